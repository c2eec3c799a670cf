package com.ixtalor.qingkcloud.general.listener;

/**
 * 网络状态的回调（网页内检查网络）
 */
public interface NetworkStateListener {
    public void onNetAvailable();

    public void onNetUnavailable();
}
