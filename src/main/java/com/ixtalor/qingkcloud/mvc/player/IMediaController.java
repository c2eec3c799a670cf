/*
 * Contract between player controllers and the player. IMediaController declares the overlay's
 * operations: show and hide, network and live states, like count, volume and file name.
 * MediaPlayerControl is passed in through setMediaPlayer and declares the playback calls the
 * overlay can drive: play, pause, seek, release and switching between the SD, HD and super-HD
 * URLs.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.view.View;

public interface IMediaController {
    void OnSeekComplete();

    void disableProgress(boolean z);

    boolean getUserPauseFlag();

    void hide();

    boolean isShowing();

    void loadCompeleteShow();

    void netError();

    void netNormal();

    void refreshLikeNum(String str);

    void setAnchorView(View view);

    void setEnabled(boolean z);

    void setFileName(String str);

    void setLivePlay(boolean z);

    void setMediaPlayer(MediaPlayerControl mediaPlayerControl);

    void setPauseButton();

    void setVolume(int i);

    void show();

    void show(int i);

    void showMobileTis();

    void showView(String str, int i);

    void stopTimerTask();

    public interface MediaPlayerControl {
        boolean canPause();

        boolean canSeekBackward();

        boolean canSeekForward();

        int getBufferPercentage();

        long getCurrentPosition();

        long getDuration();

        String getHDUrl();

        String getSDUrl();

        String getSuperHDUrl();

        boolean isLive();

        boolean isPlaying();

        void pause();

        void release(Boolean bool);

        void restart();

        void seekTo(long j);

        void setHadLoaded();

        void setMediaBufferingIndicator(View view);

        void start();

        void switchClarity(int i);
    }

    /**
     * Callback for a full-screen click, receiving the clicked view.
     */
    interface OnFullScreenClickListener {
        void OnFullScreenClicked(View view);
    }
}
