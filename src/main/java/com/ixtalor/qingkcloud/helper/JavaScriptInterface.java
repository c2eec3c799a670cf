package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.ixtalor.qingkcloud.mvc.circle.BigImageActivity;

/**
 * 网页 JS 对象 imagelistner：点击正文图片时打开大图浏览
 */
public class JavaScriptInterface {
    private final Context context;

    public JavaScriptInterface(Context context) {
        this.context = context;
    }

    /**
     * @param imgUrls 逗号分隔的图片地址（页面脚本以 undefined 开头拼接）
     * @param index   点击的是第几张
     */
    @JavascriptInterface
    public void openImage(String imgUrls, int index) {
        String urls = imgUrls == null ? "" : imgUrls;
        if (urls.startsWith("undefined")) {
            urls = urls.substring("undefined".length());
        }
        Intent intent = new Intent(context, BigImageActivity.class);
        intent.putExtra("imgurl", urls);
        intent.putExtra("currentNum", Integer.toString(index));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
