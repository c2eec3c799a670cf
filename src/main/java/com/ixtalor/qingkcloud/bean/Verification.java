/*
 * Holds three text values, challenge, gtId and success, behind plain getters and setters; success
 * is a String, so it is compared as text, not as a boolean.
 */
package com.ixtalor.qingkcloud.bean;

public class Verification {
    private String challenge;
    private String gtId;
    private String success;

    public String getChallenge() {
        return challenge;
    }

    public String getGtId() {
        return gtId;
    }

    public String getSuccess() {
        return success;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public void setGtId(String gtId) {
        this.gtId = gtId;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
