/*
 * Permission callback for the home page that does nothing when permission is granted. On denial it
 * shows the settings dialog, but only when AndPermission reports the denied list as always denied.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import com.ixtalor.qingkcloud.helper.permission.PermissionManager;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

class PermissionDeniedListener implements PermissionManager.PermissionCallback {
    final HomePageActivity activity;

    PermissionDeniedListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(List<String> list) {
        if (AndPermission.hasAlwaysDeniedPermission(this.activity, list)) {
            this.activity.permissionHelper.showSettingsDialog(this.activity, list);
        }
    }

    @Override
    public void onGranted() {
    }
}
