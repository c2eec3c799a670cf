/*
 * On click, opens the captured list video player in window fullscreen with the adapter's context,
 * passing the flags false and true, just as VideoFullscreenButtonListener does.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.adapter;

import android.view.View;

import com.ixtalor.qingkcloud.video.SampleListCoverVideo;

class VideoFullscreenClickListener implements View.OnClickListener {
    final VideoListAdapter adapter;
    final SampleListCoverVideo video;

    VideoFullscreenClickListener(VideoListAdapter adapter, SampleListCoverVideo video){
        this.adapter = adapter;
        this.video = video;
    }
    @Override
    public void onClick(View v) {
        // The video field is final and set at construction, so each instance acts on one player
        // only.
        video.startWindowFullscreen(adapter.getContext(), false, true);
    }
}
