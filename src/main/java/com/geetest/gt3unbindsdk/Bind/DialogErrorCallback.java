/*
 * Handles a verification error by marking the bind as failed, showing the error in the dialog, and
 * then notifying the listener on the UI thread.
 */
package com.geetest.gt3unbindsdk.Bind;

import android.app.Activity;

class DialogErrorCallback implements GT3Geetest.GeetestCallback {
    DialogErrorCallback(GT3GeetestUtilsBind bind) {
        this.bind = bind;
    }


    @Override
    public void onVerifyError(String code, String msg) {
        bind.noerror = false;

        // Letters are stripped only for display, so "Error 201" is shown as " 201", while the
        // runnable still gets the full message.
        bind.dialog.showError(code, msg.replaceAll("[a-zA-Z]", ""));

        ((Activity)bind.context_CallBacks).runOnUiThread(new BindErrorRunnable(this, msg));
    }
    final GT3GeetestUtilsBind bind;

}
