/*
 * Positive-button handler for the kick-out dialog. A click only dismisses the dialog.
 */
package com.ixtalor.qingkcloud.base;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final BaseFragment fragment;

    DismissDialogListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
