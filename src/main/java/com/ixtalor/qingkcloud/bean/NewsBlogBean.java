/*
 * Holds a news or blog entry as twenty-four string fields plus one Body object, each reached
 * through a getter and setter that store and return the value unchanged. Nothing is validated or
 * derived, so every field stays null until set and readers must handle nulls. toString joins every
 * field into one debug line, including the nested body.
 */
package com.ixtalor.qingkcloud.bean;

public class NewsBlogBean {
    /**
     * Kept as a string even though named as a score; sorting or arithmetic needs the caller to
     * parse it, and a non-numeric value fails only at that point.
     */
    private String score;
    private String newsId;
    private String newsTitle;
    private String icon;
    /**
     * The two thumbnail fields are independent slots; nothing here requires both to be set or ties
     * them to isUsedImg.
     */
    private String thumbImg1;
    private String thumbImg2;
    private String detailsUrl;
    private String subTitle;
    private String channelId;
    private String channelName;
    /**
     * Stored exactly as received with no date parsing, so its format is whatever the producer
     * sent.
     */
    private String createTime;
    private String shareContent;
    private String newsName;
    private String newsblogId;
    private String flagImgBak;
    /**
     * A string rather than a boolean, so callers must compare against the exact text the producer
     * uses; null and empty are distinct from any flag value.
     */
    private String isUsedImg;
    private String programName;
    private String programId;
    private String programImg;
    private String programType;
    private String componentId;
    /**
     * Separate from detailsUrl; the bean keeps both and never picks one over the other.
     */
    private String htmlurl;
    private String componentName;
    private String programTypeName;
    /**
     * The only non-string field; the bean keeps the reference it was given, so changes made to
     * that Body object after setBody are visible through getBody.
     */
    private Body body;

    public Body getBody(){
        return body;
    }
    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getComponentId() {
        return componentId;
    }

    public String getComponentName() {
        return componentName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDetailsUrl() {
        return detailsUrl;
    }

    public String getFlagImgBak() {
        return flagImgBak;
    }

    public String getHtmlurl() {
        return htmlurl;
    }

    public String getIcon() {
        return icon;
    }

    public String getIsUsedImg() {
        return isUsedImg;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getNewsName() {
        return newsName;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getNewsblogId() {
        return newsblogId;
    }

    public String getProgramId() {
        return programId;
    }

    public String getProgramImg() {
        return programImg;
    }

    public String getProgramName() {
        return programName;
    }

    public String getProgramType() {
        return programType;
    }

    public String getProgramTypeName() {
        return programTypeName;
    }

    public String getScore() {
        return score;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getThumbImg1() {
        return thumbImg1;
    }

    public String getThumbImg2() {
        return thumbImg2;
    }

    /**
     * Replaces the stored reference; passing null clears it, and toString then prints body=null.
     */
    public void setBody(Body body){
        this.body = body;
    }
    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDetailsUrl(String detailsUrl) {
        this.detailsUrl = detailsUrl;
    }

    public void setFlagImgBak(String flagImgBak) {
        this.flagImgBak = flagImgBak;
    }

    public void setHtmlurl(String htmlurl) {
        this.htmlurl = htmlurl;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsUsedImg(String isUsedImg) {
        this.isUsedImg = isUsedImg;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setNewsName(String newsName) {
        this.newsName = newsName;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public void setNewsblogId(String newsblogId) {
        this.newsblogId = newsblogId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setProgramImg(String programImg) {
        this.programImg = programImg;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public void setProgramTypeName(String programTypeName) {
        this.programTypeName = programTypeName;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setThumbImg1(String thumbImg1) {
        this.thumbImg1 = thumbImg1;
    }

    public void setThumbImg2(String thumbImg2) {
        this.thumbImg2 = thumbImg2;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation in declaration order, so a null string field prints as
        // score='null', which looks the same as a real value spelled null; body is appended
        // through its own toString without quotes.
        return "NewsBlogBean{" +
                "score='" + score + '\'' +
                ", newsId='" + newsId + '\'' +
                ", newsTitle='" + newsTitle + '\'' +
                ", icon='" + icon + '\'' +
                ", thumbImg1='" + thumbImg1 + '\'' +
                ", thumbImg2='" + thumbImg2 + '\'' +
                ", detailsUrl='" + detailsUrl + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", channelId='" + channelId + '\'' +
                ", channelName='" + channelName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", shareContent='" + shareContent + '\'' +
                ", newsName='" + newsName + '\'' +
                ", newsblogId='" + newsblogId + '\'' +
                ", flagImgBak='" + flagImgBak + '\'' +
                ", isUsedImg='" + isUsedImg + '\'' +
                ", programName='" + programName + '\'' +
                ", programId='" + programId + '\'' +
                ", programImg='" + programImg + '\'' +
                ", programType='" + programType + '\'' +
                ", componentId='" + componentId + '\'' +
                ", htmlurl='" + htmlurl + '\'' +
                ", componentName='" + componentName + '\'' +
                ", programTypeName='" + programTypeName + '\'' +
                ", body=" + body +
                '}';
    }
}
