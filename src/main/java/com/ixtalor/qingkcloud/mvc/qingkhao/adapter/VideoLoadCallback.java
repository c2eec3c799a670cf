/*
 * Receives the result of VideoUrlLoader's play-URL request for one list row and hands it back to
 * VideoListAdapter. On success, loadData copies the name and the video key from the list item onto
 * the fetched bean and calls playVideo with the row's player and icon. On failure, loadFail shows
 * a toast and puts the player and play icon back to idle, so the user can tap again. The row
 * objects are captured in the constructor, so a late reply still acts on the views it was created
 * for.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.adapter;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixtalor.qingkcloud.bean.QkhVideoBean;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.listener.DataCallback;
import com.ixtalor.qingkcloud.video.SampleCoverVideo;

import java.util.List;

class VideoLoadCallback extends DataCallback<VideoBean> {
    final VideoListAdapter adapter;
    final SampleCoverVideo video;
    final ImageView view;
    final QkhVideoBean bean;

    VideoLoadCallback(VideoListAdapter adapter, SampleCoverVideo video, ImageView view, QkhVideoBean bean){
        this.adapter = adapter;
        this.video = video;
        this.view = view;
        this.bean = bean;
    }

    @Override
    public void loadData(VideoBean videoBean) {
        LogUtils.d(VideoListAdapter.TAG,"loadData: videoBean--" + videoBean);
        // The video key fills both the program id and the cache key, matching the cache-hit path
        // in getVideoUrlAndPlay.
        videoBean.setVideoName(bean.getVideoName());
        videoBean.setProgramId(bean.getVideoKey());
        videoBean.setCacheKey(bean.getVideoKey());
        adapter.playVideo(videoBean, video, view);
    }

    @Override
    public void loadList(List list2) {
    }

    @Override
    public void loadFail(int errorCode, String errorMsg) {
        LogUtils.d(VideoListAdapter.TAG,"播放地址 loadFail: errorMsg--" + errorMsg);
        ToastUtils.showShort("获取播放地址失败");
        video.showPlayingUi();
        view.setVisibility(View.VISIBLE);
    }
}
