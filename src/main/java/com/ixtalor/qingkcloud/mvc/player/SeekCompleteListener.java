/*
 * Seek callback that records on the video view the time at which the player finished a seek.
 */
package com.ixtalor.qingkcloud.mvc.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class SeekCompleteListener implements IMediaPlayer.OnSeekCompleteListener {
    final IjkVideoView view;

    SeekCompleteListener(IjkVideoView view){
        this.view = view;
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        // Wall-clock milliseconds, to be compared with other timestamps taken by
        // System.currentTimeMillis.
        view.mSeekEndTime=System.currentTimeMillis();//拖动结束
    }
}
