package com.ixtalor.qingkcloud.general.listener;

import android.view.View;

/**
 * 列表排序状态切换的回调
 */
public interface OrderStatusListener {
    public void setOrderStatus(String orderStatus, View view);
}
