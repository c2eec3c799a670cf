/*
 * When permission is granted, shows a toast and then at once starts locating through the
 * activity's bMapUtil. Unlike the order variant, it does not wait for the user to try again.
 */
package com.ixtalor.qingkcloud.mvc.civilization.punch;

import com.yanzhenjie.permission.Action;

import java.util.List;

/**
 * 打卡权限回调授权
 */
class PunchPermissionGrantedCallback implements Action<List<String>> {

    /**
     * 活动界面
     */
    final ActivityPunchActivity activity;


    /**
     * 构造函数
     *
     * @param activity 活动界面
     */
    PunchPermissionGrantedCallback(ActivityPunchActivity activity) {
        // The activity supplies bMapUtil and the location listener.
        this.activity = activity;
    }


    /**
     * 授权回调
     *
     * @param permissions 权限
     */
    @Override
    public void onAction(List<String> permissions) {

        /**
         * 获取权限成功后的操作
         */
        this.activity.showToast("获取定位权限成功，请稍候尝试重新打卡");
        // The application context is passed, and results go to the activity's myLocationListener.
        this.activity.bMapUtil.startLocate(this.activity.getApplicationContext(), this.activity.myLocationListener);
    }


}
