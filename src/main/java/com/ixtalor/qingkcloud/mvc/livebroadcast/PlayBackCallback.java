/*
 * Turns a playback-video reply into a VideoBean and switches the detail activity's player to it.
 * The video id becomes both programId and currentVideoId, and the channel id is liveBroadId. The
 * episode selection is refreshed, then the player view gets initData, playNextVideo and
 * loadSelectedVideo in that order. Each player call is skipped when the presenter or its view is
 * null, and a null bean leaves playback untouched.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.LiveBroadPlayBackVideo;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

class PlayBackCallback implements DataLoadCallback {
    final LiveVideoBroadDetailActivity activity;

    PlayBackCallback(LiveVideoBroadDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadList(List dataList) {
    }

    @Override
    public void loadString(String json) {
        String result = GsonUtils.getNoteJsonString(json, "results");
        String body = GsonUtils.getNoteJsonString(result, "body");
        LiveBroadPlayBackVideo bean = new Gson().fromJson(body, LiveBroadPlayBackVideo.class);
        if (bean != null) {
            VideoBean videoBean = new VideoBean();
            activity.programId = bean.getVideoId();
            videoBean.setVideoId(bean.getVideoId());
            // Both the program type and the type are "modernVideo"; the status "playBack" is added
            // before the player sees the bean.
            videoBean.setProgramType("modernVideo");
            videoBean.setType("modernVideo");
            videoBean.setVideoName(bean.getVideoName());
            videoBean.setChannelId(activity.liveBroadId);

            // currentVideoId is updated before refreshPlayBackSelect so that the selection list
            // marks this video.
            activity.currentVideoId = bean.getVideoId();
//                刷新选集
            if (activity.liveBroDetailPresenter != null)
                activity.liveBroDetailPresenter.refreshPlayBackSelect(activity.currentVideoId);
            videoBean.setVideoStatus("playBack");
            if (activity.liveViewBroadVideoPresenter != null && activity.liveViewBroadVideoPresenter.getPlayVideoView() != null)
                activity.liveViewBroadVideoPresenter.getPlayVideoView().initData(videoBean);
            if (activity.liveViewBroadVideoPresenter != null && activity.liveViewBroadVideoPresenter.getPlayVideoView() != null)
                activity.liveViewBroadVideoPresenter.getPlayVideoView().playNextVideo();
            if (activity.liveViewBroadVideoPresenter != null && activity.liveViewBroadVideoPresenter.getPlayVideoView() != null)
                activity.liveViewBroadVideoPresenter.getPlayVideoView().loadSelectedVideo(videoBean);
        }
    }

    @Override
    public void retLoad(String json) {
    }

    @Override
    public void systemError(Request request, String info, Exception e) {
    }

}
