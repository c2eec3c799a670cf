/*
 * Player error callback: it logs the two error codes, records the load-end time and runs the
 * view's time counting, puts the view into the error state, hides the controls, and then offers
 * the error to any error listener registered on the view.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.util.Log;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlayerErrorListener implements IMediaPlayer.OnErrorListener{
    final IjkVideoView view;

    PlayerErrorListener(IjkVideoView view){

        this.view = view;
    }

    @Override
    public boolean onError(IMediaPlayer mp, int framework_err, int impl_err) {
        Log.d(view.TAG, "Error: " + framework_err + "," + impl_err);
        IjkVideoView.loadEventEnd=System.currentTimeMillis();
        view.timeCount();
        view.mCurrentState = -1; // error
        view.mTargetState = -1;
        if (view.mMediaController != null) {
            view.mMediaController.hide();
        }

        if (view.mOnErrorListener != null) {
            // The external listener's result only triggers another hide of the controls; it does
            // not change the return value.
            if (view.mOnErrorListener.onError(view.mMediaPlayer, framework_err, impl_err)) {
                if (view.mMediaController != null) {
                    view.mMediaController.hide();
                }
            }
        }
        // Always returning true tells the player that the error has been handled.
        return true;
    }
}
