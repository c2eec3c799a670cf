/*
 * Handles the results of the audio detail screen's network calls. It parses the program JSON into
 * the activity's AudioBean and loads it into the player, and it flips the collection icon and the
 * stored collect id when a program is collected or uncollected.
 */
package com.ixtalor.qingkcloud.mvc.audio;

import com.google.gson.Gson;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.AudioBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;

class AudioDetailCallBack implements BaseDetailActivity.BaseDetailCallBack {

    final AudioDetailActivity activity;

    AudioDetailCallBack(AudioDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void sendBeanDetailInfo(String json) {
        Gson gsons = new Gson();

        activity.myAudioBean = gsons.fromJson(json, AudioBean.class);
        activity. myAudioBean.setProgramType(activity.programType);
        // The cover image is copied into audioImg because the activity's share action reads
        // getAudioImg.
        activity. myAudioBean.setAudioImg(activity.myAudioBean.getCoverImg());


        //设值
        activity.liveaudioDetailPlayerView.setData(activity.myAudioBean, new AudioCompleteListener(this), "audio");

    }

    @Override
    public void dealException(String methodInfo, Exception e) {
    }

    @Override
    public void removeCollectionID() {
        //取消收藏
        activity.detailCollection.setBackgroundResource(R.mipmap.general_collect);
        // The activity's next collection click checks this stored id to choose between add and
        // remove.
        activity.myAudioBean.setCollectId("");
    }

    @Override
    public void sendCollectionID(String collectionID) {
        //已经收藏
        activity.detailCollection.setBackgroundResource(R.mipmap.general_removecollect);
        activity.myAudioBean.setCollectId(collectionID);

    }


}
