package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备唯一识别码：ANDROID_ID，取不到时用首次生成并保存的 UUID
 */
public class DeviceIdUtil {
    private static final String KEY_DEVICE_UUID = "app_device_uuid";

    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId) && !"9774d56d682e549c".equals(androidId)) {
            return androidId;
        }
        String uuid = SharedPreUtils.getPreStringInfo(context, KEY_DEVICE_UUID);
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString().replace("-", "");
            SharedPreUtils.setStringToPre(context, KEY_DEVICE_UUID, uuid);
        }
        return uuid;
    }
}
