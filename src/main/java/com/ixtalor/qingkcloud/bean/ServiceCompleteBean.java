/*
 * Carries a single completion time, stored and returned as an unparsed string.
 */
package com.ixtalor.qingkcloud.bean;

public class ServiceCompleteBean {
    private String completeTime;

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }
}
