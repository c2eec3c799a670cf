/*
 * Handles the outcome of a permission request. On grant, it sets the photo dialog's type from
 * pageFrom and shows the dialog. On denial, it opens the settings dialog only when AndPermission
 * reports a permission as always denied; any other denial does nothing, so the user can simply be
 * asked again later.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.permission.PermissionManager;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

/** 权限请求回调 */
class PhotoPermissionCallback implements PermissionManager.PermissionCallback {
    private final JoinActivity activity;

    PhotoPermissionCallback(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        PrintLog.printError(BaseActivity.TAG, "点击显示 选择头像弹出层");
        activity.dialog.setType(activity.pageFrom);
        activity.dialog.show();
    }

    @Override
    public void onDenied(List<String> permissions) {
        if (AndPermission.hasAlwaysDeniedPermission(activity, permissions)) {
            activity.permissionHelper.showSettingDialog(activity, permissions);
        }
    }
}
