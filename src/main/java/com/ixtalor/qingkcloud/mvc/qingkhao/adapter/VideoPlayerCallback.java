/*
 * Playback callbacks for one list row's player. onPrepared resumes from progress kept in
 * VideoCacheManager under the item's video key. onPlayError restarts the whole URL fetch through
 * the adapter when the player has no URL. The adapter, player, item and play icon are all fixed at
 * construction, when convert binds the row.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.ixtalor.qingkcloud.bean.QkhVideoBean;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.video.SampleListCoverVideo;
import com.ixtalor.qingkcloud.video.VideoCacheManager;

class VideoPlayerCallback extends com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack {
    final VideoListAdapter adapter;
    final SampleListCoverVideo video;
    final QkhVideoBean bean;
    final ImageView view;

    VideoPlayerCallback(VideoListAdapter adapter, SampleListCoverVideo video, QkhVideoBean bean, ImageView view){
        this.adapter = adapter;
        this.video = video;
        this.bean = bean;
        this.view = view;
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        // The bean is looked up by the same video key that convert set as the player's cache key.
        VideoBean qkhVideo = VideoCacheManager.getInstance().getVideoBean2(bean.getVideoKey());
        LogUtils.d(VideoListAdapter.TAG, "onPrepared: --videoKey--" + bean.getVideoKey() + "----qkhVideo--"
                + qkhVideo);
        // Resumes only when there is saved progress and it is below 96 percent: position 3000 at
        // 40 percent continues from 3000, while 97 percent or position 0 plays from the start.
        if (qkhVideo == null || qkhVideo.getCurrentPos() <= 0 || qkhVideo.getCurrentPercent() >= 96){
            return;
        }
        video.continuePlayLogic(qkhVideo.getCurrentPos());
    }
    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {
        // The superclass runs first, and the refetch follows only when the URL is empty.
        super.onPlayError(url, objects);
        // 播放地址为空时重新获取地址进行播放
        String playUrl = video.getUrl();
        Log.d(VideoListAdapter.TAG, "onPlayError:--playUrl-- " + playUrl);
        // With an empty URL, the adapter's full play path releases all videos and fetches a fresh
        // address for this row.
        if (EmptyUtils.isEmpty(playUrl)){
            adapter.playVideo(video, bean, view);
        }
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
        super.onStartPrepared(url, objects);
    }
}
