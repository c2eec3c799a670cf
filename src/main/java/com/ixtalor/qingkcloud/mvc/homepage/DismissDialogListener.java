/*
 * Click handler that only dismisses the dialog it is attached to and does not change the activity.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final HomePageActivity activity;

    DismissDialogListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
