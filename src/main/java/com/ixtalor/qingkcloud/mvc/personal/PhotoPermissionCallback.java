/*
 * Handles the outcome of the permission request made before changing the head image on
 * PersonMessageActivity. When the request is granted, it sets photoDialog's type to
 * "personMessagePage", clears hasChangeHead and shows the dialog. When denied, it acts only if
 * AndPermission reports a permanent denial, and then shows the helper's dialog for that case.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.permission.PermissionManager;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

class PhotoPermissionCallback implements PermissionManager.PermissionCallback {
    /**
     * 外部类引用
     */
    final PersonMessageActivity activity;

    /**
     * 构造函数
     *
     * @param activity 外部类引用
     */
    PhotoPermissionCallback(PersonMessageActivity activity) {
        this.activity = activity;
    }

    /**
     * 通过
     */
    @Override
    public void onGranted() {
        PrintLog.printError("PersonMessageActivity", "点击显示 选择头像弹出层");
        activity.photoDialog.setType("personMessagePage");
        // hasChangeHead is cleared each time the dialog opens, so every new choice starts from no
        // change.
        activity.hasChangeHead = false;
        activity.photoDialog.show();
    }

    /**
     * 失败
     *
     * @param deniedPermissions 权限名称
     */
    @Override
    public void onDenied(List<String> deniedPermissions) {
        // 判断用户是否勾选不再提示该权限
        if (AndPermission.hasAlwaysDeniedPermission(activity, deniedPermissions)) {
            // A denial that is not permanent shows nothing here.
            activity.permissionHelper.showAlwaysFailedDialog(activity, deniedPermissions);
        }
    }
}
