/*
 * Handles the negative button of the history-delete dialog by only dismissing the dialog, leaving
 * the entry and the stored history untouched.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener {
    final VisitHistoryItemLongClickListener owner;

    DismissDialogClickListener(VisitHistoryItemLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
