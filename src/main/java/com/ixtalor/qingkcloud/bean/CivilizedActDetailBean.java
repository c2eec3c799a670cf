/*
 * Holds the full detail of one activity as nineteen String fields, exposed through plain getters
 * and setters. Gson fills these fields from JSON, and annotations rename two of them. Unlike
 * CivilizationActBean, the counts and status are Strings here, so numeric checks need parsing.
 * toString prints every field for inspection.
 */
package com.ixtalor.qingkcloud.bean;

import com.google.gson.annotations.SerializedName;

/**
 * There is no explicit constructor, so the implicit no-argument one runs the field initializers.
 * Gson uses that constructor when one exists, and that is what keeps the empty-string defaults
 * below.
 */
public class CivilizedActDetailBean {
    private String actAddress; //活动地址
    /**
     * actBeginTime and actEndTime start as an empty string instead of null, so their getters
     * return non-null until a null is stored. Under Gson a missing key keeps this default, while
     * an explicit JSON null or a setter call with null replaces it. The other fields have no
     * initializer and start as null.
     */
    private String actBeginTime="";//活动开始时间
    private String actEndTime="";//活动结束时间
    private String actContactInfo;//活动联系方式
    private String actContactPerson;//活动联系人
    /**
     * Gson binds the JSON key actInfo to this field, so the accessors are getActContent and
     * setActContent while the JSON says actInfo.
     */
    @SerializedName("actInfo")
    private String actContent;//活动详情
    private String actId;
    private String actImg;//活动图片
    /**
     * actJoinNum and actTargetNum are Strings, so comparing them needs parsing first. For example,
     * "30".compareTo("5") is negative even though 30 exceeds 5.
     */
    private String actJoinNum;//活动参与人数
    private String actName;//活动标题
    private String actReq;//活动要求
    /**
     * Read from the JSON key actLifecycle. The Java name actStatus only affects the accessors and
     * toString.
     */
    @SerializedName("actLifecycle")
    private String actStatus;//活动状态
    private String actTargetNum;//活动目标人数
    private String actType;//活动类型
    /**
     * isOnline, joinActStatus and joinOrgStatus are text codes, not booleans or enums, so code
     * must match the exact strings the producer sends.
     */
    private String isOnline;//是否线上
    private String joinActStatus;//登录用户报名活动状态
    private String joinOrgStatus;//登录用户报名所属组织状态
    private String orgId;//所属组织ID
    private String orgName;//所属组织名称

    public String getActAddress() {
        return actAddress;
    }

    public String getActBeginTime() {
        return actBeginTime;
    }

    public String getActContactInfo() {
        return actContactInfo;
    }

    public String getActContactPerson() {
        return actContactPerson;
    }

    public String getActContent() {
        return actContent;
    }

    public String getActEndTime() {
        return actEndTime;
    }

    public String getActId() {
        return actId;
    }

    public String getActImg() {
        return actImg;
    }

    public String getActJoinNum() {
        return actJoinNum;
    }

    public String getActName() {
        return actName;
    }

    public String getActReq() {
        return actReq;
    }

    public String getActStatus() {
        return actStatus;
    }

    public String getActTargetNum() {
        return actTargetNum;
    }

    public String getActType() {
        return actType;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public String getJoinActStatus() {
        return joinActStatus;
    }

    public String getJoinOrgStatus() {
        return joinOrgStatus;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setActAddress(String actAddress) {
        this.actAddress = actAddress;
    }

    public void setActBeginTime(String actBeginTime) {
        this.actBeginTime = actBeginTime;
    }

    public void setActContactInfo(String actContactInfo) {
        this.actContactInfo = actContactInfo;
    }

    public void setActContactPerson(String actContactPerson) {
        this.actContactPerson = actContactPerson;
    }

    public void setActContent(String actContent) {
        this.actContent = actContent;
    }

    public void setActEndTime(String actEndTime) {
        this.actEndTime = actEndTime;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public void setActImg(String actImg) {
        this.actImg = actImg;
    }

    public void setActJoinNum(String actJoinNum) {
        this.actJoinNum = actJoinNum;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public void setActReq(String actReq) {
        this.actReq = actReq;
    }

    public void setActStatus(String actStatus) {
        this.actStatus = actStatus;
    }

    public void setActTargetNum(String actTargetNum) {
        this.actTargetNum = actTargetNum;
    }

    public void setActType(String actType) {
        this.actType = actType;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public void setJoinActStatus(String joinActStatus) {
        this.joinActStatus = joinActStatus;
    }

    public void setJoinOrgStatus(String joinOrgStatus) {
        this.joinOrgStatus = joinOrgStatus;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    @Override
    public String toString() {
        // Prints Java field names rather than JSON keys, so the output shows actContent and
        // actStatus, not actInfo and actLifecycle.
        return "CivilizedActDetailBean{" +
                "actImg='" + actImg + '\'' +
                ", actName='" + actName + '\'' +
                ", orgName='" + orgName + '\'' +
                ", actContent='" + actContent + '\'' +
                ", actBeginTime='" + actBeginTime + '\'' +
                ", actEndTime='" + actEndTime + '\'' +
                ", actAddress='" + actAddress + '\'' +
                ", actType='" + actType + '\'' +
                ", actTargetNum='" + actTargetNum + '\'' +
                ", actJoinNum='" + actJoinNum + '\'' +
                ", actContactPerson='" + actContactPerson + '\'' +
                ", actContactInfo='" + actContactInfo + '\'' +
                ", actReq='" + actReq + '\'' +
                ", actStatus='" + actStatus + '\'' +
                ", joinOrgStatus='" + joinOrgStatus + '\'' +
                ", joinActStatus='" + joinActStatus + '\'' +
                ", isOnline='" + isOnline + '\'' +
                ", actId='" + actId + '\'' +
                ", orgId='" + orgId + '\'' +
                '}';
    }
}
