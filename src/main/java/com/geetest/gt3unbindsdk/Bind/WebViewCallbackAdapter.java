/*
 * Forwards web view events to the handler's listener and skips any event when no listener is set.
 */
package com.geetest.gt3unbindsdk.Bind;

import com.geetest.gt3unbindsdk.GT3GtWebView;

class WebViewCallbackAdapter implements GT3GtWebView.WebViewCallback {
    WebViewCallbackAdapter(GtWebViewHandler presenter) {
        this.presenter = presenter;
    }

    public void onReady() {
        if (presenter.listener != null) {
            presenter.listener.onReady();
        }

    }

    public void onFailed() {
        if (presenter.listener != null) {
            presenter.listener.onFailed();
        }

    }

    public void onResult(String result, Boolean status) {
        // 仅在未取消且仍在等待结果时转发一次
        if (!presenter.cancelled && presenter.awaitingResult) {
            presenter.resultReceived = true;
            presenter.awaitingResult = false;
            if (presenter.listener != null) {
                presenter.listener.onResult(result, status);
            }
        }

    }
    private final GtWebViewHandler presenter;
}
