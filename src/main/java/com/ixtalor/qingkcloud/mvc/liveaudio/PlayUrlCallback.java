/*
 * Handles the response to a play-address request for MusicMediaPlayerView. The body is unwrapped
 * from results.body and parsed as a VideoBean, and its SD url is stored on the view and on its
 * audio bean. Playback starts only while the live-audio detail activity instance exists. A missing
 * body, or a failed request that was not cancelled, sends the view to its error state.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.okhttp.callback.StringResponseCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import okhttp3.Call;

class PlayUrlCallback extends StringResponseCallback {
    final MusicMediaPlayerView view;
    PlayUrlCallback(MusicMediaPlayerView view){this.view=view;}
    @Override
    public void onError(Call call, Exception e) {
        PrintLog.printError("MusicMediaPlayerView", "获取播放地址失败:" + e.getMessage());
        // A cancelled call is logged but does not trigger errorPlay.
        if (!call.isCanceled()) view.errorPlay();


    }

    @Override
    public void onResponse(String back) {
        PrintLog.printError("MusicMediaPlayerView", "获取播放地址:" + back);
        // Each helper call pulls a nested JSON node out as a string, so the response needs a
        // results object that holds a body.
        String results = GsonUtils.getNoteJsonString(back, "results");
        String body = GsonUtils.getNoteJsonString(results, "body");
        VideoBean video = new Gson().fromJson(body, VideoBean.class);
        if (video != null) {
            video.setType("video");
            view.playUrl = video.getSDUrl();
           view. myAudioBean.setSDUrl(view.playUrl);
            // A non-empty score is shown in a toast together with the 收听广播 label.
            if (!CommonUtils.isEmpty(video.getScore())) {
                ToaskShow.getInstance().ToastShow(view.context, null, video.getScore(), "收听广播");
            }
            PrintLog.printError("MusicMediaPlayerView", "==当前播放名字:====" + view.myAudioBean.getAudioName() + "播放地址 playUrl:" + view.playUrl);
            if (LiveAudioDetailActivity.liveAudioDetailActivityInstance != null)
                view.toPlay(view.playUrl);
        }
        else view.errorPlay();
    }
}
