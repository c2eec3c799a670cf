/*
 * Confirm button of the expired test build dialog. Pressing it asks AppManager to exit the app,
 * passing the static home page instance instead of the dialog's context.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.content.DialogInterface;

import com.ixtalor.qingkcloud.general.appmanage.AppManager;

class ExitAppConfirmListener implements DialogInterface.OnClickListener {
    final CheckUpdateCallback owner;

    ExitAppConfirmListener(CheckUpdateCallback checkUpdateCallback) {
        this.owner = checkUpdateCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        AppManager.getAppManager().AppExit(HomePageActivity.homePageActivityInstance);
    }
}
