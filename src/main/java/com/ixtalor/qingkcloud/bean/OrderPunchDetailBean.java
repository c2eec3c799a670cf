/*
 * Holds the details of one order together with its start and end punch records, as twenty-eight
 * string fields with plain getters and setters. No field is parsed, checked or derived from
 * another, so times, coordinates, statuses and scores all arrive and leave as raw text and stay
 * null until set. Any consistency between them, such as an end time following a start time, is
 * left to whoever fills or reads the bean.
 */
package com.ixtalor.qingkcloud.bean;

//预约详情
public class OrderPunchDetailBean {
    /**
     * The order's timestamps (accepted, complete, order time, service begin and end) are plain
     * strings; comparing or sorting them as dates needs parsing by the caller in whatever format
     * the producer used.
     */
    private String acceptedTime;
    private String appraiseStatus;
    private String completeTime;
    private String houseNo;
    /**
     * Both coordinates share one string, so splitting it into longitude and latitude, and knowing
     * the separator, is up to the reader; the bean never checks the format.
     */
    private String longitudeAndLatitude;
    private String orderAddress;
    private String orderContent;
    /**
     * orderKey and volunteerKey are separate identifiers; the bean does not link them or require
     * either to be present.
     */
    private String orderKey;
    private String orderPersonName;
    private String orderPersonPhone;
    private String orderStatus;
    private String orderTime;
    private String orderType;
    private String orgName;
    /**
     * The end punch fields mirror the start ones as an address, a coordinate string and a time,
     * each set by its own setter, so a half-filled record with only some of them set is possible.
     */
    private String punchEndAddress;
    private String punchEndCoordinate;
    private String punchEndTime;
    /**
     * Kept as text rather than a boolean; callers test it against whatever values the producer
     * sends, and a null flag matches none of them.
     */
    private String punchFlag;
    private String punchStartAddress;
    private String punchStartCoordinate;
    private String punchStartTime;
    /**
     * The status, style, appraisal and score fields are all strings; a score such as "4.5" must be
     * parsed before any arithmetic, and a non-numeric value fails only there.
     */
    private String scoreStatus;
    private String scoreStyle;
    private String serviceAppraise;
    private String serviceBeginTime;
    private String serviceEndTime;
    private String serviceScore;
    private String volunteerKey;

    public String getAcceptedTime() {
        return acceptedTime;
    }

    public String getAppraiseStatus() {
        return appraiseStatus;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public String getLongitudeAndLatitude() {
        return longitudeAndLatitude;
    }

    public String getOrderAddress() {
        return orderAddress;
    }

    public String getOrderContent() {
        return orderContent;
    }

    public String getOrderKey() {
        return orderKey;
    }

    public String getOrderPersonName() {
        return orderPersonName;
    }

    public String getOrderPersonPhone() {
        return orderPersonPhone;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPunchEndAddress() {
        return punchEndAddress;
    }

    public String getPunchEndCoordinate() {
        return punchEndCoordinate;
    }

    public String getPunchEndTime() {
        return punchEndTime;
    }

    public String getPunchFlag() {
        return punchFlag;
    }

    public String getPunchStartAddress() {
        return punchStartAddress;
    }

    public String getPunchStartCoordinate() {
        return punchStartCoordinate;
    }

    public String getPunchStartTime() {
        return punchStartTime;
    }

    public String getScoreStatus() {
        return scoreStatus;
    }

    public String getScoreStyle() {
        return scoreStyle;
    }

    public String getServiceAppraise() {
        return serviceAppraise;
    }

    public String getServiceBeginTime() {
        return serviceBeginTime;
    }

    public String getServiceEndTime() {
        return serviceEndTime;
    }

    public String getServiceScore() {
        return serviceScore;
    }

    public String getVolunteerKey() {
        return volunteerKey;
    }

    /**
     * Each setter overwrites its field with the given value, null included, with no check, so
     * calling one twice keeps only the last value.
     */
    public void setAcceptedTime(String acceptedTime) {
        this.acceptedTime = acceptedTime;
    }

    public void setAppraiseStatus(String appraiseStatus) {
        this.appraiseStatus = appraiseStatus;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public void setLongitudeAndLatitude(String longitudeAndLatitude) {
        this.longitudeAndLatitude = longitudeAndLatitude;
    }

    public void setOrderAddress(String orderAddress) {
        this.orderAddress = orderAddress;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent;
    }

    public void setOrderKey(String orderKey) {
        this.orderKey = orderKey;
    }

    public void setOrderPersonName(String orderPersonName) {
        this.orderPersonName = orderPersonName;
    }

    public void setOrderPersonPhone(String orderPersonPhone) {
        this.orderPersonPhone = orderPersonPhone;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPunchEndAddress(String punchEndAddress) {
        this.punchEndAddress = punchEndAddress;
    }

    public void setPunchEndCoordinate(String punchEndCoordinate) {
        this.punchEndCoordinate = punchEndCoordinate;
    }

    public void setPunchEndTime(String punchEndTime) {
        this.punchEndTime = punchEndTime;
    }

    public void setPunchFlag(String punchFlag) {
        this.punchFlag = punchFlag;
    }

    public void setPunchStartAddress(String punchStartAddress) {
        this.punchStartAddress = punchStartAddress;
    }

    public void setPunchStartCoordinate(String punchStartCoordinate) {
        this.punchStartCoordinate = punchStartCoordinate;
    }

    public void setPunchStartTime(String punchStartTime) {
        this.punchStartTime = punchStartTime;
    }

    public void setScoreStatus(String scoreStatus) {
        this.scoreStatus = scoreStatus;
    }

    public void setScoreStyle(String scoreStyle) {
        this.scoreStyle = scoreStyle;
    }

    public void setServiceAppraise(String serviceAppraise) {
        this.serviceAppraise = serviceAppraise;
    }

    public void setServiceBeginTime(String serviceBeginTime) {
        this.serviceBeginTime = serviceBeginTime;
    }

    public void setServiceEndTime(String serviceEndTime) {
        this.serviceEndTime = serviceEndTime;
    }

    public void setServiceScore(String serviceScore) {
        this.serviceScore = serviceScore;
    }

    public void setVolunteerKey(String volunteerKey) {
        this.volunteerKey = volunteerKey;
    }
}
