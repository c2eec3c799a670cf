/*
 * Dialog button handler for the settings screen that only closes the dialog, whatever button index
 * it receives.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.content.DialogInterface;

class SettingDialogDismissListener implements DialogInterface.OnClickListener {

    final SettingActivity activity;

    SettingDialogDismissListener(SettingActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
