/*
 * Holds the id, image, name and type of an organization as four strings with plain getters and
 * setters; nothing is validated, so each field stays null until set and any value, empty included,
 * is accepted.
 */
package com.ixtalor.qingkcloud.bean;

public class OrganizationBean {
    private String orgId;
    private String orgImg;
    private String orgName;
    private String orgType;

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
}
