/*
 * Represents one item of a mixed recommendation feed by carrying the fields of four content kinds
 * side by side: subject, microblog, activity or lottery, and video, plus shared name, class and
 * time fields. It is one flat class rather than a type hierarchy, so every instance exposes all
 * twenty-two getter and setter pairs whatever kind it is, and the fields of the other kinds simply
 * stay null. Nothing in the class reads contentClass or enforces which group is filled.
 */
package com.ixtalor.qingkcloud.bean;

/**
 * 关于页面:大V详情 推荐
 */

public class QkhRecommendBean {
    //公共
    private String qkMarkName;

    /**
     * contentClass is a free String with no constants or checks here; the class never reads it, so
     * setting it neither clears nor selects any field group.
     */
    private String contentClass;
    /**
     * publishTime is shared by all kinds and stored as text; QkhSpecialBean documents a date-only
     * format while the other detail beans document date plus time, so mixed items may not compare
     * cleanly as strings.
     */
    private String publishTime;

    //专题
    private String subjectName;
    /**
     * The four subject fields match QkhSpecialBean by name and type, so values can be copied
     * across one setter at a time; no conversion method exists for this.
     */
    private String subjectFlagUrl;
    private String subjectKey;
    private String subjectDescription;


    //资讯微博
    private String microblogImg;
    /**
     * Likewise the microblog fields match QkhInfomationBean, and the activity fields match
     * QkhActivityBean, by name and type.
     */
    private String microblogKey;
    private String microblogName;
    private String microblogTag;

    //活动、抽奖
    private String activityLotteryIcon;
    private String activityLotteryKey;
    private String activityLotteryLabel;
    private String activityLotteryTitle;
    /**
     * activityLotteryType is text here too, so branch on string values, not ints.
     */
    private String activityLotteryType;

//    视频

    private String videoImg;
    /**
     * The video fields match QkhVideoBean except videoTag, which that bean does not have.
     */
    private String videoKey;
    private String videoName;
    private String videoUrl;
    private String videoTag;
    /**
     * videoType is unconstrained text; videoUrl and videoImg are independent fields, so an item
     * may carry one without the other.
     */
    private String videoType;

    public String getActivityLotteryIcon() {
        return activityLotteryIcon;
    }

    public String getActivityLotteryKey() {
        return activityLotteryKey;
    }

    public String getActivityLotteryLabel() {
        return activityLotteryLabel;
    }

    public String getActivityLotteryTitle() {
        return activityLotteryTitle;
    }

    public String getActivityLotteryType() {
        return activityLotteryType;
    }

    public String getContentClass() {
        return contentClass;
    }

    public String getMicroblogImg() {
        return microblogImg;
    }

    public String getMicroblogKey() {
        return microblogKey;
    }

    public String getMicroblogName() {
        return microblogName;
    }

    public String getMicroblogTag() {
        return microblogTag;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getQkMarkName() {
        return qkMarkName;
    }

    public String getSubjectDescription() {
        return subjectDescription;
    }

    public String getSubjectFlagUrl() {
        return subjectFlagUrl;
    }

    public String getSubjectKey() {
        return subjectKey;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public String getVideoKey() {
        return videoKey;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoTag() {
        return videoTag;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setActivityLotteryIcon(String activityLotteryIcon) {
        this.activityLotteryIcon = activityLotteryIcon;
    }

    public void setActivityLotteryKey(String activityLotteryKey) {
        this.activityLotteryKey = activityLotteryKey;
    }

    public void setActivityLotteryLabel(String activityLotteryLabel) {
        this.activityLotteryLabel = activityLotteryLabel;
    }

    public void setActivityLotteryTitle(String activityLotteryTitle) {
        this.activityLotteryTitle = activityLotteryTitle;
    }

    public void setActivityLotteryType(String activityLotteryType) {
        this.activityLotteryType = activityLotteryType;
    }

    public void setContentClass(String contentClass) {
        this.contentClass = contentClass;
    }

    public void setMicroblogImg(String microblogImg) {
        this.microblogImg = microblogImg;
    }

    public void setMicroblogKey(String microblogKey) {
        this.microblogKey = microblogKey;
    }

    public void setMicroblogName(String microblogName) {
        this.microblogName = microblogName;
    }

    public void setMicroblogTag(String microblogTag) {
        this.microblogTag = microblogTag;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setQkMarkName(String qkMarkName) {
        this.qkMarkName = qkMarkName;
    }

    public void setSubjectDescription(String subjectDescription) {
        this.subjectDescription = subjectDescription;
    }

    public void setSubjectFlagUrl(String subjectFlagUrl) {
        this.subjectFlagUrl = subjectFlagUrl;
    }

    public void setSubjectKey(String subjectKey) {
        this.subjectKey = subjectKey;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public void setVideoKey(String videoKey) {
        this.videoKey = videoKey;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoTag(String videoTag) {
        this.videoTag = videoTag;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
