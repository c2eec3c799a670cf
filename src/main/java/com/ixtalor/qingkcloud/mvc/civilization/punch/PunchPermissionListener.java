/*
 * Starts locating when PermissionManager reports the permission granted. A denial does nothing
 * here.
 */
package com.ixtalor.qingkcloud.mvc.civilization.punch;

import com.ixtalor.qingkcloud.helper.permission.PermissionManager;

import java.util.List;

/**
 * 打卡权限监听器
 */
class PunchPermissionListener implements PermissionManager.PermissionCallback {

    /**
     * 活动界面
     */
    final ActivityPunchActivity activity;


    /**
     * 构造函数
     *
     * @param activity 活动界面
     */
    PunchPermissionListener(ActivityPunchActivity activity) {
        this.activity = activity;
    }


    /**
     * 获取权限
     */
    @Override
    public void onGranted() {
        // Uses the application context and the activity's own location listener.
        this.activity.bMapUtil.startLocate(this.activity.getApplicationContext(), this.activity.myLocationListener);
    }


    /**
     * 拒绝权限
     *
     * @param deniedPermissions 拒绝的权限
     */
    @Override
    public void onDenied(List<String> deniedPermissions) {
    }


}
