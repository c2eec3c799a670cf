// Stand-in for Geetest GT3's GT3Geetest (com.geetest.gt3unbindsdk): only the verify-error callback; it calls no Geetest server.
package com.geetest.gt3unbindsdk.Bind;

public class GT3Geetest {
    public interface GeetestCallback {
        void onVerifyError(String code, String msg);
    }
}
