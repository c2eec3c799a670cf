/*
 * Broadcast receiver that watches connectivity changes and reports them through
 * NetworkStateListener. register builds and registers a separate instance that holds the callback
 * and returns it; the instance register was called on only keeps the context and that reference.
 * release unregisters whichever of the two is registered, guarded by the active flag. On each
 * change the receiver reads the active network, reports mobile or Wi-Fi, and then reports overall
 * availability.
 */
package com.ixtalor.qingkcloud.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

/**
 * 功能: 网络状态广播监听（即提示当前用户是否使用移动流量的广播类）
 */
public class NetChangeRecever extends BroadcastReceiver {
    /**
     * On a change to a connected network, onMobileNetwork(true) or onWifiNetwork(true) comes first
     * and onConnectionChanged follows; when offline, onConnectionChanged(false) is followed by
     * both type callbacks with false.
     */
    public interface NetworkStateListener {

        void onConnectionChanged(boolean isEnable);

        void onMobileNetwork(boolean isEnable);

        void onWifiNetwork(boolean isEnable);
    }


    private Context context;
    /**
     * True only between register and release, so release unregisters at most once.
     */
    private boolean active = false;
    private NetworkStateListener callback;

    private Boolean networkAvailable=true;

    public void setActive(boolean active) {
        this.active = active;
    }

    NetChangeRecever registeredReceiver;


    public void release(){
        // register() hands out the registered receiver itself: its own release() must unregister it
        NetChangeRecever receiver = registeredReceiver != null ? registeredReceiver : this;
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so the
        // flag guards the call.
        if(receiver.isActive()){
            receiver.setActive(false);
            receiver.context.unregisterReceiver(receiver);
            registeredReceiver = null;
        }
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (TextUtils.equals(action, ConnectivityManager.CONNECTIVITY_ACTION)) {
            // Reads the connection through the stored context, not through the broadcast's context
            // parameter.
            NetworkInfo activeNetwork = getNetworkInfo(this.context);
            if (null != activeNetwork && activeNetwork.isAvailable()) {
                networkAvailable = true;
                int type = activeNetwork.getType();
                switch (type) {
                    case ConnectivityManager.TYPE_MOBILE:
                        LogUtils.d("提示当前用户为移动网络");
                        if(null != callback){
                            callback.onMobileNetwork(true);
                        }
                        break;
                    case ConnectivityManager.TYPE_WIFI:
                        LogUtils.d("wifi");
                        if(null != callback){
                            callback.onWifiNetwork(true);
                        }
                        break;

                    // Other connection types set availability but fire no type callback.
                    default:
                        break;
                }

            } else {
                LogUtils.d("无网络");
                networkAvailable = false;

            }
            if(null != callback){
                callback.onConnectionChanged(networkAvailable);
                if(networkAvailable==false){
                    callback.onMobileNetwork(false);
                    callback.onWifiNetwork(false);
                }
            }

        }
    }

    public boolean isActive() {
        return active;
    }

    public NetChangeRecever register(Context context, NetworkStateListener callback) {
        this.context = context;
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The callback goes to the new instance; the receiver that register is called on keeps a
        // null callback.
        registeredReceiver = new NetChangeRecever(context, callback);
        registeredReceiver.setActive(true);
        context.registerReceiver(registeredReceiver, filter);
        return registeredReceiver;
    }

    public NetChangeRecever() {


    }

    public NetChangeRecever(Context context, NetworkStateListener callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * 功能: 获取当前网络状态；
     *
     * @param context
     * @return
     */
    public NetworkInfo getNetworkInfo(Context context) {
        // Returns null without a context or connectivity service, and onReceive treats that as
        // offline.
        if (null == context) {
            return null;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null == connectivityManager) {
            return null;
        }

        return connectivityManager.getActiveNetworkInfo();
    }
}
