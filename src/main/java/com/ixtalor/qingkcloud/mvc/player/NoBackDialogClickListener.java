/*
 * Click handler that opens the NavigaView dialog, obtained through getInstance with the
 * NobackDialog style, over the small controller's context.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.view.View;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.NavigaView;

class NoBackDialogClickListener implements View.OnClickListener {
    final VideoSmallMediaController controller;

    NoBackDialogClickListener(VideoSmallMediaController controller) {
        this.controller=controller;
    }

    public void onClick(View v) {
        NavigaView.getInstance(this.controller.mContext, R.style.NobackDialog).showDialog();
    }
}
