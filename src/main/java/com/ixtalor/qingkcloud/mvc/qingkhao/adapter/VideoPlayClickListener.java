/*
 * Starts playback for one video row on click, by calling the adapter's playVideo with the player,
 * item and play icon captured when the row was bound.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.adapter;

import android.view.View;
import android.widget.ImageView;

import com.ixtalor.qingkcloud.bean.QkhVideoBean;
import com.ixtalor.qingkcloud.video.SampleListCoverVideo;

class VideoPlayClickListener implements View.OnClickListener {
    final VideoListAdapter adapter;
    final SampleListCoverVideo video;
    final QkhVideoBean bean;
    final ImageView view;

    VideoPlayClickListener(VideoListAdapter adapter, SampleListCoverVideo video, QkhVideoBean bean, ImageView view){
        this.adapter = adapter;
        this.video = video;
        this.bean = bean;
        this.view = view;
    }
    @Override
    public void onClick(View v) {
        // That path first releases any playing video and then fetches or reuses the play URL.
        adapter.playVideo(video,bean,view);
    }
}
