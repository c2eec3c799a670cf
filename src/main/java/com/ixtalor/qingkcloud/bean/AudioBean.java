/*
 * Describes one audio item along with the channel, column and program it belongs to, its play
 * urls, counts and times, nearly all as strings. Getters and setters pass fields through
 * unchanged, with no parsing or checks, so time and count formats are whatever the caller stores.
 * The only field with a non-null starting value is showPv, which starts as "1".
 */
package com.ixtalor.qingkcloud.bean;

public class AudioBean {

    private String audioId;
    private String audioImg;
    private String audioName;
    private String channelId;
    private String channelName;
    private String collectId;
    private String columnId;
    private String columnName;
    private String coverImg;
    private String createTime;
    /**
     * The capitalised name gives the accessors getHDUrl and setHDUrl. JavaBeans introspection
     * leaves a name whose first two letters are upper case as it is, so the property is HDUrl.
     */
    private String HDUrl;
    private String isGrouping;
    private String isUsedImg;
    /**
     * This is text, so counts must be parsed before comparing them. As strings, "9" sorts above
     * "10".
     */
    private String playCount;
    /**
     * The same naming rule as HDUrl gives the property SDUrl.
     */
    private String SDUrl;
    private String month;
    private String programId;
    private String programName;
    private String playTime;
    private String monthTime;
    private String nowPlayName;
    private String programType;
    /**
     * The only Integer field; it is null until set, so unboxing it to int then throws
     * NullPointerException. It is kept apart from the string programType, and setting one does not
     * change the other.
     */
    private Integer programTypeId;
    private String contentType;
    private String componentId;
    private String sonTypeString;
    /**
     * Starts as "1" rather than null, so getShowPv returns "1" until setShowPv replaces it, even
     * with null.
     */
    private String showPv = "1";
    private String platformUrl;

    public String getAudioId() {
        return audioId;
    }

    public String getAudioImg() {
        return audioImg;
    }

    public String getAudioName() {
        return audioName;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getCollectId() {
        return collectId;
    }

    public String getColumnId() {
        return columnId;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHDUrl() {
        return HDUrl;
    }

    public String getIsGrouping() {
        return isGrouping;
    }

    public String getIsUsedImg() {
        return isUsedImg;
    }

    public String getMonth() {
        return month;
    }

    public String getMonthTime() {
        return monthTime;
    }

    public String getNowPlayName() {
        return nowPlayName;
    }

    public String getPlatformUrl() {
        return platformUrl;
    }

    public String getPlayCount() {
        return playCount;
    }

    public String getPlayTime() {
        return playTime;
    }

    public String getProgramId() {
        return programId;
    }

    public String getProgramName() {
        return programName;
    }

    public String getProgramType() {
        return programType;
    }

    public Integer getProgramTypeId() {
        return programTypeId;
    }

    public String getSDUrl() {
        return SDUrl;
    }

    public String getShowPv() {
        return showPv;
    }

    public String getSonTypeString() {
        return sonTypeString;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public void setAudioImg(String audioImg) {
        this.audioImg = audioImg;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHDUrl(String HDUrl) {
        this.HDUrl = HDUrl;
    }

    public void setIsGrouping(String isGrouping) {
        this.isGrouping = isGrouping;
    }

    public void setIsUsedImg(String isUsedImg) {
        this.isUsedImg = isUsedImg;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setMonthTime(String monthTime) {
        this.monthTime = monthTime;
    }

    public void setNowPlayName(String nowPlayName) {
        this.nowPlayName = nowPlayName;
    }

    public void setPlatformUrl(String platformUrl) {
        this.platformUrl = platformUrl;
    }

    public void setPlayCount(String playCount) {
        this.playCount = playCount;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public void setProgramTypeId(Integer programTypeId) {
        this.programTypeId = programTypeId;
    }

    public void setSDUrl(String SDUrl) {
        this.SDUrl = SDUrl;
    }

    public void setShowPv(String showPv) {
        this.showPv = showPv;
    }

    public void setSonTypeString(String sonTypeString) {
        this.sonTypeString = sonTypeString;
    }

    public void handleOperateByRole(String roleType){

    };
    /**
     * The contentType and componentId accessors come after the other methods but behave like the
     * rest, storing and returning the field unchanged.
     */
    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getComponentId() {
        return componentId;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }
}
