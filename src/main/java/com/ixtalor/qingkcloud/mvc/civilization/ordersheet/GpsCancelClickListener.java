/*
 * Negative-button handler for the GPS prompt in CitizenOrderAddActivity. It closes the dialog and
 * shows a short toast warning that declining high-accuracy GPS will make location fail.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import android.content.DialogInterface;
import android.widget.Toast;

class GpsCancelClickListener implements DialogInterface.OnClickListener {
    final CitizenOrderAddActivity activity;

    GpsCancelClickListener(CitizenOrderAddActivity addActivity) {
        activity = addActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        Toast.makeText(activity, "取消GPS高精度定位，会导致定位失败！", Toast.LENGTH_SHORT).show();
    }
}
