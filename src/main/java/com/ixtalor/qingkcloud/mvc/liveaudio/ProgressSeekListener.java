/*
 * Links a seek bar with a 0–100 scale to the shared player. While the user drags, it shows the
 * time for the chosen percent. On release it either skips to the next item at 100 or seeks and
 * resumes. Before the view is prepared, the bar is forced back to 0.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import android.widget.SeekBar;

import com.qingk.app.R;
import com.ixtalor.qingkcloud.helper.PrintLog;

class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    final MusicMediaPlayerView view;

    ProgressSeekListener(MusicMediaPlayerView view) {
        this.view = view;
    }
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            if (!view.isPrepared) {
                seekBar.setProgress(0);
            } else {
                long duration = MusicMediaPlayerView.mMediaPlayer.getDuration();
                // duration is divided by 100 first: for a 185050 ms track at progress 40, the
                // label gets 1850 * 40 = 74000 ms.
                view.releasedTime.setText(view.toTime((duration / 100) * progress));
            }
            view.setProgress();
        }
        // The thumb offset follows progress / 10, which integer division keeps between 0 and 10
        // across the bar.
        seekBar.setThumbOffset(progress / 10);
    }
    public void onStartTrackingTouch(SeekBar seekBar) {
    }
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (!view.isPrepared) {
            seekBar.setProgress(0);
        } else {
            // Releasing the bar at 100 counts as skipping to the next item rather than seeking.
            if (seekBar.getProgress() >= 100) {
               view. autoToPlayNext();
            } else {
                // The cast applies to getDuration before the division, matching the label: 185050
                // ms at progress 40 seeks to 74000.
                int pos = (int) MusicMediaPlayerView.mMediaPlayer.getDuration() / 100 * view.progress.getProgress();
                PrintLog.printInfor("MusicMediaPlayerView", "检测进度改变到：" + pos);
                view.play.setImageDrawable(view.getResources().getDrawable(R.mipmap.bt_gbxq_zanting));
                view.addAnimation();
                MusicMediaPlayerView.mMediaPlayer.seekTo(pos);
                if (view.isPause) {
                    view.play();
                }
            }
        }
    }
}
