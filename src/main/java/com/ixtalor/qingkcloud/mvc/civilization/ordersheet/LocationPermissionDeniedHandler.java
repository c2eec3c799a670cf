/*
 * Action run when the location permission request is denied. It ignores the list of denied
 * permissions and only shows a short toast saying location permission could not be obtained.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import android.widget.Toast;

import com.yanzhenjie.permission.Action;

import java.util.List;

class LocationPermissionDeniedHandler implements Action<List<String>> {
    final CitizenOrderAddActivity activity;

    LocationPermissionDeniedHandler(CitizenOrderAddActivity addActivity) {
        activity = addActivity;
    }

    @Override
    public void onAction(List<String> strings) {
        Toast.makeText(activity, "获取定位权限失败", Toast.LENGTH_SHORT).show();
    }
}
