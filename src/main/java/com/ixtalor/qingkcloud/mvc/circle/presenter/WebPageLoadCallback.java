/*
 * Listens for page loads in the topic detail web view. When a page finishes, it waits 300 ms and
 * then posts a WebViewResizeRunnable that fits the web view to its content. Page starts are
 * ignored.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.blankj.utilcode.util.LogUtils;
import com.ixtalor.qingkcloud.general.commonview.BaseWebView;

/**
 * 网页加载监听
 */
class WebPageLoadCallback implements BaseWebView.WebLoadCallback
{
    final TopicDetailPresenter presenter;

    WebPageLoadCallback(TopicDetailPresenter presenter)
    {
        this.presenter = presenter;
    }

    // 页面加载 同步调整高度
    @Override
    public void onPageFinished(WebView webView, String s)
    {
        LogUtils.d("onPageFinished: ");
        //设置webview新的高度
        presenter.webView.postDelayed(new WebViewResizeRunnable(this),300L);
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {}
}
