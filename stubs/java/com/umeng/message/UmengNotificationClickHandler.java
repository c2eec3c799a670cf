// Stand-in for Umeng push's UmengNotificationClickHandler: the app overrides launchApp; no push server here delivers messages.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void launchApp(Context context, UMessage msg) {
    }
}
