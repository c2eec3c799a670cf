/*
 * Holds the values of one bind result; they are set only through the constructor and read back
 * through getters, with no setters to change them afterwards.
 */
package com.geetest.gt3unbindsdk.Bind;

public class BindParams {
    private String url;
    private String key;
    private String challenge;
    private String validate;
    private String seccode;
    private String userId;
    private int statusCode;

    /**
     * The arguments run key, challenge, url, which differs from the field order, and since most
     * are Strings a swapped argument still compiles and lands in the wrong getter.
     */
    public BindParams(String key, String challenge,String url, String validate, String seccode, String userId, int statusCode) {
        this.key = key;
        this.challenge = challenge;
        this.url = url;
        this.validate = validate;
        this.seccode = seccode;
        this.userId = userId;
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }

    public String getChallenge() {
        return challenge;
    }

    public String getValidate() {
        return validate;
    }

    public String getSeccode() {
        return seccode;
    }

    public String getUserId() {
        return userId;
    }
}
