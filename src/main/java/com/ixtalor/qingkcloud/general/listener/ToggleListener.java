/*
 * Start and stop notifications with no arguments, so implementers must track their own state.
 */
package com.ixtalor.qingkcloud.general.listener;

/**
 * description: 启动和停止的回调接口
 */
public interface ToggleListener {
    public void onStart();
    public void onStop();
}
