/*
 * Opens the system location source settings screen with startActivityForResult, so that leaving
 * that screen delivers a result to the order activity under request code 102.
 */
package com.ixtalor.qingkcloud.mvc.civilization.punch;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * 订单定位监听器
 */
class OrderLocationSettingsListener implements DialogInterface.OnClickListener {


    /**
     * 活动界面
     */
    final OrderPunchActivity activity;


    /**
     * 构造函数
     *
     * @param activity 活动界面
     */
    OrderLocationSettingsListener(OrderPunchActivity activity) {
        // Keeps the activity that starts the settings screen and receives its result.
        this.activity = activity;
    }


    /**
     * 点击方法
     *
     * @param dialog 会话框
     * @param i      下标
     */
    @Override
    public void onClick(DialogInterface dialog, int i) {

        /**
         * 意图
         */
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

        /**
         * 打开定位设置
         */
        this.activity.startActivityForResult(intent, 102);
    }


}
