/*
 * Click handler that passes each tap to the controller's doPauseResume and then calls its show
 * method with 10000.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.view.View;

class BigPauseResumeClickListener implements View.OnClickListener {
    final VideoBigMediaController controller;

    BigPauseResumeClickListener(VideoBigMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.doPauseResume();
        controller.show(10000);
    }
}
