package com.ixtalor.qingkcloud.mvc.player;

import android.view.View;

class PauseResumeClickListener2 implements View.OnClickListener {
    final VideoBigMediaController controller;

    PauseResumeClickListener2(VideoBigMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.doPauseResume();
        controller.show(10000);
    }
}
