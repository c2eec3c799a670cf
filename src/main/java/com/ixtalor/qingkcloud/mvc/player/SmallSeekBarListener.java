/*
 * Seek-bar handler for the small controller that acts only while the player exists and is playing.
 * Dragging shows a preview of the target time, keeps the overlay up and stops progress ticks.
 * Release seeks, redraws progress and the play button, shows the overlay for 5000 and restarts
 * message 2.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.widget.SeekBar;

class SmallSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    long seekPosition;
    final VideoSmallMediaController controller;

    SmallSeekBarListener(VideoSmallMediaController controller) {
        this.controller=controller;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromuser) {
        if (!fromuser) {
            return;
        }else{
            if(this.controller.mPlayer != null && this.controller.mPlayer.isPlaying()){
                // Progress is read as thousandths of the duration; e.g. progress 500 on a duration
                // of 60000 gives 30000.
                seekPosition = (this.controller.mPlayer.getDuration()*(long)progress)/1000L;
                if(this.controller.mCurrentTime != null){
                    this.controller.mCurrentTime.setText(this.controller.stringForTime((int)seekPosition));
                }
            }
        }
    }

    public void onStartTrackingTouch(SeekBar seekbar) {
        if(this.controller.mPlayer != null && this.controller.mPlayer.isPlaying()){
            this.controller.mDragging = true;
            // Keeps the overlay up for 3600000 while the finger is down, and removes pending
            // message 2 so ticks cannot move the thumb mid-drag.
            this.controller.show(3600000);
            this.controller.mHandler.removeMessages(2);
        }
    }

    public void onStopTrackingTouch(SeekBar seekbar) {
        if(this.controller.mPlayer != null && this.controller.mPlayer.isPlaying()){
            this.controller.mDragging = false;
            this.controller.mPlayer.seekTo((int)seekPosition);
            this.controller.setProgress();
            this.controller.updatePausePlay();
            this.controller.show(5000);
            this.controller.mHandler.sendEmptyMessage(2);
        }
    }
}
