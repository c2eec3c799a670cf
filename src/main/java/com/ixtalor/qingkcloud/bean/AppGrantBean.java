/*
 * Holds one app grant record as four strings: a grant key, an information key, a create time and a
 * domain name. It implements Serializable so it can go through Java serialization. Because every
 * field is a String, serializing it needs no other type to be serializable.
 */
package com.ixtalor.qingkcloud.bean;

import java.io.Serializable;

public class AppGrantBean implements Serializable {

    private String appGrantKey;
    private String appInformationKey;
    private String createTime;
    private String domainName;

    public String getAppGrantKey() {
        return appGrantKey;
    }

    public String getAppInformationKey() {
        return appInformationKey;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setAppGrantKey(String appGrantKey) {
        this.appGrantKey = appGrantKey;
    }

    public void setAppInformationKey(String appInformationKey) {
        this.appInformationKey = appInformationKey;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }
}
