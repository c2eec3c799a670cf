package com.ixtalor.qingkcloud.mvc.civilization.punch;

import android.content.DialogInterface;

/**
 * 取消定位监听器
 */
class PunchCancelLocationListener implements DialogInterface.OnClickListener {

    /**
     * 活动界面
     */
    final ActivityPunchActivity activity;


    /**
     * 构造函数
     *
     * @param activity 活动界面
     */
    PunchCancelLocationListener(ActivityPunchActivity activity) {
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
        // Closing this dialog leaves location services off, so the toast warns that locating will
        // then fail.
        dialog.dismiss();
        this.activity.showToast("取消定位服务，会导致定位失败！");
    }


}
