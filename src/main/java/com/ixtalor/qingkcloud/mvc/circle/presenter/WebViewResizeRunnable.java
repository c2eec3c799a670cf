/*
 * Resizes the topic detail web view to fit its loaded content. The content height, scaled by the
 * view's scale, becomes the layout height; then the presenter view is measured and given its
 * layout params again so it lays out around the new height.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;

class WebViewResizeRunnable implements Runnable
{
    final WebPageLoadCallback callback;

    WebViewResizeRunnable(WebPageLoadCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void run()
    {
        callback.presenter.webView.measure(0, 0);
        // For example, a content height of 1000 at scale 1.5 gives a layout height of 1500 pixels.
        int mWebViewheigh = (int) (callback.presenter.webView.getContentHeight() * callback.presenter.webView.getScale());
        LogUtils.d("onPageFinished:--measuredHeight-- " + mWebViewheigh);
        //重新设置mwebview的高度
        ViewGroup.LayoutParams linearParams = callback.presenter.webView.getLayoutParams();
        linearParams.height = mWebViewheigh;
        callback.presenter.webView.setLayoutParams(linearParams);
        //重新测量
        callback.presenter.measure(0, 0);
        ViewGroup.LayoutParams presenterParams = callback.presenter.getLayoutParams();
        callback.presenter.setLayoutParams(presenterParams);
    }
}
