/*
 * Callbacks for a punch submission result with a tip message, and for punch detail as an
 * OrderPunchDetailBean plus a message.
 */
package com.ixtalor.qingkcloud.general.listener;

import com.ixtalor.qingkcloud.bean.OrderPunchDetailBean;

public interface OrderPunchListener {

    public void onPunchSubmit(boolean result, String tipMsg);

    public void onPunchDetail(OrderPunchDetailBean info, String tipMsg);

}
