/*
 * Holds one interaction message from a circle as twenty-two String fields behind plain getters and
 * setters: topic data, reply data, the sender's name and image, and status flags. It implements
 * Serializable, and because every field is a String, an instance can be written with Java object
 * serialization without extra handling. No field is checked or derived from another, so values
 * stay null until set.
 */
package com.ixtalor.qingkcloud.bean;

import java.io.Serializable;

/**
 * 圈子互动消息实体
 */
public class CircleMessageBean implements Serializable{
    private String appName;
    private String bbsName;
    private String contentText;
    /**
     * createTime is kept as text, and nothing here parses it. Any sorting by time works on string
     * values unless the caller parses them.
     */
    private String createTime;
    private String customerImg;
    private String customerName;
    /**
     * floor is a String, so numeric ordering needs parsing. Compared as text, 10 sorts before 9.
     */
    private String floor;
    /**
     * isReplyDeleted and isTopicDeleted are independent text flags. One may mark a deletion while
     * the other does not, so each must be checked on its own.
     */
    private String isReplyDeleted;
    private String isTopicDeleted;
    private String platformUrl;
    private String reply;
    private String replyContent;
    /**
     * replyCount and replyNum are two separate fields, and nothing in this class links them.
     */
    private String replyCount;
    private String replyNum;
    private String replyStatus;
    private String replyType;
    private String status;
    private String systemReply;
    private String topicId;
    /**
     * topicImgs holds a single String, and this class does not split it into a list.
     */
    private String topicImgs;
    private String topicTitle;
    private String type;

    public String getAppName() {
        return appName;
    }

    public String getBbsName() {
        return bbsName;
    }

    public String getContentText() {
        return contentText;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustomerImg() {
        return customerImg;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getFloor() {
        return floor;
    }

    public String getIsReplyDeleted() {
        return isReplyDeleted;
    }

    public String getIsTopicDeleted() {
        return isTopicDeleted;
    }

    public String getPlatformUrl() {
        return platformUrl;
    }

    public String getReply() {
        return reply;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyCount() {
        return replyCount;
    }

    public String getReplyNum() {
        return replyNum;
    }

    public String getReplyStatus() {
        return replyStatus;
    }

    public String getReplyType() {
        return replyType;
    }

    public String getStatus() {
        return status;
    }

    public String getSystemReply() {
        return systemReply;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicImgs() {
        return topicImgs;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public String getType() {
        return type;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBbsName(String bbsName) {
        this.bbsName = bbsName;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustomerImg(String customerImg) {
        this.customerImg = customerImg;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setIsReplyDeleted(String isReplyDeleted) {
        this.isReplyDeleted = isReplyDeleted;
    }

    public void setIsTopicDeleted(String isTopicDeleted) {
        this.isTopicDeleted = isTopicDeleted;
    }

    public void setPlatformUrl(String platformUrl) {
        this.platformUrl = platformUrl;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
    }

    public void setReplyNum(String replyNum) {
        this.replyNum = replyNum;
    }

    public void setReplyStatus(String replyStatus) {
        this.replyStatus = replyStatus;
    }

    public void setReplyType(String replyType) {
        this.replyType = replyType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSystemReply(String systemReply) {
        this.systemReply = systemReply;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicImgs(String topicImgs) {
        this.topicImgs = topicImgs;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public void setType(String type) {
        this.type = type;
    }
}
