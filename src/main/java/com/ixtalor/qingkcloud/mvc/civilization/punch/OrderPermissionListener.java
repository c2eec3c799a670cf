/*
 * Starts locating when PermissionManager reports the permission granted. A denial is ignored here.
 */
package com.ixtalor.qingkcloud.mvc.civilization.punch;

import com.ixtalor.qingkcloud.helper.permission.PermissionManager;

import java.util.List;

/**
 * 订单权限监听器
 */
class OrderPermissionListener implements PermissionManager.PermissionCallback {


    /**
     * 订单活动界面
     */
    final OrderPunchActivity activity;


    /**
     * 构造函数
     *
     * @param activity 订单活动界面
     */
    OrderPermissionListener(OrderPunchActivity activity) {
        // The activity supplies bMapUtil and the location listener.
        this.activity = activity;
    }


    /**
     * 授权后开始定位
     */
    @Override
    public void onGranted() {
        // The application context is passed, and updates go to the activity's myLocationListener.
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
