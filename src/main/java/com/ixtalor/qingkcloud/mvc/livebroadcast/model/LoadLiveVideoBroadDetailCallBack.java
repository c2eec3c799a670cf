/*
 * Receiver for pushPrise results: PraisePostCallback calls loadPrise with the new praise count, or
 * with "0" on a system error.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

public interface LoadLiveVideoBroadDetailCallBack {

    void loadPrise(String num);
    void loadVideoFullScreen();
}
