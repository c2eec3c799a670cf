/*
 * Exits the app when the back key is pressed while the expired test build dialog is shown.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ixtalor.qingkcloud.general.appmanage.AppManager;

class BackKeyExitListener implements DialogInterface.OnKeyListener {
    final CheckUpdateCallback owner;

    BackKeyExitListener(CheckUpdateCallback checkUpdateCallback) {
        this.owner = checkUpdateCallback;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Only the key-down of the back key triggers the exit; the key-up and every other key
        // return false without acting.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || keyEvent.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        AppManager.getAppManager().AppExit(HomePageActivity.homePageActivityInstance);
        return false;
    }
}
