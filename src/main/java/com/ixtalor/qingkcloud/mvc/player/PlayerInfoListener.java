/*
 * Forwards each info event from the ijk media player to the view's own info listener, then updates
 * playback and loading UI on the IjkVideoView it was built with. It reads and writes that view's
 * fields directly, including the shared firstLoad flag, so its behaviour depends on the view's
 * current state and controller.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.view.View;

import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlayerInfoListener implements IMediaPlayer.OnInfoListener {
    final IjkVideoView view;

    PlayerInfoListener(IjkVideoView view){
        this.view = view;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int arg1, int arg2) {
        if (view.mOnInfoListener != null) {
            view.mOnInfoListener.onInfo(mp, arg1, arg2);
        }
        if (view.mMediaPlayer != null) {
            switch (arg1) {
                case 701:   // buffering start
                    // The indicator appears only when mCurrentState is at least 2 and below 5, and
                    // only after the first load has finished. During the first load, buffering is
                    // left to the activity's loading view.
                    if (view.mMediaBufferingIndicator != null && view.mCurrentState < 5 && view.mCurrentState >= 2 && !view.firstLoad) { //仅在播放过程中出现有效 ！！！！！
                        view.mMediaBufferingIndicator.setVisibility(View.VISIBLE);
                        if (view.context instanceof BaseDetailActivity) {
                            ((BaseDetailActivity) view.context).showLoadingProgress(false);
                        }
                    }
                    break;
                case 3:     // video rendering start
                    view.mMediaPlayer.start();
                    if (view.context instanceof BaseDetailActivity) {
                        if (view.firstLoad && view.mMediaController != null) {
                            ((BaseDetailActivity) view.context).removeLoadingView();
                            view.mMediaController.loadCompeleteShow();
                        }

                        ((BaseDetailActivity) view.context).showLoadingProgress(false);
                    }
                    view.firstLoad = false;

                    if (view.mMediaBufferingIndicator != null) {
                        view.mMediaBufferingIndicator.setVisibility(View.GONE);
                    }
                    break;
                case 702:   // buffering end
                    // Playback resumes unless the controller reports a user pause, so the end of
                    // buffering does not override a manual pause. With no controller, playback
                    // always resumes.
                    if (view.mMediaController == null || !view.mMediaController.getUserPauseFlag()) {
                        view.mMediaPlayer.start();
                    }
                    if (view.context instanceof BaseDetailActivity) {
                        if (view.firstLoad) {
                            ((BaseDetailActivity) view.context).removeLoadingView();
                            if (view.mMediaController != null) {
                                view.mMediaController.loadCompeleteShow();
                            }
                        }

                        ((BaseDetailActivity) view.context).showLoadingProgress(false);
                    }
                    // Clearing firstLoad here and in the rendering-start case means the loading
                    // view is removed at most once. After that, later buffering starts can show
                    // the indicator.
                    view.firstLoad = false;

                    if (view.mMediaBufferingIndicator != null) {
                        view.mMediaBufferingIndicator.setVisibility(View.GONE);
                    }
                    break;
                case 10001: // video rotation changed
                    // arg2 carries the rotation degree. It is stored on the view even when no
                    // render view exists yet.
                    view.mVideoRotationDegree = arg2;
                    if (view.mRenderView != null)
                        view.mRenderView.setVideoRotation(arg2);
                    break;
                default:
                    break;
            }
        }
        // Returns true for every code, including unhandled ones.
        return true;
    }
}
