/*
 * Picasso target that lays out the loaded head bar logo. It sets the logo to 34dp high, derives
 * the width from the bitmap's aspect ratio, adds a 10dp left margin and centres it vertically.
 * When the title bar style is "pic" and the logo position is "center", it centres the logo fully
 * instead. A load failure is only logged.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixtalor.qingkcloud.bean.TitleBar;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * 加载图片回调类 顶栏 LOGO TITLE加载
 */
class LogoBitmapTarget implements Target {
    final HeadBarView headBar;
    final TitleBar titleBar;

    LogoBitmapTarget(HeadBarView headBar, TitleBar titleBar) {
        this.headBar = headBar;
        this.titleBar = titleBar;
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        PrintLog.printError("HeadBarView", "图片读取错误");
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // Any exception during layout is logged, and the logo image is left as it was.
        try {
            // This is the width-to-height ratio. A 300x100 bitmap gives 3.0, so the width becomes
            // three times the 34dp pixel height.
            float scaleH = (float) bitmap.getWidth() / (float) bitmap.getHeight();
            // The MATCH_PARENT height is replaced just below by a fixed pixel height.
            RelativeLayout.LayoutParams parmsImg = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            parmsImg.addRule(RelativeLayout.CENTER_VERTICAL);
            parmsImg.height = CommonUtils.dip2px(headBar.mContext, 34.0F);
            parmsImg.width = (int) (parmsImg.height * scaleH);
            parmsImg.leftMargin = CommonUtils.dip2px(headBar.mContext, 10.0F);
            if (!CommonUtils.isEmpty(titleBar.getStyle()) && titleBar.getStyle().equals("pic")) {
                if (!CommonUtils.isEmpty(titleBar.getLogoPosition()) && "center".equals(titleBar.getLogoPosition())) {
                    parmsImg.addRule(RelativeLayout.CENTER_IN_PARENT);
                }
            }
            headBar.logoImage.setLayoutParams(parmsImg);
            headBar.logoImage.setImageBitmap(bitmap);
        } catch (Exception e) {
            PrintLog.printError("HeadBarView", "setlogoImage失败：" + e.getMessage());
        }
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        PrintLog.printDebug("HeadBarView", "onPrepareLoad");
    }
}
