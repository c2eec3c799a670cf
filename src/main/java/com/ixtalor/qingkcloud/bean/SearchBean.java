/*
 * Holds one search result row as plain string properties, filled through the setters and read back
 * through the getters with no checks or conversion. Every field, including price and the create,
 * begin and end times, is kept as text exactly as it was set, so any numeric or date handling is
 * left to the caller. Apart from getShopType, each getter returns null for a field that was never
 * set.
 */
package com.ixtalor.qingkcloud.bean;

public class SearchBean {

    private String shopName;
    private String shopType;
    private String activeType;
    private String programImg;
    private String programName;
    /**
     * createTime, beginTime and endTime are plain strings; comparing them as text orders them
     * correctly only if every value uses the same fixed-width format.
     */
    private String createTime;
    private String platformUrl;
    private String programId;
    private String status;
    private String programType;
    private String programDesc;
    private String appName;
    private String endTime;
    /**
     * Kept as a String, so a value such as "9.90" must be parsed by the caller before any
     * arithmetic; nothing here checks its format.
     */
    private String price;
    private String beginTime;

    public String getActiveType() {
        return activeType;
    }

    public String getAppName() {
        return appName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPlatformUrl() {
        return platformUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getProgramDesc() {
        return programDesc;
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

    public String getProgramType() {
        return programType;
    }

    public String getShopName() {
        return shopName;
    }

    /**
     * Substitutes an empty string for a null shopType, so callers can call string methods on the
     * result without a null check; setShopType(null) therefore reads back as "".
     */
    public String getShopType() {
        return shopType == null ? "" : shopType;
    }

    public String getStatus() {
        return status;
    }

    public void setActiveType(String activeType) {
        this.activeType = activeType;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPlatformUrl(String platformUrl) {
        this.platformUrl = platformUrl;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProgramDesc(String programDesc) {
        this.programDesc = programDesc;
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

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
