/*
 * When the viewing-check dialog closes, re-registers the listener on the shared FixAdjustPan
 * instance, skipping this when no instance exists.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.content.DialogInterface;

import com.ixtalor.qingkcloud.helper.FixAdjustPan;

class CheckDialogDismissListener implements DialogInterface.OnDismissListener {
    final LiveVideoBroadDetailActivity activity;

    CheckDialogDismissListener(LiveVideoBroadDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (FixAdjustPan.instance != null) {
            FixAdjustPan.instance.addListener();
        }
    }
}
