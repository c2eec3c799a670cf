/*
 * Declares one no-argument callback, onCallback, which passes no data to the implementer.
 */
package com.ixtalor.qingkcloud.general.listener;

/**
 * description:修改监听接口
 */

public interface  ChangeStatusListener {
    public void onCallback();//回调
}
