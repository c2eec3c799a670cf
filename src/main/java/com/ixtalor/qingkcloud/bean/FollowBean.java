/*
 * Holds a follow id and its status text; the accessors store and return them unchanged, and both
 * read null until set.
 */
package com.ixtalor.qingkcloud.bean;

public class FollowBean {
    private String followId;
    private String followStatus;

    public String getFollowId() {
        return followId;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowId(String followId) {
        this.followId = followId;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }
}
