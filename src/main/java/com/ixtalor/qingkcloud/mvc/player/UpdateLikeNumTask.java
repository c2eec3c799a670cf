/*
 * Runnable that shows the like counter: it writes the current video's praise count, formatted by
 * CommonUtils.numFormat, into the like label and makes the label and like icon visible.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.view.View;

import com.ixtalor.qingkcloud.helper.CommonUtils;

class UpdateLikeNumTask implements Runnable {
    final VideoBigMediaController controller;

    UpdateLikeNumTask(VideoBigMediaController controller){
        this.controller = controller;
    }

    @Override
    public void run() {
        // currentVideo must be non-null when this runs, as it is read without a check.
        controller.likeNumText.setText(CommonUtils.numFormat(controller.currentVideo.getPraiseNum()));
        controller.likeNumText.setVisibility(View.VISIBLE);
        controller.likeImg.setVisibility(View.VISIBLE);
    }
}
