/*
 * Holds four independent int totals, one per content kind, with plain accessors; each is 0 until
 * its setter runs, so an unset count cannot be told apart from a real zero.
 */
package com.ixtalor.qingkcloud.bean;

/**
 * 关于页面:大V标签
 */

public class QkhTabsBean {
//    activityLotteryCount  	活动及抽奖总数
//    microblogCount  	微博总数
//    subjectCount  	专题总数
//    videoCount  	视频总数

    private int activityLotteryCount;
    /**
     * The counts are not derived from any list, and the setters store negative values unchanged.
     */
    private int microblogCount;
    private int subjectCount;
    private int videoCount;

    public int getActivityLotteryCount() {
        return activityLotteryCount;
    }

    public int getMicroblogCount() {
        return microblogCount;
    }

    public int getSubjectCount() {
        return subjectCount;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setActivityLotteryCount(int activityLotteryCount) {
        this.activityLotteryCount = activityLotteryCount;
    }

    public void setMicroblogCount(int microblogCount) {
        this.microblogCount = microblogCount;
    }

    public void setSubjectCount(int subjectCount) {
        this.subjectCount = subjectCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }
}
