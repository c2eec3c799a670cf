/*
 * Runs with a list of permissions. If the fine location permission is reported as always denied
 * for the application context, the list is passed to a new PermissionManager built on the
 * activity. Otherwise the user only sees a toast saying that the location permission could not be
 * obtained. Only ACCESS_FINE_LOCATION is checked, whatever the list contains.
 */
package com.ixtalor.qingkcloud.mvc.civilization.punch;

import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.helper.permission.PermissionManager;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

/**
 * 订单服务权限行为
 */
class OrderPermissionAction implements Action<List<String>> {


    /**
     * 活动界面
     */
    final OrderPunchActivity activity;


    /**
     * 构造函数
     *
     * @param activity 活动界面
     */
    OrderPermissionAction(OrderPunchActivity activity) {
        // The activity serves both as the context for PermissionManager and as the place toasts
        // are shown.
        this.activity = activity;
    }


    /**
     * 行为
     *
     * @param permissions 权限
     */
    @Override
    public void onAction(List<String> permissions) {

        /**
         * 检查定位权限
         */
        if (AndPermission.hasAlwaysDeniedPermission(AppContext.getInstance(), "android.permission.ACCESS_FINE_LOCATION")) {

            /**
             * 交给权限管理处理
             */
            new PermissionManager(this.activity).handleDeniedPermissions(this.activity, permissions);

        } else {

            /**
             * 检查未通过时提示失败
             */
            this.activity.showToast("获取定位权限失败");
        }
    }


}
