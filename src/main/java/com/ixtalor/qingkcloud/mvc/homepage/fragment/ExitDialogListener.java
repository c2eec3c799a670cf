/*
 * Dialog button handler that asks AppManager to exit the app, using the activity held by the given
 * IndexFragment. It does not check which button was pressed.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.content.DialogInterface;

import com.ixtalor.qingkcloud.general.appmanage.AppManager;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final IndexFragment fragment;

    ExitDialogListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppManager.getAppManager().AppExit(fragment.mActivity);
    }

}
