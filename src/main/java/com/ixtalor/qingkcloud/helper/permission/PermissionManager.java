package com.ixtalor.qingkcloud.helper.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 运行时权限申请（AndPermission）
 */
public class PermissionManager {
    private static final int SETTING_REQUEST_CODE = 1001;
    private Context context;

    public interface PermissionCallback {
        void onGranted();

        void onDenied(List<String> permissions);
    }

    public PermissionManager(Context context) {
        this.context = context;
    }

    /**
     * 申请权限；不传权限时申请应用启动需要的存储、电话、定位权限。callback 可为 null
     */
    public void requestPermissions(PermissionCallback callback, String... permissions) {
        if (permissions == null || permissions.length == 0) {
            List<String> all = new ArrayList<>(Arrays.asList(Permission.Group.STORAGE));
            all.add(Permission.READ_PHONE_STATE);
            all.addAll(Arrays.asList(Permission.Group.LOCATION));
            permissions = all.toArray(new String[0]);
        }
        request(callback, permissions);
    }

    public void requestPermission(PermissionCallback callback, String... permissions) {
        requestPermissions(callback, permissions);
    }

    public void requestPermissionGroup(PermissionCallback callback, String[]... groups) {
        List<String> all = new ArrayList<>();
        for (String[] group : groups) {
            all.addAll(Arrays.asList(group));
        }
        requestPermissions(callback, all.toArray(new String[0]));
    }

    public void requestCameraStorage(PermissionCallback callback) {
        requestPermissionGroup(callback, Permission.Group.CAMERA, Permission.Group.STORAGE);
    }

    public void requestLocationPermission(PermissionCallback callback) {
        requestPermissionGroup(callback, Permission.Group.LOCATION);
    }

    private void request(final PermissionCallback callback, String... permissions) {
        if (context == null) {
            return;
        }
        AndPermission.with(context)
                .runtime()
                .permission(permissions)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (callback != null) {
                            callback.onGranted();
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (callback != null) {
                            callback.onDenied(data);
                        }
                    }
                })
                .start();
    }

    /**
     * 被永久拒绝时引导去设置页，否则提示申请失败
     */
    public void handleDeniedPermissions(Activity activity, List<String> permissions) {
        if (AndPermission.hasAlwaysDeniedPermission(activity, permissions)) {
            showSettingsDialog(activity, permissions);
        } else {
            Toast.makeText(activity, "获取权限失败", Toast.LENGTH_SHORT).show();
        }
    }

    public void showSettingsDialog(final Context context, List<String> permissions) {
        List<String> names = Permission.transformText(context, permissions);
        String message = "应用需要以下权限才能继续使用，请在设置中开启：\n" + TextUtils.join("、", names);
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("权限申请")
                .setMessage(message)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AndPermission.with(context).runtime().setting().start(SETTING_REQUEST_CODE);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void showSettingDialog(Context context, List<String> permissions) {
        showSettingsDialog(context, permissions);
    }

    public void showAlwaysFailedDialog(Context context, List<String> permissions) {
        showSettingsDialog(context, permissions);
    }

    public void release() {
        context = null;
    }
}
