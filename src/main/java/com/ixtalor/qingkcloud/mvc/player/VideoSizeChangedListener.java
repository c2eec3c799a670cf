/*
 * Handles a change in the video's size. It copies the player's frame size and sample aspect ratio
 * onto the view, scales the frame down to fit a maximum height, passes the result to the render
 * view, and requests a new layout.
 */
package com.ixtalor.qingkcloud.mvc.player;

import com.blankj.utilcode.util.LogUtils;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.zhy.autolayout.utils.AutoUtils;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class VideoSizeChangedListener implements IMediaPlayer.OnVideoSizeChangedListener {
    final IjkVideoView view;

    VideoSizeChangedListener(IjkVideoView view){
        this.view = view;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
        view.mVideoWidth = mp.getVideoWidth();
        view.mVideoHeight = mp.getVideoHeight();
        view.mVideoSarNum = mp.getVideoSarNum();
        view.mVideoSarDen = mp.getVideoSarDen();

        // A zero dimension means the size is not yet known, so nothing is applied and no layout is
        // requested.
        if (view.mVideoWidth == 0 || view.mVideoHeight == 0) {
            return;
        }
        if (view.mRenderView != null) {
            //----------------调整大小--------------------------
            int screenWidth=CommonUtils.getScreenWidth(view.context);
            // The height limit is the configured player height in layout units multiplied by the
            // pixel size of one unit.
            int maxHeight=(int) (AutoUtils.getPercentHeight1px()* AppConfig.playVideoViewHeight);
            LogUtils.d("IMediaPlayer--OnPreparedListener---maxHeight--"+maxHeight+"--mVideoHeight--"+view.mVideoHeight);
           // Scales the width in proportion with integer math, multiplying before dividing to keep
           // precision: a 1920x1080 frame with a maxHeight of 600 becomes 1920*600/1080 = 1066
           // wide and 600 high; frames at or below the limit are left as they are.
           if(view.mVideoHeight>maxHeight){
                view.mVideoWidth =view.mVideoWidth *maxHeight/view.mVideoHeight;
                view.mVideoHeight =maxHeight;
            }
            view.mRenderView.setVideoSize(view.mVideoWidth, view.mVideoHeight);
            view.mRenderView.setVideoSampleAspectRatio(view.mVideoSarNum, view.mVideoSarDen);
        }
        // Requested even without a render view, so the view measures again with the new stored
        // size.
        view.requestLayout();
    }

}
