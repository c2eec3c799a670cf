/*
 * Handles the server response that supplies a video's playback address. On success it parses the
 * nested results→body JSON into a VideoBean, picks the URL for the requested quality level, stores
 * it on the video view and hands it to setVideoURI to start loading. When a score is returned it
 * also shows a score toast. On a network error, an unparseable body or an empty chosen URL it
 * hides the controls and, when the view's context is a BaseDetailActivity, tells that activity the
 * address could not be reached.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.net.Uri;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.okhttp.callback.StringResponseCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import okhttp3.Call;

//=================获取playURL地址回调====================
class PlayUrlCallback extends StringResponseCallback {
    final IjkVideoView view;
    /**
     * Requested quality: 1 selects the HD address, 2 the super-HD address, and any other value the
     * standard address.
     */
    final int quality;

    PlayUrlCallback(IjkVideoView view, int quality){
        this.view = view;
        this.quality = quality;
    }

    @Override
    public void onError(Call call, Exception e) {
        // The error is logged only when the controls exist, but the activity is told in either
        // case.
        if(view.mMediaController != null){
            view.mMediaController.hide();
            PrintLog.printError(view.TAG,"error :   获取播放地址失败:--"+e.getMessage());
        }
        if(view.context instanceof BaseDetailActivity){
            ((BaseDetailActivity) view.context).onReachErrorUrl();
        }

    }

    @Override
    public void onResponse(String response) {
        LogUtils.d(view.TAG,"getPlayUrl----onResponse----"+response);

        String content = GsonUtils.getNoteJsonString(response, "results");                                           //{"results":{"body":{

        String body = GsonUtils.getNoteJsonString(content, "body");

        // Gson returns null when body is null or empty, which leads to the failure branch further
        // down.
        VideoBean videoBean = new Gson().fromJson(body, VideoBean.class);

        if(videoBean!=null) {
            videoBean.setType("video");//写死的类型
            // A higher quality falls back to SD when its URL is empty: for example quality 2 with
            // an empty super-HD URL takes the final else branch and plays the SD URL.
            if (quality == 1 && !CommonUtils.isEmpty(videoBean.getHDUrl())) {//高清
                view.playUrl = videoBean.getHDUrl();
                view.setHDUrl(view.playUrl);
            } else if (quality == 2 && !CommonUtils.isEmpty(videoBean.getSuperHDUrl())) {//超清
                view.playUrl = videoBean.getSuperHDUrl();
                view.setSuperHDUrl(view.playUrl);
            } else {//其余情况使用标清地址
                view.playUrl = videoBean.getSDUrl();
                view.setSDUrl(view.playUrl);
            }
            if(!CommonUtils.isEmpty(videoBean.getScore())){
                String hint;
                // The hint text is chosen from the program type of the view's current videoBean,
                // not from the bean just parsed.
                if("modern".equals(view.videoBean.getProgramType())
                        || "modernVideo".equals(view.videoBean.getProgramType())){
                    hint = "观看现场直播";
                }else{
                    hint = "观看视频";
                }
                ToaskShow.getInstance().ToastShow(view.context,null,videoBean.getScore(),hint);
            }
        }
        // Succeeds only when a bean was parsed and the chosen URL is non-empty; an empty SD URL
        // therefore also counts as failure.
        if(null!=videoBean && !CommonUtils.isEmpty(view.playUrl)){
            // A static timestamp marking when the address arrived, used alongside the other
            // load-time markers.
            IjkVideoView.responseEnd=System.currentTimeMillis();
            PrintLog.printError(view.TAG,"播放地址 playUrl:"+view.playUrl);
            view.setVideoURI(Uri.parse(view.playUrl));
        }else{
            PrintLog.printError(view.TAG,"------=====获取播放地址失败:签名错误"+(view.mMediaController));
            if(view.mMediaController != null){
                view.mMediaController.hide();
            }
            if(view.context instanceof BaseDetailActivity){
                ((BaseDetailActivity) view.context).onReachErrorUrl();
            }
        }
    }

}
