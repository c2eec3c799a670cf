/*
 * Dialog button handler in CitizenOrderAddActivity that opens the system location settings screen
 * so the user can turn location on.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import android.content.DialogInterface;
import android.content.Intent;

class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    final CitizenOrderAddActivity activity;

    LocationSettingsClickListener(CitizenOrderAddActivity addActivity) {
        activity = addActivity;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        // Started for a result with request code 102, so the activity's onActivityResult runs with
        // that code when the user comes back.
        activity.startActivityForResult(intent, 102);
    }
}
