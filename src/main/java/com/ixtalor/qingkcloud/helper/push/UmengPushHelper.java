package com.ixtalor.qingkcloud.helper.push;

import android.content.Context;

import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * 友盟推送初始化：注册成功后把 deviceToken 存到 ..._deviceToken（登录、退出时提交/解绑）
 */
public class UmengPushHelper {
    private static final String TAG = "UmengPushHelper";
    public static final String DEVICE_TOKEN_KEY = "wuawtopbuaoostdpxwttxpdqawqqtbts_deviceToken";

    public static void initOnLaunch(final Context context) {
        if (!SharedPreUtils.getPreBooleanInfo(context, "is_read_agreement")) {
            return;
        }
        PushAgent.getInstance(context).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                PrintLog.printDebug(TAG, "deviceToken: " + deviceToken);
                SharedPreUtils.setStringToPre(context, DEVICE_TOKEN_KEY, deviceToken);
            }

            @Override
            public void onFailure(String code, String msg) {
                PrintLog.printError(TAG, "register failed: " + code + " " + msg);
            }
        });
    }
}
