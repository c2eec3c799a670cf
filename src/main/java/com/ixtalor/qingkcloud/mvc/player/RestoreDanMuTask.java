/*
 * Runnable that restores the bullet-comment display: when the video view reports comments as
 * shown, it restarts them and brings the controller's flag, toggle icon and edit button back into
 * the shown state.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.view.View;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

class RestoreDanMuTask implements Runnable {
    final VideoBigMediaController controller;

    RestoreDanMuTask(VideoBigMediaController controller){

        this.controller = controller;
    }

    @Override
    public void run() {
        // Does nothing when there is no video view or comments are not shown, so the controller
        // keeps its current UI.
        if(controller.videoView != null && controller.videoView.isDanMuShown()) {
            controller.videoView.startDanMu();
            controller.isShowDanMu = true;
            controller.openDan.setImageResource(R.mipmap.bt_player_barrage_open);
            controller.editDan.setVisibility(View.VISIBLE);
        }
    }
}
