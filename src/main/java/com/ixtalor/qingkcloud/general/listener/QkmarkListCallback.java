/*
 * Single callback, onUrlCallBack, that passes one string named account.
 */
package com.ixtalor.qingkcloud.general.listener;

/**
 * 征集投票分享回调接口
 */
public interface QkmarkListCallback {
    public void onUrlCallBack(String account);
}
