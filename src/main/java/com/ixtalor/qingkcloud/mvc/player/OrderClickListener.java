/*
 * Toggles a reservation for the current channel. A true preference under order_ plus the channel
 * id means it is already reserved, so a click cancels it; otherwise a click places one.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.view.View;

import com.ixtalor.qingkcloud.helper.SharedPreUtils;

class OrderClickListener implements View.OnClickListener {
    final VideoSmallMediaController controller;

    OrderClickListener(VideoSmallMediaController controller) {
        this.controller = controller;
    }

    public void onClick(View view) {
        if (SharedPreUtils.getPreBooleanInfo(this.controller.mContext, "order_" + this.controller.currentVideo.getChannelId())) {
            this.controller.cancelOrder();
        } else {
            this.controller.order();
        }
    }
}
