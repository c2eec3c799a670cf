/*
 * Once permission is granted, only shows a toast asking the user to try punching again. Unlike
 * PunchPermissionGrantedCallback, it does not start locating itself.
 */
package com.ixtalor.qingkcloud.mvc.civilization.punch;

import com.yanzhenjie.permission.Action;

import java.util.List;

/**
 * 订单服务权限授予回调
 */
class OrderPermissionGrantedCallback implements Action<List<String>> {


    /**
     * 活动界面
     */
    final OrderPunchActivity activity;


    /**
     * 构造函数
     *
     * @param activity 活动界面
     */
    OrderPermissionGrantedCallback(OrderPunchActivity activity) {
        // Keeps the activity used to show the toast.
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
    }


}
