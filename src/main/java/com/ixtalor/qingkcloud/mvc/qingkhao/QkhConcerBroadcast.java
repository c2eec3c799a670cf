/*
 * Listens on the local broadcast manager for the CART_BROADCAST action and calls a refresh
 * callback when a broadcast's data extra equals refresh. registerBroadcast is called on one
 * instance but registers and returns a second, new instance. The callback must be set on that
 * returned instance, since onReceive reads the receiving object's own callback. unregisterReceiver
 * must be called on the first instance, which holds the manager and the reference.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class QkhConcerBroadcast extends BroadcastReceiver {
    private boolean isRegistered = false;
    private QkhConcerBroadcast qkhConcerBroadcast;
    private LocalBroadcastManager broadcastManager;
    private Context context;

    public boolean isRegistered() {
        return isRegistered;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String data = intent.getStringExtra("data");
        // Any other or missing data value is ignored.
        if ("refresh".equals(data)) {
            if (context != null && freshCallback != null) {
                freshCallback.fresh();
            }
        }
    }

    public interface RereshCallback {
        void fresh();
    }

    private RereshCallback freshCallback;

    public QkhConcerBroadcast registerBroadcast(Context context) {
        this.context = context;
        broadcastManager = LocalBroadcastManager.getInstance(context);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.CART_BROADCAST");
        qkhConcerBroadcast = new QkhConcerBroadcast();
        qkhConcerBroadcast.setRegistered(true);
        broadcastManager.registerReceiver(qkhConcerBroadcast, intentFilter);
        return qkhConcerBroadcast;
    }


    public QkhConcerBroadcast setQkhConcerBroadcast(RereshCallback freshCallback) {
        this.freshCallback = freshCallback;
        return this;
    }

    public void setRegistered(boolean registered) {
        isRegistered = registered;
    }

    public void unregisterReceiver() {
        // The registered flag on the inner receiver turns a second call into a no-op.
        if (broadcastManager != null && null != qkhConcerBroadcast && qkhConcerBroadcast.isRegistered()) {
            broadcastManager.unregisterReceiver(qkhConcerBroadcast);
            qkhConcerBroadcast.setRegistered(false);
        }
    }
}
