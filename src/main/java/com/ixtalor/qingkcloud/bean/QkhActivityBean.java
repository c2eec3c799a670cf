/*
 * Carries one activity or lottery entry as seven String properties with plain accessors. The type
 * code and the publish time are kept as text exactly as set, so neither is parsed or checked here,
 * and unset fields read back as null.
 */
package com.ixtalor.qingkcloud.bean;

/**
 * 关于页面:大V详情 活动、抽奖实体类
 */

public class QkhActivityBean {

    /*
    qkMarkName  	 QK号的标签
    activityLotteryIcon  	活动、抽奖图标URL
    activityLotteryKey  	活动、抽奖ID
    activityLotteryLabel  	 活动、抽奖标签
    activityLotteryTitle  	 活动、抽奖标题
    activityLotteryType  	1:活动  2:抽奖
    publishTime  	 发布时间【yyyy-MM-dd  HH:mm】
     */

    private String qkMarkName;
    private String activityLotteryIcon;
    private String activityLotteryKey;
    private String activityLotteryLabel;
    private String activityLotteryTitle;
    /**
     * activityLotteryType is a String, so code that branches on it must compare against "1" and
     * "2" rather than the ints 1 and 2; any other value, including null, matches neither.
     */
    private String activityLotteryType;
    /**
     * publishTime is stored as text, so ordering entries by it relies on the fixed-width format
     * noted above; nothing here enforces that format.
     */
    private String publishTime;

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

    public String getPublishTime() {
        return publishTime;
    }

    public String getQkMarkName() {
        return qkMarkName;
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

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setQkMarkName(String qkMarkName) {
        this.qkMarkName = qkMarkName;
    }
}
