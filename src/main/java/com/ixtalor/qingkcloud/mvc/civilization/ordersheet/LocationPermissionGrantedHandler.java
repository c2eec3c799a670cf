/*
 * Action run when the location permission request is granted. It ignores the list of granted
 * permissions and only shows a short toast reporting that permission was obtained.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import android.widget.Toast;

import com.yanzhenjie.permission.Action;

import java.util.List;

class LocationPermissionGrantedHandler implements Action<List<String>> {
    final CitizenOrderAddActivity activity;

    LocationPermissionGrantedHandler(CitizenOrderAddActivity addActivity) {
        activity = addActivity;
    }

    @Override
    public void onAction(List<String> strings) {
        Toast.makeText(activity, "获取定位权限成功", Toast.LENGTH_SHORT).show();
    }
}
