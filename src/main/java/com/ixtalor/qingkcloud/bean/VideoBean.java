/*
 * Describes one playable entry with video, audio and program fields: ids, names, images, counts,
 * channel and column data, playback progress and up to three stream addresses by quality. Most
 * values are Strings stored as given; currentPercent, currentPos and moudleType are ints, and the
 * three stream addresses start as empty strings rather than null. getDefaultUrl is the only getter
 * that derives a value, choosing between the HD and SD addresses through EmptyUtils. toString
 * renders most fields as one line of text, and no equals or hashCode is defined, so instances
 * compare by identity.
 */
package com.ixtalor.qingkcloud.bean;

import com.ixtalor.qingkcloud.helper.EmptyUtils;

public class VideoBean {
    /**
     * Plain int constants; nothing in this class compares moudleType against them.
     */
    public static final int HOME_TYPE = 10;//首页类型
    public static final int QKHAO_TYPE = 11;//企刊号类型

    private String videoId;
    private String videoName;
    private String videoImg;
    private String programId;//节目id
    private String videoDescription;//节目描述
    /**
     * Both progress ints start at 0, the same value Java gives an int field that has no
     * initializer.
     */
    private int currentPercent = 0;//播放进度
    private int currentPos = 0;//缓存进度
    /**
     * No initializer, so a new bean reads 0 here, which matches neither HOME_TYPE nor QKHAO_TYPE
     * until setMoudleType runs.
     */
    private int moudleType;
    private String cacheKey;//观看的key
    /**
     * praiseNum and playCount are counts held as text, so arithmetic needs Integer.parseInt or
     * similar, which throws NumberFormatException on null or non-digit text.
     */
    private String praiseNum;//点赞数量
    private String numString;//数量的字符串
    private String videoStatus;
    private String score;//评分
    private String componentId;
    private String contentType;//点赞ContentType
    private String programImg;
    private String columnName;//栏目名称
    private String playTime;
    private String collectId;
    private String channelName;//频道名称
    private String channelId;//频道Id
    private String columnId;//栏目Id
    private String flagImg;
    private String programName;//节目名称
    private String programType;
    private String isGrouping;
    private String playCount;//播放量
    private String showPv;
    /**
     * Set independently of platformUrl; nothing here checks that a non-empty value comes with a
     * link or the reverse.
     */
    private String containsQkMall;//商品Id 不为空是 有跳转链接
    private String beginTime;
    /**
     * beginTime and createTime are plain text with no parsing or format check in this class.
     */
    private String createTime;//创建日期
    private String itemsName;
    private String type;
    private String platformUrl;//商品跳转链接
    private String audioId;
    private String audioName;
    private String monthTime;
    private String audioImg;
    /**
     * The three stream addresses start as "", so a bean built with the no-arg constructor returns
     * "" rather than null from their getters until a setter stores something else, null included.
     */
    private String SDUrl = "";//普清播放地址
    private String HDUrl = "";//高清播放地址
    private String superHDUrl = "";//超清播放地址

    private String isUsedImg;

    public String getAudioId() {
        return audioId;
    }

    public String getAudioImg() {
        return audioImg;
    }

