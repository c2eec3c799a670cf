/*
 * Turns in-app local broadcasts about login and logout into a boolean passed to a
 * LoginStateCallback. registerReceiver builds a receiver that listens for both actions on the
 * LocalBroadcastManager and returns it. The caller keeps that instance and hands it to
 * unregisterReceiver when done, because local broadcasts keep reaching it until then. The
 * broadcastManager field is static and is reassigned on every register or unregister call.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class LoginChangeReceiver extends BroadcastReceiver {
    private static LocalBroadcastManager broadcastManager;
    public static final String ACTION_IS_LOGIN = "qky.user.action_is_login";
    public static final String ACTION_LOGIN_OUT = "qky.user.action_login_out";

    private Context context;

    public interface LoginStateCallback {
        void isLogin(boolean isLogin);
    }

    private static Context staticContext;
    private LoginChangeReceiver loginChangeReceiver;
    LoginStateCallback loginStateCallback;

    public LoginChangeReceiver(Context context, LoginStateCallback loginStateCallback) {
        this.context = context;
        this.loginStateCallback = loginStateCallback;
    }

    /**
     * Each call creates and registers a new receiver, so two calls mean every broadcast is
     * delivered twice.
     */
    public static LoginChangeReceiver registerReceiver(Context context, LoginStateCallback loginStateCallback) {
        broadcastManager = LocalBroadcastManager.getInstance(context);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_IS_LOGIN);
        intentFilter.addAction(ACTION_LOGIN_OUT);
        LoginChangeReceiver loginChangeReceiver = new LoginChangeReceiver(context, loginStateCallback);
        broadcastManager.registerReceiver(loginChangeReceiver, intentFilter);
        return loginChangeReceiver;
    }

    public static void unregisterReceiver(Context context, LoginChangeReceiver loginChangeReceiver) {
        // With a null context nothing is unregistered, and the receiver stays registered.
        if (context == null) {
            return;
        }
        broadcastManager = LocalBroadcastManager.getInstance(context);
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(loginChangeReceiver);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        // TextUtils.equals accepts a null action, which then matches neither branch and is
        // ignored.
        if (TextUtils.equals(action, ACTION_IS_LOGIN)) {
            if (loginStateCallback != null) {
                loginStateCallback.isLogin(true);
            }
        } else if (TextUtils.equals(action, ACTION_LOGIN_OUT)) {
            if (loginStateCallback != null) {
                loginStateCallback.isLogin(false);
            }
        }
    }
}
