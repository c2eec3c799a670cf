/*
 * Holds one record linking a customer to a programme and a live video: ids, names, an image url,
 * several time values kept as text, and spare temp fields. Plain accessors set and return all of
 * them unchanged. customerId and beforeLimit are boxed Integers, so they read back as null until
 * set, whereas a primitive field would default to zero.
 */
package com.ixtalor.qingkcloud.bean;

public class CustomerTip {
    /**
     * A String id, while customerId below is an Integer, so the two cannot be compared or swapped
     * without conversion.
     */
    private String customeTipId;
    private Integer customerId;
    private String programId;
    private String programName;
    private String programType;
    private String imgUrl;
    /**
     * playTime, liveTime, createTime and tipTime are unparsed strings. Ordering them with
     * compareTo goes by characters, not by time, unless their format makes both agree.
     */
    private String playTime;
    private String liveVideoId;
    private String liveVideoName;
    private String liveTime;
    private String createTime;
    private String tipTime;
    /**
     * Boxed, so unboxing it, for example int limit = getBeforeLimit(), throws NullPointerException
     * when it was never set; check for null first.
     */
    private Integer beforeLimit;
    /**
     * temp1 to temp3 carry no rules in this class; any meaning comes from their callers.
     */
    private String temp1;
    private String temp2;
    private String temp3;

    public Integer getBeforeLimit() {
        return beforeLimit;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustomeTipId() {
        return customeTipId;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public String getLiveVideoId() {
        return liveVideoId;
    }

    public String getLiveVideoName() {
        return liveVideoName;
    }

    public String getPlayTime() {
        return playTime;
    }

    public String getProgramId() {
        return programId;
    }

    public String getProgramName() {
        return programName;
    }

    public String getProgramType() {
        return programType;
    }

    public String getTemp1() {
        return temp1;
    }

    public String getTemp2() {
        return temp2;
    }

    public String getTemp3() {
        return temp3;
    }

    public String getTipTime() {
        return tipTime;
    }

    public void setBeforeLimit(Integer beforeLimit) {
        this.beforeLimit = beforeLimit;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustomeTipId(String customeTipId) {
        this.customeTipId = customeTipId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
    }

    public void setLiveVideoId(String liveVideoId) {
        this.liveVideoId = liveVideoId;
    }

    public void setLiveVideoName(String liveVideoName) {
        this.liveVideoName = liveVideoName;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public void setTemp1(String temp1) {
        this.temp1 = temp1;
    }

    public void setTemp2(String temp2) {
        this.temp2 = temp2;
    }

    public void setTemp3(String temp3) {
        this.temp3 = temp3;
    }

    public void setTipTime(String tipTime) {
        this.tipTime = tipTime;
    }
}
