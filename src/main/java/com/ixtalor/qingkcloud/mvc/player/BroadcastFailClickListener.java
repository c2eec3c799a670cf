/*
 * Click handler that shows a long toast with the broadcast-failure message, using the controller's
 * context and resources through the ToaskShow helper, whenever the view it is attached to is
 * tapped.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.view.View;
import android.widget.Toast;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.helper.ToaskShow;

class BroadcastFailClickListener implements View.OnClickListener {
    final VideoBigMediaController controller;

    BroadcastFailClickListener(VideoBigMediaController controller){

        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        ToaskShow.showToast(controller.mContext,controller.getResources().getString(R.string.brodcast_fail), Toast.LENGTH_LONG);
    }
}
