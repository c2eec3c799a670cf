/*
 * Handles user drags on the big controller's seek bar. While the finger is down it shows a preview
 * of the target time, keeps the controls up and removes pending message 2. On release it seeks,
 * restarts danmaku if that is enabled, and sends message 2 again.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.widget.SeekBar;

import io.vov.vitamio.utils.StringUtils;

class BigSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    long seekPosition;
    final VideoBigMediaController controller;

    BigSeekBarListener(VideoBigMediaController controller) {
        this.controller=controller;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromuser) {
        if (!fromuser) {
            return;
        }else{
            if(this.controller.mPlayer != null){
                // Progress is read as thousandths of the duration; e.g. a duration of 200000 at
                // progress 250 gives 50000. The long multiply avoids int overflow.
                seekPosition = (this.controller.mPlayer.getDuration()*(long)progress)/1000L;
                String time = StringUtils.generateTime(seekPosition);
                if(this.controller.mCurrentTime != null){
                    this.controller.mCurrentTime.setText(time);
                }
            }
        }
    }

    public void onStartTrackingTouch(SeekBar seekbar) {
        if(this.controller.mPlayer != null){
            this.controller.mDragging = true;
            // A 3600000 timeout keeps the controls up for the whole drag.
            this.controller.show(3600000);
            this.controller.mHandler.removeMessages(2);
        }
    }

    public void onStopTrackingTouch(SeekBar seekbar) {
        if (this.controller.mPlayer != null) {
            this.controller.show(10000);
            this.controller.mDragging = false;
            // seekPosition holds the value from the user's last move.
            this.controller.mPlayer.seekTo(seekPosition);
            if (this.controller.isShowDanMu) {
                this.controller.videoView.startDanMu();
            }
            this.controller.mHandler.sendEmptyMessage(2);
        }
    }
}