    public String getAudioName() {
        return audioName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getCacheKey() {
        return cacheKey;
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

    public String getComponentId() {
        return componentId;
    }

    public String getContainsQkMall() {
        return containsQkMall;
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * Reads coverImg, which is declared further down after the setters; Java lets a method use a
     * field declared later in the class.
     */
    public String getCoverImg() {
        return coverImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCurrentPercent() {
        return currentPercent;
    }

    public int getCurrentPos() {
        return currentPos;
    }

    /**
     * Returns the HD address when EmptyUtils.isNotEmpty accepts it and otherwise the SD address
     * with no check, so the result may itself be empty; superHDUrl never takes part. A fresh bean
     * yields "" either way, because both HDUrl and SDUrl start as "".
     */
    public String getDefaultUrl() {
        return EmptyUtils.isNotEmpty(getHDUrl()) ? getHDUrl() : getSDUrl();
    }

    public String getFlagImg() {
        return flagImg;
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

    public String getItemsName() {
        return itemsName;
    }

    public String getMonthTime() {
        return monthTime;
    }

    public int getMoudleType() {
        return moudleType;
    }

    public String getNumString() {
        return numString;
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

    public String getPraiseNum() {
        return praiseNum;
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

    public String getSDUrl() {
        return SDUrl;
    }

    public String getScore() {
        return score;
    }

    public String getShowPv() {
        return showPv;
    }

    public String getSuperHDUrl() {
        return superHDUrl;
    }

    public String getType() {
        return type;
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoStatus() {
        return videoStatus;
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

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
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

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public void setContainsQkMall(String containsQkMall) {
        this.containsQkMall = containsQkMall;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * No range check: negative or oversized values are stored as given, and nothing relates this
     * value to currentPos.
     */
    public void setCurrentPercent(int currentPercent) {
        this.currentPercent = currentPercent;
    }

    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
    }

    public void setFlagImg(String flagImg) {
        this.flagImg = flagImg;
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

    public void setItemsName(String itemsName) {
        this.itemsName = itemsName;
    }

    public void setMonthTime(String monthTime) {
        this.monthTime = monthTime;
    }

    /**
     * Accepts any int, not only HOME_TYPE or QKHAO_TYPE.
     */
    public void setMoudleType(int moudleType) {
        this.moudleType = moudleType;
    }

    public void setNumString(String numString) {
        this.numString = numString;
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

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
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

    /**
     * Accepts null, which replaces the "" default; getDefaultUrl then returns null whenever the HD
     * address is rejected.
     */
    public void setSDUrl(String SDUrl) {
        this.SDUrl = SDUrl;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setShowPv(String showPv) {
        this.showPv = showPv;
    }

    public void setSuperHDUrl(String superHDUrl) {
        this.superHDUrl = superHDUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoDescription(String videoDescription) {
        this.videoDescription = videoDescription;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoStatus(String videoStatus) {
        this.videoStatus = videoStatus;
    }

    /**
     * Declared apart from the other fields but behaves like them: null until setCoverImg stores a
     * value.
     */
    private String coverImg;

    /**
     * Builds one line of name=value pairs in the order of the field list at the top of the class:
     * String values are wrapped in single quotes and ints are not, so an unset videoName prints as
     * videoName='null' while a fresh currentPercent prints as currentPercent=0.
     */
    @Override
    public String toString() {
        return "VideoBean{" +
                "videoId='" + videoId + '\'' +
                ", videoName='" + videoName + '\'' +
                ", videoImg='" + videoImg + '\'' +
                ", programId='" + programId + '\'' +
                ", videoDescription='" + videoDescription + '\'' +
                ", currentPercent=" + currentPercent +
                ", currentPos=" + currentPos +
                ", moudleType=" + moudleType +
                ", cacheKey='" + cacheKey + '\'' +
                ", praiseNum='" + praiseNum + '\'' +
                ", numString='" + numString + '\'' +
                ", videoStatus='" + videoStatus + '\'' +
                ", score='" + score + '\'' +
                ", componentId='" + componentId + '\'' +
                ", contentType='" + contentType + '\'' +
                ", programImg='" + programImg + '\'' +
                ", columnName='" + columnName + '\'' +
                ", playTime='" + playTime + '\'' +
                ", collectId='" + collectId + '\'' +
                ", channelName='" + channelName + '\'' +
                ", channelId='" + channelId + '\'' +
                ", columnId='" + columnId + '\'' +
                ", flagImg='" + flagImg + '\'' +
                ", programName='" + programName + '\'' +
                ", programType='" + programType + '\'' +
                ", isGrouping='" + isGrouping + '\'' +
                ", playCount='" + playCount + '\'' +
                ", showPv='" + showPv + '\'' +
                ", containsQkMall='" + containsQkMall + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", createTime='" + createTime + '\'' +
                ", itemsName='" + itemsName + '\'' +
                ", type='" + type + '\'' +
                ", platformUrl='" + platformUrl + '\'' +
                ", audioId='" + audioId + '\'' +
                ", audioName='" + audioName + '\'' +
                ", monthTime='" + monthTime + '\'' +
                ", audioImg='" + audioImg + '\'' +
                ", SDUrl='" + SDUrl + '\'' +
                ", HDUrl='" + HDUrl + '\'' +
                ", superHDUrl='" + superHDUrl + '\'' +
                ", isUsedImg='" + isUsedImg + '\'' +
                '}';
    }
}
