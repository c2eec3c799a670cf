/*
 * Button handler of the examine-mode notice. It clears the activity's isShowTestToast flag, so
 * later update responses in CheckUpdateCallback skip the notice, and then it logs the new value.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.content.DialogInterface;

import com.blankj.utilcode.util.LogUtils;

class HideTestToastListener implements DialogInterface.OnClickListener {
    final CheckUpdateCallback owner;

    HideTestToastListener(CheckUpdateCallback checkUpdateCallback) {
        this.owner = checkUpdateCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.owner.activity.isShowTestToast = false;
        LogUtils.d("refreshUpdate-222--isShowTestToast--" + String.valueOf(this.owner.activity.isShowTestToast));
    }
}
