/*
 * Runs once a second while playing. It copies the player's position into view.pos, sets the bar to
 * the percent played, updates the elapsed-time label and reports play statistics. When the
 * position reaches the duration, it advances to the next item and sends one last report instead of
 * posting itself again.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.StatisticUtils;

class ProgressUpdateTask implements Runnable {
    final MusicMediaPlayerView view;

    ProgressUpdateTask(MusicMediaPlayerView view) {
        this.view = view;
    }

    public void run() {
        try {
            view.pos = MusicMediaPlayerView.mMediaPlayer.getCurrentPosition();
            long duration = MusicMediaPlayerView.mMediaPlayer.getDuration();
            if (view.pos < duration) {
               // pos * 100 / duration gives the percent played: 45000 of 180000 ms yields 25.
               view. progress.setProgress((int) (view.pos * 100 / duration));
               // On the first tick after a new track loads, the label shows 00:01 instead of the
               // player's position. The flag is cleared a few lines below.
               if(view.newMusicLoad){
                   view.releasedTime.setText("00:01");
               }
               else
                    view.releasedTime.setText(view.toTime(view.pos));
                // A statistic is reported only on ticks where pos is divisible by 60.
                if (view.pos % 60 == 0) {
                    StatisticUtils.getInstance().videoLivePlaySingle(false,
                            view.myAudioBean == null ? "" : view.myAudioBean.getAudioId(),
                            view.myAudioBean == null ? "" : view.myAudioBean.getAudioName(),
                            view.pos,
                            duration);
                }
               view. newMusicLoad=false;
                // Posting itself again after 1000 ms keeps the loop running. Nothing is posted at
                // the end of the track or after an exception.
                view.handler.postDelayed(this, 1000);
            } else {
                 view.autoToPlayNext();
                //如果播放完成，则上报一次最后一次的数据
                StatisticUtils.getInstance().videoLivePlaySingle(false,
                        view.myAudioBean == null ? "" : view.myAudioBean.getAudioId(),
                        view.myAudioBean == null ? "" : view.myAudioBean.getAudioName(),
                        view.pos,
                        duration);
            }
        } catch (Exception e) {
            PrintLog.printError("MusicMediaPlayerView", e.getMessage());
        }
    }
}
