// Stand-in for Geetest GT3's web view presenter (com.geetest.gt3unbindsdk): the state the web view callbacks read.
package com.geetest.gt3unbindsdk.Bind;

import com.geetest.gt3unbindsdk.GT3GtWebView;

class GtWebViewHandler {
    GT3GtWebView.WebViewCallback listener;
    boolean cancelled;
    boolean awaitingResult;
    boolean resultReceived;
}
