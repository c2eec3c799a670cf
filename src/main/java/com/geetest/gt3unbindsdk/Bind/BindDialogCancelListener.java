/*
 * Reports a dialog cancel to the bind listener with close code 2, which the back-key handler's
 * code 3 keeps apart from a back press.
 */
package com.geetest.gt3unbindsdk.Bind;

import android.content.DialogInterface;

class BindDialogCancelListener implements DialogInterface.OnCancelListener {
    final GT3GeetestUtilsBind bind;

    BindDialogCancelListener(GT3GeetestUtilsBind bind) {
        this.bind = bind;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // 只有当 gtListener 存在时才调用
        if (bind.gtListener != null) {
            bind.gtListener.gt3CloseDialog(2);
        }
    }
}
