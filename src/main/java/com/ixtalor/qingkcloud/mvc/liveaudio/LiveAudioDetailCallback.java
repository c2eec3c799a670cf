/*
 * Receives detail results for the live-audio detail screen and turns them into the activity's
 * AudioBean. For ordinary programs the JSON maps straight to AudioBean. For "liveAudio" it maps to
 * LiveProgramBean, whose fields are copied into a new AudioBean. Both paths then build the detail
 * layout and hand the bean to the player view with an AutoPlayNextListener; they may also start
 * playback and record a visit. Collection ids are written into whichever bean the latest detail
 * response produced.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.AudioBean;
import com.ixtalor.qingkcloud.bean.LiveProgramBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.Calendar;

class LiveAudioDetailCallback implements BaseDetailActivity.BaseDetailCallBack {
    final LiveAudioDetailActivity activity;

    LiveAudioDetailCallback(LiveAudioDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void removeCollectionID() {
        activity.audioBean.setCollectId("");
    }

    @Override
    public void sendCollectionID(String collectId) {
        activity.audioBean.setCollectId(collectId);
    }

    @Override
    public void sendBeanDetailInfo(String jsonStr) {
        // getData records that a response arrived, even if parsing below fails. dealException sets
        // it back to false.
        activity.getData = true;
        try {
            // programType is dereferenced directly, so a null value throws here. The catch below
            // only logs that exception.
            if (!activity.programType.equals("liveAudio")) {
                activity.audioBean = new Gson().fromJson(jsonStr, AudioBean.class);
                // Gson yields null for empty input. In that case the layout is built only if it
                // does not exist yet, and nothing else runs.
                if (activity.audioBean == null) {
                    if (activity.videoDetailInfoLayout == null) {
                        activity.initDetailLayout();
                    }
                    return;
                }
                // A bean without an audio id still gets the layout. It skips the player setup, the
                // visit history and the isGetDetail flag below.
                if (CommonUtils.isEmpty(activity.audioBean.getAudioId())) {
                    activity.initDetailLayout();
                    return;
                }
                // The cover image is copied into the audio image field, and the program type is
                // stamped on the bean.
                activity.audioBean.setAudioImg(activity.audioBean.getCoverImg());
                activity.audioBean.setProgramType(activity.programType);
                activity.programId = activity.audioBean.getAudioId();
                activity.initDetailLayout();
            } else {
                activity.liveProgramBean = new Gson().fromJson(jsonStr, LiveProgramBean.class);
                if (activity.liveProgramBean == null) {
                    activity.audioBean = new AudioBean();
                    activity.initDetailLayout();
                    return;
                }
                // Comments load here only when the screen opened with a position id but no program
                // id. The live video id from the response is used as the program id.
                if (CommonUtils.isEmpty(activity.programId) && !CommonUtils.isEmpty(activity.positionID) && !CommonUtils.isEmpty(activity.liveProgramBean.getLiveVideoId())) {
                    LiveAudioDetailActivity.commentModel.setProgramId(activity.liveProgramBean.getLiveVideoId());
                    LiveAudioDetailActivity.commentModel.loadCommentData();
                }
                // The live program's fields are copied one by one into a fresh AudioBean, so the
                // steps below and the collection calls work on one bean type for both kinds of
                // program.
                activity.audioBean = new AudioBean();
                activity.audioBean.setAudioId(activity.liveProgramBean.getLiveVideoId());
                activity.audioBean.setProgramType(activity.programType);
                activity.audioBean.setAudioName(activity.liveProgramBean.getLiveVideoName());
                activity.audioBean.setAudioImg(activity.liveProgramBean.getCoverImg());
                activity.audioBean.setColumnName(activity.liveProgramBean.getColumnName());
                activity.audioBean.setCollectId(activity.liveProgramBean.getCollectId());
                activity.audioBean.setComponentId(activity.liveProgramBean.getComponentId());
                activity.audioBean.setPlatformUrl(activity.liveProgramBean.getPlatformUrl());
                if (!CommonUtils.isEmpty(activity.liveProgramBean.getFlagImg())) {
                    activity.liveaudioDetailPlayerView.setFlagImg(activity.liveProgramBean.getFlagImg());
                }
                // Without a live video id, the single live item is disabled and setup stops once
                // the layout is built.
                if (CommonUtils.isEmpty(activity.audioBean.getAudioId())) {
                    activity.singleLiveVideoDisable();
                    activity.initDetailLayout();
                    return;
                }
                activity.initDetailLayout();
                // The info layout loads its own data only when the program's show flag is true.
                if (activity.liveProgramBean.getIsShow()) {
                    activity.detailInfoLayout.loadData();
                }
            }
            activity.isGetDetail = true;
            // Re-reading programId from the bean keeps it equal to the id just applied, in both
            // branches.
            activity.programId = activity.audioBean.getAudioId();

            activity.liveaudioDetailPlayerView.setData(activity.audioBean, new AutoPlayNextListener(this), activity.programType);
            if (activity.videoDetailInfoLayout != null) {
                activity.videoDetailInfoLayout.setCurProgramID(activity.programId);
            }
            // Playback starts at once only if the previous item finished or play was tapped before
            // the details arrived. The click flag is then cleared so this happens once.
            if (activity.isCompeletePlay || activity.isClickBeforeDetail) {
                activity.liveaudioDetailPlayerView.play();
                activity.isClickBeforeDetail = false;
            }
            // The visit time is the current epoch time in milliseconds, passed as a string.
            CommonUtils.addVisitHistory(activity, activity.audioBean.getAudioId(), activity.audioBean.getAudioName(), activity.programType, activity.audioBean.getAudioImg(), Long.toString(Calendar.getInstance().getTime().getTime()));
        } catch (Exception e) {
            PrintLog.printDebug("LiveAudioDetailActivity", e.getMessage());
        }
    }

    @Override
    public void dealException(String msg, Exception e) {
        // A failed request clears getData and still tries to build the layout. Any failure while
        // building it is only logged.
        activity.getData = false;
        try {
            activity.initDetailLayout();
        } catch (Exception e1) {
            PrintLog.printError("LiveAudioDetailActivity", e.getMessage());
        }
    }
}
