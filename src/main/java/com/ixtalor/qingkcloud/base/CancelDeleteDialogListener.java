/*
 * Dialog button handler that only dismisses the dialog and leaves the fragment untouched; the
 * stored fragment reference is never read.
 */
package com.ixtalor.qingkcloud.base;

import android.content.DialogInterface;

class CancelDeleteDialogListener implements DialogInterface.OnClickListener {
    final BaseListFragment fragment;

    CancelDeleteDialogListener(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
