/*
 * Click handler for the next-video control that calls doPauseResume, hides the controller and then
 * asks the hosting detail activity to play the next video.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.view.View;

import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;

class NextVideoClickListener implements View.OnClickListener {
    final VideoBigMediaController controller;

    NextVideoClickListener(VideoBigMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.doPauseResume();
        controller.hide();
        ((BaseDetailActivity) controller.mContext).playNextVideo();
    }
}
