package com.ixtalor.qingkcloud.mvc.player;

import com.blankj.utilcode.util.LogUtils;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PreparedListener implements IMediaPlayer.OnPreparedListener{
    final IjkVideoView view;

    PreparedListener(IjkVideoView view){
        this.view = view;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        // Static timestamp shared with the error path, which stamps the same field.
        IjkVideoView.loadEventEnd=System.currentTimeMillis();//视频加载完成
        // Only the current state becomes 2; the caller's target state decides below whether start
        // runs.
        view.mCurrentState = 2; // prepared

        if (view.mOnPreparedListener != null) {
            view.mOnPreparedListener.onPrepared(view.mMediaPlayer);
        }
        if (view.mMediaController != null) {
            view.mMediaController.setEnabled(true);
        }
        // Size is read from the player and may still be zero here.
        view.mVideoWidth = mp.getVideoWidth();
        view.mVideoHeight = mp.getVideoHeight();
        LogUtils.d("IMediaPlayer--OnPreparedListener---mVideoWidth--"+view.mVideoWidth+"--mVideoHeight--"+view.mVideoHeight);

        long seekToPosition = view.mSeekWhenPrepared;  // mSeekWhenPrepared may be changed after seekTo() call
        if (seekToPosition != 0) {
            view.seekTo(seekToPosition);
        }
        // A zero dimension means the size is unknown: playback still starts if targeted, but the
        // render view is not sized.
        if (view.mVideoWidth != 0 && view.mVideoHeight != 0) {
            if (view.mRenderView != null) {
                view.mRenderView.setVideoSize(view.mVideoWidth, view.mVideoHeight);
                view.mRenderView.setVideoSampleAspectRatio(view.mVideoSarNum, view.mVideoSarDen);
                if (!view.mRenderView.shouldWaitForResize() || view.mSurfaceWidth == view.mVideoWidth && view.mSurfaceHeight == view.mVideoHeight) {
                    // We didn't actually change the size (it was already at the size
                    // we need), so we won't get a "surface changed" callback, so
                    // start the video here instead of in the callback.
                    if (view.mTargetState == 3) { // playing
                        view.start();
                        if (view.mMediaController != null) {
                            view.mMediaController.show();
                        }
                    } else if (!view.isPlaying() &&
                            (seekToPosition != 0 || view.getCurrentPosition() > 0)) {
                        if (view.mMediaController != null) {
                            // Show the media controls when we're paused into a video and make 'em stick.
                            view.mMediaController.show(0);
                        }
                    }
                }else {
                    // Waiting for the surface to be resized
                    if (view.mMediaController != null) {
                        view.mMediaController.hide();
                    }
                }
            }
        } else {
            // We don't know the video size yet, but should start anyway.
            // The video size might be reported to us later.
            if (view.mTargetState == 3) { // playing
                view.start();
            }
        }
        // Timing and the statistic go out on every prepare with isComplete false, after start and
        // seek have been issued.
        view.timeCount(); //   ----------------视频播放统计--------
        view.isComplete=(view.getCurrentPosition()==view.getDuration());
        view.isComplete = false; //重写此值
        view.sendStatistic();
    }
}
