/*
 * Describes an app entry with its follow details, view and fan counts, all as strings, plus a
 * boolean show flag. Only getAppId changes what it returns, turning a null id into an empty
 * string. Every other accessor passes its field through unchanged.
 */
package com.ixtalor.qingkcloud.bean;

public class AppBean {

    private String allPv;
    private String appDescription;
    private String appIcon;
    private String appId;
    private String appName;
    private String appUrl;
    private String attentionStatus;
    /**
     * fansCount, newsCount and allPv are held as text and nothing here parses them. Callers doing
     * arithmetic must parse them and handle non-numeric input.
     */
    private String fansCount;
    private String followDes;
    private String followId;
    private String followImg;
    private String followName;
    private String isUsedImg;
    private String newsCount;
    /**
     * A primitive boolean, so it starts false and can never be null. Under JavaBeans naming,
     * isShow and setShow expose a property called show, not isShow.
     */
    private boolean isShow;

    public String getAllPv() {
        return allPv;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public String getAppIcon() {
        return appIcon;
    }

    /**
     * Returns "" when appId is null, so callers can compare or concatenate without a null check.
     * They cannot, however, tell an unset id from an empty one.
     */
    public String getAppId() {
        return appId == null ? "" : appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getAttentionStatus() {
        return attentionStatus;
    }

    public String getFansCount() {
        return fansCount;
    }

    public String getFollowDes() {
        return followDes;
    }

    public String getFollowId() {
        return followId;
    }

    public String getFollowImg() {
        return followImg;
    }

    public String getFollowName() {
        return followName;
    }

    public String getIsUsedImg() {
        return isUsedImg;
    }

    public String getNewsCount() {
        return newsCount;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setAllPv(String allPv) {
        this.allPv = allPv;
    }

    public void setAppDescription(String appDescription) {
        this.appDescription = appDescription;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setAttentionStatus(String attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public void setFollowDes(String followDes) {
        this.followDes = followDes;
    }

    public void setFollowId(String followId) {
        this.followId = followId;
    }

    public void setFollowImg(String followImg) {
        this.followImg = followImg;
    }

    public void setFollowName(String followName) {
        this.followName = followName;
    }

    public void setIsUsedImg(String isUsedImg) {
        this.isUsedImg = isUsedImg;
    }

    public void setNewsCount(String newsCount) {
        this.newsCount = newsCount;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
