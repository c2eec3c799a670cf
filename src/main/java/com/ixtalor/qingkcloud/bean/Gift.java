/*
 * Holds one gift's app name, begin and end times, id, image, name and status, all as strings that
 * plain accessors store and return unchanged.
 */
package com.ixtalor.qingkcloud.bean;

public class Gift {
    private String appName;
    /**
     * beginTime and endTime are not parsed, so checking a moment against them means parsing both;
     * nothing here ensures that beginTime precedes endTime.
     */
    private String beginTime;
    private String endTime;
    private String giftId;
    private String giftImg;//礼品图片
    private String giftName;
    /**
     * Status is text, and no set of allowed values is enforced here.
     */
    private String giftStatus;

    public String getAppName() {
        return appName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftStatus() {
        return giftStatus;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftStatus(String giftStatus) {
        this.giftStatus = giftStatus;
    }
}
