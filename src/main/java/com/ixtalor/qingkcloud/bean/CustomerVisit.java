/*
 * Holds one visit to a programme: app, component and platform identifiers, programme details, play
 * position and visit time. All are strings passed through plain accessors without parsing.
 */
package com.ixtalor.qingkcloud.bean;

public class CustomerVisit {
    private String appId;
    private String componentId;
    /**
     * nowPlaying is text too; nothing here relates it to playTime.
     */
    private String nowPlaying;
    private String platformName;
    private String platformUrl;
    /**
     * A string, so arithmetic needs parsing: Integer.parseInt("90") gives 90, while null or text
     * like "1.5" throws NumberFormatException at that call.
     */
    private String playTime;//播放时间(秒)
    private String programId;
    private String programImg;
    private String programName;
    /**
     * The codes are text, so match them with equals, for example "2".equals(getProgramType()); ==
     * compares references and can fail even for equal text.
     */
    private String programType;//1:专题 2：视频 3：直播  4：图集 5：话题  6：新闻 7：电视剧
    private String programUrl;
    /**
     * Stored as given; this class does not parse or format it.
     */
    private String visitiTime;

    public String getAppId() {
        return appId;
    }

    public String getComponentId() {
        return componentId;
    }

    public String getNowPlaying() {
        return nowPlaying;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getPlatformUrl() {
        return platformUrl;
    }

    public String getPlayTime() {
        return playTime;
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

    public String getProgramUrl() {
        return programUrl;
    }

    public String getVisitiTime() {
        return visitiTime;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public void setNowPlaying(String nowPlaying) {
        this.nowPlaying = nowPlaying;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setPlatformUrl(String platformUrl) {
        this.platformUrl = platformUrl;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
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

    public void setProgramUrl(String programUrl) {
        this.programUrl = programUrl;
    }

    public void setVisitiTime(String visitiTime) {
        this.visitiTime = visitiTime;
    }
}
