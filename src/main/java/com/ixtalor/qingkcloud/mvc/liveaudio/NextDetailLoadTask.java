/*
 * A Runnable that requests the next item's detail for the activity's current program id and type.
 * The result is delivered to the activity's baseDetailCallBack.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

class NextDetailLoadTask implements Runnable {
    final LiveAudioDetailActivity activity;

    NextDetailLoadTask(LiveAudioDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getNextBeanDetailInfoByID(activity.programId, activity.programType, activity.baseDetailCallBack);
    }
}
