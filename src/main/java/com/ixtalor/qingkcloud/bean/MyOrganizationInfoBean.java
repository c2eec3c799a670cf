/*
 * Holds one organization membership record as plain mutable state: each private field has a
 * matching getter and setter, with no validation, defaults or derived values, so every field stays
 * null until a setter fills it.
 */
package com.ixtalor.qingkcloud.bean;

public class MyOrganizationInfoBean {
    /**
     * Status and rank are kept as raw strings; the bean neither parses nor checks them, so any
     * comparison against expected values is up to the caller.
     */
    private String joinOrgStatus;
    private String joinRank;
    private String orgId;
    private String orgImg;
    private String orgName;
    private String orgType;
    private String rejectReason;

    public String getJoinOrgStatus() {
        return joinOrgStatus;
    }

    public String getJoinRank() {
        return joinRank;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgImg() {
        return orgImg;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgType() {
        return orgType;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setJoinOrgStatus(String joinOrgStatus) {
        this.joinOrgStatus = joinOrgStatus;
    }

    public void setJoinRank(String joinRank) {
        this.joinRank = joinRank;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgImg(String orgImg) {
        this.orgImg = orgImg;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }
}
