/*
 * Dialog button handler that only closes the dialog, whatever button index it receives.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

    final CollectionLongClickListener activity;

    DialogDismissListener(CollectionLongClickListener activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
