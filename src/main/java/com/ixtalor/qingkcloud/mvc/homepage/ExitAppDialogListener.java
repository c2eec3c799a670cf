/*
 * Dismisses the dialog before it calls the activity's exitApp, so the dialog is already closed
 * when the exit begins.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.content.DialogInterface;

class ExitAppDialogListener implements DialogInterface.OnClickListener {
    final HomePageActivity activity;

    ExitAppDialogListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.activity.exitApp();
    }
}
