/*
 * Switches the given list video player into window fullscreen, using the adapter's context, when
 * the fullscreen button is clicked; the two flags passed are false and true.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.adapter;

import android.view.View;

import com.ixtalor.qingkcloud.video.SampleListCoverVideo;

/**
 * 全屏按钮点击
 */
class VideoFullscreenButtonListener implements View.OnClickListener {
    final VideoListAdapter adapter;
    final SampleListCoverVideo video;

    VideoFullscreenButtonListener(VideoListAdapter adapter, SampleListCoverVideo video){
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        // The player is the one captured at bind time, so the click always acts on that row's
        // player.
        video.startWindowFullscreen(adapter.getContext(), false, true);
    }
}
