/*
 * Holds one volunteer activity as parsed by Gson: name, cover image, lifecycle status, type,
 * target and joined counts, ID, and start and end times. Every field except actType is a String,
 * so counts and times arrive as text and are not checked here. toString lists all fields for
 * logging.
 */
package com.ixtalor.qingkcloud.bean;

import com.google.gson.annotations.SerializedName;

// 志愿活动实体类
public class RecommendCivilizationBean {
    private String actName;   //活动名称
    private String actImg;       //活动封面
    /**
     * Gson fills this field only from the key actLifecycle; a key named actStatus in the input is
     * ignored, and serialising writes actLifecycle.
     */
    @SerializedName("actLifecycle")  //意思是将返回的actLifecycle映射成为actStatus
    private String actStatus;   //0预热中 1活动中 2活动已结束
    /**
     * As a primitive int this stays 0 when the JSON has no actType, so a missing value cannot be
     * told apart from an explicit 0.
     */
    private int actType; //0是志愿活动  1是周周有活动
    /**
     * The target and joined counts are both strings. A progress ratio such as actJoinNum "30" over
     * actTargetNum "50" = 0.6 needs both parsed first, and a target of "0" has to be handled
     * before dividing.
     */
    private String actTargetNum;    //目标人数
    private String actJoinNum; //参与人数
    private String actId; //活动ID
    private String actBeginTime;  //活动开始时间
    private String actEndTime;  //活动结束时间

    public String getActBeginTime() {
        return actBeginTime;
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

    public String getActStatus() {
        return actStatus;
    }

    public String getActTargetNum() {
        return actTargetNum;
    }

    public int getActType() {
        return actType;
    }

    public void setActBeginTime(String actBeginTime) {
        this.actBeginTime = actBeginTime;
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

    public void setActStatus(String actStatus) {
        this.actStatus = actStatus;
    }

    public void setActTargetNum(String actTargetNum) {
        this.actTargetNum = actTargetNum;
    }

    public void setActType(int actType) {
        this.actType = actType;
    }

    @Override
    public String toString() {
        return "RecommendCivilizationBean{" +
                "actName='" + actName + '\'' +
                ", actImg='" + actImg + '\'' +
                ", actStatus='" + actStatus + '\'' +
                ", actType=" + actType +
                ", actTargetNum='" + actTargetNum + '\'' +
                ", actJoinNum='" + actJoinNum + '\'' +
                ", actId='" + actId + '\'' +
                ", actBeginTime='" + actBeginTime + '\'' +
                ", actEndTime='" + actEndTime + '\'' +
                '}';
    }
}
