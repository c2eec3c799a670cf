/*
 * Opens the system location source settings screen with startActivityForResult, so that returning
 * delivers a result to the activity punch screen under request code 102.
 */
package com.ixtalor.qingkcloud.mvc.civilization.punch;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * 定位设置监听器
 */
class PunchLocationSettingsListener implements DialogInterface.OnClickListener {

    /**
     * 活动界面
     */
    final ActivityPunchActivity activity;


    /**
     * 构造函数
     *
     * @param activity 活动界面
     */
    PunchLocationSettingsListener(ActivityPunchActivity activity) {
        this.activity = activity;
    }


    /**
     * 点击时
     *
     * @param dialog 会话框
     * @param i      下标
     */
    @Override
    public void onClick(DialogInterface dialog, int i) {
        // The settings action opens the system screen where location services are switched on.
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Request code 102 identifies this settings return.
        this.activity.startActivityForResult(intent, 102);
    }


}
