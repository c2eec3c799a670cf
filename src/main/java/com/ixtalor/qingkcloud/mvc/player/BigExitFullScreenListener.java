/*
 * Click handler that leaves full screen for the big player controller: when its context is an
 * Activity, it clears the danmaku from the video view, if there is one, and forces portrait
 * orientation.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

class BigExitFullScreenListener implements View.OnClickListener {
    final VideoBigMediaController controller;

    BigExitFullScreenListener(VideoBigMediaController controller) {
        this.controller=controller;
    }

    @Override
    public void onClick(View view) {
        if(this.controller.mContext instanceof Activity){
            if(this.controller.videoView!=null){
                this.controller.videoView.removeDanMu();
            }
            ((Activity)this.controller.mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
