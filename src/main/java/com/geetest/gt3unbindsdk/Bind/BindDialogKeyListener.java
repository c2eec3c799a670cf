/*
 * Handles the back key on the bind dialog: the first press reports close code 3 to the listener,
 * then dismisses the dialog.
 */
package com.geetest.gt3unbindsdk.Bind;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BindDialogKeyListener implements DialogInterface.OnKeyListener {
    final GT3GeetestUtilsBind bind;

    BindDialogKeyListener(GT3GeetestUtilsBind bind) {
        this.bind = bind;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // A repeat count of 0 limits this branch to the initial press, so repeats from a held key
        // fall through to false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // 只有当 gtListener 存在时才调用
            if (bind.gtListener != null) {
                bind.gtListener.gt3CloseDialog(3);
            }

            // 关闭 dialog
            bind.gt3Dismiss();
            // Returning true consumes the back press, and returning false leaves every other key
            // to the dialog's own handling.
            return true;
        }
        return false;
    }
}
