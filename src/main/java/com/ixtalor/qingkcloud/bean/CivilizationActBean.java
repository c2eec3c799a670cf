/*
 * Holds the list-level summary of one activity: five String fields and three int fields, accessed
 * through plain getters and setters and printed by toString. Here, unlike in
 * CivilizedActDetailBean, the join count, target count and status are ints, so they can be
 * compared or used in arithmetic without parsing.
 */
package com.ixtalor.qingkcloud.bean;

/**
 * 活动实体
 *
 */
public class CivilizationActBean {
    /**
     * Start and end times are Strings. Nothing here parses them or checks that the end comes after
     * the start.
     */
    private String actBeginTime;//活动开始时间
    private String actEndTime;//活动结束时间
    private String actId;
    private String actImg;//活动图片
    /**
     * The int fields default to 0. A ratio such as actJoinNum / actTargetNum with int operands
     * truncates (3 / 4 gives 0) and throws ArithmeticException when actTargetNum is 0.
     */
    private int actJoinNum;//参加人数
    private String actName;//活动标题
    private int actStatus;//活动状态
    private int actTargetNum;//目标人数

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

    public int getActJoinNum() {
        return actJoinNum;
    }

    public String getActName() {
        return actName;
    }

    public int getActStatus() {
        return actStatus;
    }

    public int getActTargetNum() {
        return actTargetNum;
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

    public void setActJoinNum(int actJoinNum) {
        this.actJoinNum = actJoinNum;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public void setActStatus(int actStatus) {
        this.actStatus = actStatus;
    }

    public void setActTargetNum(int actTargetNum) {
        this.actTargetNum = actTargetNum;
    }

    @Override
    public String toString() {
        return "CivilizationActBean{" +
                "actImg='" + actImg + '\'' +
                ", actName='" + actName + '\'' +
                ", actBeginTime='" + actBeginTime + '\'' +
                ", actEndTime='" + actEndTime + '\'' +
                ", actTargetNum=" + actTargetNum +
                ", actJoinNum=" + actJoinNum +
                ", actStatus=" + actStatus +
                ", actId='" + actId + '\'' +
                '}';
    }
}
