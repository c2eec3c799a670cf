/*
 * Singleton front for the network layer that forwards each NetServer call to a RetrofitNetServer.
 * When that object also implements INetAdapter, it is exposed as the adapter. A static helper
 * classifies the active connection.
 */
package com.example.sdk.http.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.example.sdk.http.bean.Params;
import com.example.sdk.http.retrofit.RetrofitNetServer;

public class NetUtils implements NetServer {

    /**
     * Returns -1 when there is no active network or the type is not listed, 1 for Wi-Fi, 3 for a
     * mobile network whose extra info is "cmnet" in any case, and 2 for any other mobile network.
     */
    public static int GetNetype(Context context) {
        int netType = -1;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return netType;
        }
        int nType = networkInfo.getType();
        // The literal is the receiver of equalsIgnoreCase, so a null extra info compares false and
        // yields 2.
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            // extra info may be null on mobile networks
            if ("cmnet".equalsIgnoreCase(networkInfo.getExtraInfo())) {
                netType = 3;
            } else {
                netType = 2;
            }
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = 1;
        }
        return netType;
    }


    private static NetUtils instance;
    private NetServer netServerImpl;
    private INetAdapter netAdapter;

    /**
     * netAdapter stays null when the implementation is not an INetAdapter, and getNetAdapter then
     * returns null.
     */
    private NetUtils(NetServer retroServerImpl) {
        this.netServerImpl = retroServerImpl;
        if (retroServerImpl instanceof INetAdapter) {
            netAdapter = (INetAdapter) netServerImpl;
        }
    }


    /**
     * Built on the first call and reused on every call after that.
     */
    public static NetUtils getInstance() {
        if (instance == null) {
            instance = new NetUtils(new RetrofitNetServer());
        }
        return instance;

    }

    public static INetAdapter getNetAdapter() {
        return getInstance().netAdapter;
    }

    public NetServer getNetServerImpl() {
        return getInstance().netServerImpl;
    }


    @Override
    public <T> void get(String urls, INetCallback<T> callBack) {
        netServerImpl.get(urls, callBack);
    }

    @Override
    public <T> void post(String url, Params params, INetCallback<T> callBack) {
        netServerImpl.post(url, params, callBack);
    }

    @Override
    public void setContext(Context content) {
        netServerImpl.setContext(content);
    }


    @Override
    public boolean hasSetContext() {
        return netServerImpl.hasSetContext();
    }


}
