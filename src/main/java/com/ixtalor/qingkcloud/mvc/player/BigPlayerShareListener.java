/*
 * Share button handler for the big player controller. When offline it shows a toast and stops.
 * Otherwise it pauses playback and danmaku, then asks the hosting BaseDetailActivity to share.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.widget.Toast;
import android.app.Activity;
import android.view.View;

import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

class BigPlayerShareListener implements View.OnClickListener {
    final VideoBigMediaController controller;

    BigPlayerShareListener(VideoBigMediaController controller) {
        this.controller=controller;
    }

    @Override
    public void onClick(View view) {
        if (!CommonUtils.isNetOk(this.controller.mContext)) {
            ToaskShow.showToast(this.controller.mContext,"网络连接已断开", Toast.LENGTH_SHORT);
            return;
        }
        if(this.controller.mPlayer!=null && this.controller.mPlayer.isPlaying()){
            this.controller.mPlayer.pause();
            // Redraws the play/pause button to match the paused state.
            this.controller.updatePausePlay();
        }
        if(this.controller.isShowDanMu&&this.controller.videoView!=null){
            this.controller.videoView.pauseDanMu(false);
        }
        // Once the context is known to be an Activity it is cast to BaseDetailActivity, so the
        // host must be that subclass.
        if(this.controller.mContext instanceof Activity){
            // A dedicated share bean takes priority; without one, the current video is shared.
            if(this.controller.shareBean!=null){
                ((BaseDetailActivity)this.controller.mContext).playerShare(this.controller.mContext,this.controller.shareBean);
            }else{
                ((BaseDetailActivity)this.controller.mContext).playerShare(this.controller.mContext,this.controller.currentVideo);

            }
        }
    }
}
