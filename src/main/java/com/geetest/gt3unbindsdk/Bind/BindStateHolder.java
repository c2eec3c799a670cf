/*
 * Keeps bind state in static strings behind instance getters and setters, so every instance reads
 * and writes one shared set of values for the whole process.
 */
package com.geetest.gt3unbindsdk.Bind;

public class BindStateHolder {

    /**
     * Most fields start as "0" and the message starts empty, and a getter returns that default
     * until a setter replaces it.
     */
    private static String bindCode = "0";
    private static String bindTimestamp = "0";
    private static String bindStatus = "0";

    private static String bindToken = "0";
    private static String bindSignature = "0";
    private static String bindResult = "0";
    private static String bindSerial = "0";
    private static String bindMessage = "";
    private static String bindRequestId = "0";

    public String getBindStatus() {
        return bindStatus;
    }

    public String getBindMessage() {
        return bindMessage;
    }

    public String getBindToken() {
        return bindToken;
    }

    public String getBindCode() {
        return bindCode;
    }

    public String getBindResult() {
        return bindResult;
    }

    public String getBindSerial() {
        return bindSerial;
    }

    public String getBindTimestamp() {
        return bindTimestamp;
    }


    public String getBindSignature() {
        return bindSignature;
    }

    public String getBindRequestId() {
        return bindRequestId;
    }

    /**
     * The setters write through this, but the fields are static, so calling setBindStatus("1") on
     * one holder makes getBindStatus() on any other holder return "1".
     */
    public void setBindStatus(String status) {
        this.bindStatus = status;
    }

    public void setBindMessage(String message) {
        this.bindMessage = message;
    }

    public void setBindToken(String token) {
        this.bindToken = token;
    }

    public void setBindCode(String code) {
        this.bindCode = code;
    }

    public void setBindResult(String result) {
        this.bindResult = result;
    }

    public void setBindSerial(String serial) {
        this.bindSerial = serial;
    }

    public void setBindTimestamp(String timestamp) {
        this.bindTimestamp = timestamp;
    }

    public void setBindSignature(String signature) {
        this.bindSignature = signature;
    }

    public void setBindRequestId(String requestId) {
        this.bindRequestId = requestId;
    }

}
