package com.ixtalor.qingkcloud.mvc.homepage.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixtalor.qingkcloud.bean.TopAdItem;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;
import com.ixtalor.qingkcloud.route.PageRouter;

/**
 * 单图广告点击：网页地址打开网页，qk链接按路由打开
 */
public class AdOnClickListener<T extends TopAdItem> implements View.OnClickListener {
    private final Context context;
    private final T adItem;

    public AdOnClickListener(Context context, T adItem) {
        this.context = context;
        this.adItem = adItem;
    }

    @Override
    public void onClick(View v) {
        String url = adItem.getClientUrl();
        if (CommonUtils.isEmpty(url)) {
            return;
        }
        CommonUtils.addCount(context, adItem, "");
        if (url.toLowerCase().startsWith("http") || url.startsWith("www")) {
            Intent intent = new Intent(context, CommonWebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("page_style", "ad");
            context.startActivity(intent);
        } else if (url.startsWith("qk")) {
            PageRouter.openUrl(context, url);
        }
    }
}
