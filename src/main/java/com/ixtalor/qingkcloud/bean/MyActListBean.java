/*
 * Holds one entry of an activity list. Three fields are bound by Gson's @SerializedName to JSON
 * keys that differ from their Java names: actStatus reads actLifecycle, auditReason reads
 * rejectReason and auditStatus reads joinActStatus. Renaming either side must keep these
 * annotations in step. toString prints all six fields.
 */
package com.ixtalor.qingkcloud.bean;

import com.google.gson.annotations.SerializedName;

public class MyActListBean {
    private String actImg;
    private String actName;
    @SerializedName("actLifecycle")
    private String actStatus;//活动状态 1.未开始  2.进行中   3.已结束 0 待审核
    @SerializedName("rejectReason")
    private String auditReason;//审核原因   当审核拒绝时返回此字段
    private String actId;
    @SerializedName("joinActStatus")
    private String auditStatus;//审核状态 1 报名审核中  2 已加入 （审核通过）  3  拒绝加入  状态为 3 的时候返回 auditReason

    public String getActId() {
        return actId;
    }

    public String getActImg() {
        return actImg;
    }

    public String getActName() {
        return actName;
    }

    public String getActStatus() {
        return actStatus;
    }

    public String getAuditReason() {
        return auditReason;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public void setActImg(String actImg) {
        this.actImg = actImg;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public void setActStatus(String actStatus) {
        this.actStatus = actStatus;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }//状态为 3 的时候返回 auditReason

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    @Override
    public String toString() {
        // actStatus and auditReason are printed without quotes and the other four inside single
        // quotes; any null field prints as the word null.
        return "MyActListBean{" +
                "actImg='" + actImg + '\'' +
                ", actName='" + actName + '\'' +
                ", actStatus=" + actStatus +
                ", auditReason=" + auditReason +
                ", actId='" + actId + '\'' +
                ", auditStatus='" + auditStatus + '\'' +
                '}';
    }
}
