/*
 * One callback passing an order status string together with the View it concerns.
 */
package com.ixtalor.qingkcloud.general.listener;

import android.view.View;

public interface CommentOrderListener {
    public void setOrderStatus(String status, View view);
}
