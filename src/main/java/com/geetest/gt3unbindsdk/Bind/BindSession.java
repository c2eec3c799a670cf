/*
 * Carries the settings of one bind session in mutable fields that plain getters and setters read
 * and write with no validation, defaults or links between fields, so each value is exactly what
 * was last set.
 */
package com.geetest.gt3unbindsdk.Bind;

import java.net.CookieManager;

public class BindSession {
    private String pageUrl;
    private String sessionId;
    private String nonce;
    private String gatewayUrl;
    private String referer;
    private String origin;
    private String redirectUrl;
    private String userAgent;
    /**
     * Both flags start false and retryCount starts at 0 until their setters run.
     */
    private boolean cacheEnabled;
    private boolean debugEnabled;
    private String cookieValue;
    private int retryCount;
    private CookieManager backupCookieManager;
    private CookieManager cookieManager;

    public CookieManager getBackupCookieManager() {
        return backupCookieManager;
    }

    public CookieManager getCookieManager() {
        return cookieManager;
    }

    /**
     * All String fields start null, so each getter returns null until its setter has been called.
     */
    public BindSession() {
    }

    public String getCookieValue() {
        return cookieValue;
    }

    public boolean isCacheEnabled() {
        return this.cacheEnabled;
    }

    public String getPageUrl() {
        return this.pageUrl;
    }

    public boolean isDebugEnabled() {
        return this.debugEnabled;
    }

    public String getOrigin() {
        return this.origin;
    }

    public String getRedirectUrl() {
        return this.redirectUrl;
    }

    public String getNonce() {
        return this.nonce;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public String getGatewayUrl() {
        return this.gatewayUrl;
    }

    public String getReferer() {
        return this.referer;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setGatewayUrl(String gatewayUrl) {
        this.gatewayUrl = gatewayUrl;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setCookieValue(String cookieValue) {
        this.cookieValue = cookieValue;
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    /**
     * No range check is made, so a negative or zero count is stored as given.
     */
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

}
