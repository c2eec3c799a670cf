/*
 * Carries four organization fields as strings through plain getters and setters; it lacks the
 * rank, type and rejection reason fields of MyOrganizationInfoBean and shares no type with it, so
 * a change to one does not carry over.
 */
package com.ixtalor.qingkcloud.bean;

public class MyOrganizationListInfoBean {
    private String joinOrgStatus;
    private String orgId;
    private String orgImg;
    private String orgName;

    public String getJoinOrgStatus() {
        return joinOrgStatus;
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

    public void setJoinOrgStatus(String joinOrgStatus) {
        this.joinOrgStatus = joinOrgStatus;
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
}
