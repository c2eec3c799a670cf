/*
 * Runs when a live-broadcast countdown ends and switches the small controller from its reservation
 * view to its live view. It shows a red status dot with "live now" text and the viewer count if
 * one is present, shows the seek bar and pause button, and hides the reservation part.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.view.View;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.livebroadcast.view.CountTimeView;

class LiveStartListener implements CountTimeView.TimeFinishListener {
    final VideoSmallMediaController controller;

    LiveStartListener(VideoSmallMediaController controller) {
        this.controller=controller;
    }

    public void timeFinished() {
        this.controller.modernStatusPart.setVisibility(View.VISIBLE);
        this.controller.modernStatusImg.setBackgroundResource(R.drawable.circle_red);
        this.controller.modernStatusText.setText("直播中");
        if (!CommonUtils.isEmpty(this.controller.currentVideo.getNumString())) {
            this.controller.modernPersonNum.setText(this.controller.currentVideo.getNumString());
        }
        this.controller.liveBroOrderPart.setVisibility(View.GONE);
        this.controller.seekProgressLayout.setVisibility(View.VISIBLE);
        this.controller.mPauseButton.setVisibility(View.VISIBLE);
        // Ends by putting the overlay into its normal or network-error state, depending on current
        // connectivity.
        if (CommonUtils.isNetOk(this.controller.mContext)) {
            this.controller.netNormal();
        } else {
            this.controller.netError();
        }
    }
}
