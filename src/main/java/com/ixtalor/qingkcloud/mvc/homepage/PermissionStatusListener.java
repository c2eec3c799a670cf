/*
 * Permission callback that behaves like PermissionDeniedListener but adds debug logging for each
 * outcome. On denial it logs first, then shows the settings dialog only when AndPermission reports
 * the denied permissions as always denied. On grant it only logs.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import com.blankj.utilcode.util.LogUtils;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.permission.PermissionManager;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

class PermissionStatusListener implements PermissionManager.PermissionCallback {
    final HomePageActivity activity;

    PermissionStatusListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(List<String> list) {
        LogUtils.d(BaseActivity.TAG, "permissionCheck: onDenied");
        // A denial that is not reported as always denied is logged but shows no dialog.
        if (AndPermission.hasAlwaysDeniedPermission(this.activity, list)) {
            LogUtils.d(BaseActivity.TAG, "permissionCheck: hasAlwaysDeniedPermission");
            this.activity.permissionHelper.showSettingsDialog(this.activity, list);
        }
    }

    @Override
    public void onGranted() {
        LogUtils.d(BaseActivity.TAG, "permissionCheck: onGranted");
    }
}
