/*
 * Holds one activity's id, name, end time and service duration as strings, with the duration field
 * bound to a differently named JSON key.
 */
package com.ixtalor.qingkcloud.bean;

import com.google.gson.annotations.SerializedName;

public class ServiceDurationBean {
    private String actEndTime;
    private String actName;
    /**
     * Gson reads and writes this field under the key "serviceDuration", not "actServiceDuration",
     * so renaming the Java field is harmless but changing this value breaks parsing of existing
     * payloads.
     */
    @SerializedName("serviceDuration")
    private String actServiceDuration;
    private String actId;

    public String getActEndTime() {
        return actEndTime;
    }

    public String getActId() {
        return actId;
    }

    public String getActName() {
        return actName;
    }

    public String getActServiceDuration() {
        return actServiceDuration;
    }

    public void setActEndTime(String actEndTime) {
        this.actEndTime = actEndTime;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public void setActServiceDuration(String actServiceDuration) {
        this.actServiceDuration = actServiceDuration;
    }

    /**
     * Prints all four fields, each wrapped in single quotes, with unset ones shown as the text
     * null.
     */
    @Override
    public String toString() {
        return "ServiceDurationBean{" +
                "actEndTime='" + actEndTime + '\'' +
                ", actName='" + actName + '\'' +
                ", actServiceDuration='" + actServiceDuration + '\'' +
                ", actId='" + actId + '\'' +
                '}';
    }
}
