package com.ixtalor.qingkcloud.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * GPS 开关检测与设置引导
 */
public class GpsUtil {
    public static final int GPS_REQUEST_CODE = 10086;

    public static boolean isGpsOPen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * 定位服务未开启时提示去系统设置打开，返回时以 GPS_REQUEST_CODE 回到调用的 Activity
     */
    public static void showGpsSettingDialog(final Context context) {
        if (isGpsOPen(context)) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("请打开定位服务，以便获取您的位置")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        if (context instanceof Activity) {
                            ((Activity) context).startActivityForResult(intent, GPS_REQUEST_CODE);
                        } else {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    }
                })
                .setCancelable(false)
                .show();
    }
}
