/*
 * Listens through LocalBroadcastManager for the CART_BROADCAST action and calls a RereshCallback
 * when the intent's data extra is "refresh", the pair QkhDetailsActivity sends when follow state
 * changed. registerBroadcast registers a new instance, not the one it is called on, and returns
 * it. The callback must be set on that returned instance. unregisterReceiver must be called on the
 * object registerBroadcast was called on, since only that one holds the manager and receiver
 * references.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixtalor.qingkcloud.helper.PrintLog;

public class QkhHomeBroadcast extends BroadcastReceiver {
    private LocalBroadcastManager broadcastManager;
    private QkhHomeBroadcast qkhHomeBroadcast;
    private boolean isRegistered = false;
    private RereshCallback freshCallback;

    @Override
    public void onReceive(Context context, Intent intent) {

        String data = intent.getStringExtra("data");
        if ("refresh".equals(data)) {
            PrintLog.printError("QkhHomeBoradcast", "接受到广播");
            // Without a callback the broadcast is logged and dropped.
            if (freshCallback != null) {
                freshCallback.fresh();
            }
        }
    }

    public QkhHomeBroadcast registerBroadcast(Context context) {
        broadcastManager = LocalBroadcastManager.getInstance(context);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.CART_BROADCAST");
        qkhHomeBroadcast = new QkhHomeBroadcast();
        qkhHomeBroadcast.setRegistered(true);
        PrintLog.printError("QkhHomeBroadcast", "注册广播接收器");
        broadcastManager.registerReceiver(qkhHomeBroadcast, intentFilter);
        return qkhHomeBroadcast;
    }

    public void setFreshCallback(RereshCallback freshCallback) {
        this.freshCallback = freshCallback;
    }

    public void unregisterReceiver() {
        // Does nothing unless registration happened through this object and is still active; the
        // reference is dropped afterwards, so a second call does nothing.
        if (broadcastManager != null && qkhHomeBroadcast != null && qkhHomeBroadcast.isRegistered) {
            broadcastManager.unregisterReceiver(qkhHomeBroadcast);
            qkhHomeBroadcast.setRegistered(false);
            qkhHomeBroadcast = null;
            PrintLog.printError("QkhHomeBroadcast", "注销广播接收器");

        }
    }

    public void setRegistered(boolean registered) {
        isRegistered = registered;
    }

    public interface RereshCallback {
        void fresh();
    }

}
