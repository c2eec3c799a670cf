/*
 * Runnable that hides the video view's header while the player is playing, and shows the play-next
 * button whenever the controller's showNext flag is set.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.view.View;

class HideBackViewTask implements Runnable {
    final VideoBigMediaController controller;

    HideBackViewTask(VideoBigMediaController controller){
         this.controller = controller;
    }

    @Override
    public void run() {
        // The header stays visible when playback is paused or stopped; the play-next check below
        // runs either way.
        if(controller.videoView != null && controller.mPlayer.isPlaying()){
            controller.videoView.getBackView().setVisibility(View.GONE);    //隐藏头部
        }
        if(controller.showNext) {
            controller.playNext.setVisibility(View.VISIBLE);
        }
    }
}
