/*
 * Holds the display data of one circle and a linked program as thirteen String properties. Each is
 * reached through a plain getter and setter that stores or returns the value unchanged. Fields
 * start as null, and nothing here checks or converts them, so the object only reflects whatever
 * its producer set.
 */
package com.ixtalor.qingkcloud.bean;

/**
 * 圈子实体
 */
public class CircleBean {
    /**
     * The circel spelling is part of the field and accessor names (getCircelId, setCircelId and so
     * on). Renaming any of them changes the public accessor names that callers depend on.
     */
    private String circelId;
    private String circelImg;
    private String circelName;
    private String circleDescription;
    private String customerPublish;
    /**
     * A flag kept as text rather than boolean, so callers must compare against the exact string
     * the producer sends.
     */
    private String isUsedImg;
    private String platformUrl;
    /**
     * playCount, replyCount and topicCount are Strings, so numeric use needs parsing.
     * Integer.parseInt throws NumberFormatException on null or on text such as 1.2k.
     */
    private String playCount;
    private String programId;
    private String programImg;
    private String programName;
    private String replyCount;
    private String topicCount;

    public String getCircelId() {
        return circelId;
    }

    public String getCircelImg() {
        return circelImg;
    }

    public String getCircelName() {
        return circelName;
    }

    public String getCircleDescription() {
        return circleDescription;
    }

    public String getCustomerPublish() {
        return customerPublish;
    }

    public String getIsUsedImg() {
        return isUsedImg;
    }

    public String getPlatformUrl() {
        return platformUrl;
    }

    public String getPlayCount() {
        return playCount;
    }

    public String getProgramId() {
        return programId;
    }

    public String getProgramImg() {
        return programImg;
    }

    public String getProgramName() {
        return programName;
    }

    public String getReplyCount() {
        return replyCount;
    }

    public String getTopicCount() {
        return topicCount;
    }

    public void setCircelId(String circelId) {
        this.circelId = circelId;
    }

    public void setCircelImg(String circelImg) {
        this.circelImg = circelImg;
    }

    public void setCircelName(String circelName) {
        this.circelName = circelName;
    }

    public void setCircleDescription(String circleDescription) {
        this.circleDescription = circleDescription;
    }

    public void setCustomerPublish(String customerPublish) {
        this.customerPublish = customerPublish;
    }

    public void setIsUsedImg(String isUsedImg) {
        this.isUsedImg = isUsedImg;
    }

    public void setPlatformUrl(String platformUrl) {
        this.platformUrl = platformUrl;
    }

    public void setPlayCount(String playCount) {
        this.playCount = playCount;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setProgramImg(String programImg) {
        this.programImg = programImg;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
    }

    public void setTopicCount(String topicCount) {
        this.topicCount = topicCount;
    }
}
