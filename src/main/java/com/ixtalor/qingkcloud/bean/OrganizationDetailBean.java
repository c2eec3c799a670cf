/*
 * Holds the full profile of one organization, from contact details and founding time to member,
 * activity and service-duration figures, as twelve string fields. Each getter returns and each
 * setter replaces its field directly, with no parsing or defaults, so unset fields read as null.
 */
package com.ixtalor.qingkcloud.bean;

public class OrganizationDetailBean {
    private String contactInfo;
    private String contactPerson;
    /**
     * Stored as raw text with no date handling, so its format is exactly what was set.
     */
    private String establishTm;
    /**
     * Join status and rank share their names with MyOrganizationInfoBean but live on an unrelated
     * class; copying between the two is the caller's job.
     */
    private String joinOrgStatus;
    private String joinRank;
    /**
     * The activity count, person count and service duration are strings, not numbers; totals or
     * comparisons need parsing first, and an empty or non-numeric value fails only there.
     */
    private String orgActivityNum;
    private String orgImg;
    private String orgIntro;
    private String orgName;
    private String orgPersonNum;
    private String orgServiceDuration;
    private String orgType;

    public String getContactInfo() {
        return contactInfo;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getEstablishTm() {
        return establishTm;
    }

    public String getJoinOrgStatus() {
        return joinOrgStatus;
    }

    public String getJoinRank() {
        return joinRank;
    }

    public String getOrgActivityNum() {
        return orgActivityNum;
    }

    public String getOrgImg() {
        return orgImg;
    }

    public String getOrgIntro() {
        return orgIntro;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgPersonNum() {
        return orgPersonNum;
    }

    public String getOrgServiceDuration() {
        return orgServiceDuration;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setEstablishTm(String establishTm) {
        this.establishTm = establishTm;
    }

    public void setJoinOrgStatus(String joinOrgStatus) {
        this.joinOrgStatus = joinOrgStatus;
    }

    public void setJoinRank(String joinRank) {
        this.joinRank = joinRank;
    }

    public void setOrgActivityNum(String orgActivityNum) {
        this.orgActivityNum = orgActivityNum;
    }

    public void setOrgImg(String orgImg) {
        this.orgImg = orgImg;
    }

    public void setOrgIntro(String orgIntro) {
        this.orgIntro = orgIntro;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgPersonNum(String orgPersonNum) {
        this.orgPersonNum = orgPersonNum;
    }

    public void setOrgServiceDuration(String orgServiceDuration) {
        this.orgServiceDuration = orgServiceDuration;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }
}
