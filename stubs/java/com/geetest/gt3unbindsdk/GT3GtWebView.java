// Stand-in for Geetest GT3's captcha web view (com.geetest.gt3unbindsdk): only its callback interface; no captcha page is loaded.
package com.geetest.gt3unbindsdk;

public class GT3GtWebView {
    public interface WebViewCallback {
        void onReady();

        void onFailed();

        void onResult(String result, Boolean status);
    }
}
