/*
 * Holds one activity of an organization as five strings (id, image, info, lifecycle and name)
 * behind plain getters and setters, with no defaults, so each reads null until set.
 */
package com.ixtalor.qingkcloud.bean;

public class OrganizationInfoActivityBean {
    private String actId;
    private String actImg;
    private String actInfo;
    /**
     * The lifecycle is free text here; the bean holds no list of allowed values and checks none.
     */
    private String actLifecycle;
    private String actName;

    public String getActId() {
        return actId;
    }

    public String getActImg() {
        return actImg;
    }

    public String getActInfo() {
        return actInfo;
    }

    public String getActLifecycle() {
        return actLifecycle;
    }

    public String getActName() {
        return actName;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public void setActImg(String actImg) {
        this.actImg = actImg;
    }

    public void setActInfo(String actInfo) {
        this.actInfo = actInfo;
    }

    public void setActLifecycle(String actLifecycle) {
        this.actLifecycle = actLifecycle;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }
}
