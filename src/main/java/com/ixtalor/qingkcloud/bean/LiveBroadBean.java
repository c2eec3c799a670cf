/*
 * Holds one entry of the live-broadcast series page as mutable fields, with matching getters and
 * setters and no validation. Every field except directView and isLocked is a String. Counts, play
 * and visit numbers, times and type codes are therefore kept as text, and any arithmetic on them
 * needs the reader to parse them first. Only getCount and getLastTime replace null with an empty
 * string. Every other String getter returns exactly what was set, which is null for a field that
 * was never set.
 */
package com.ixtalor.qingkcloud.bean;

/**
 * 直播系列页实体类
 */
public class LiveBroadBean {

    private String modernId;
    private String modernTitle;
    private String modernImg;
    private String smallImg;//首页小图标
    private String modernStatus;
    private String type;//类型 0-视频 1-音频 2-长文章 3-短文章 4-网络访谈
    /**
     * count, playNum, praiseNum, visitNum and itemsCount are numbers held as text. Nothing in this
     * class parses them, so an empty or non-numeric value passes through unchanged, and a parse
     * done by the reader can throw NumberFormatException.
     */
    private String count;
    private String playNum;
    private String praiseNum;
    private String visitNum;
    private String numType;//0文章 1视频
    private String latestTime;//视频和长短文章：视频最后发布的时间；音频：音频最后一条发布的时间和最新生成的频道主播状态的时间中，最近的那个时间。系列：视频/音频的最后一条发布的时间和最新生成的频道主播状态的时间中，最近的那个时间。活动：活动开始时间和最后发布视频的时间 中较晚的那个。
    /**
     * lastTime is a separate field from latestTime, and only lastTime gets an empty-string default
     * in its getter.
     */
    private String lastTime;
    private String content;
    private String detailContent;
    private String modernStartTime;
    private String modernEndTime;
    private String itemsCount;
    private String videoId;
    private String modernWatchCheck;
    private String shareContent;
    private String platformUrl;
    private String containsQkMall;
    private String isUsedImg;//是否用大图
    private String isPraise;
    private String showPv;//0:显示观看数，1:不显示观看数
    private boolean directView;//做下拉刷新时直接展示最新直播间的状态

    /**
     * Like directView, this is a primitive boolean, so it starts as false. setLocked is its only
     * writer, and its accessors are named isLocked and setLocked rather than getIsLocked.
     */
    private boolean isLocked;

    public String getContainsQkMall() {
        return containsQkMall;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns "" rather than null, so callers can display or compare the count without a null
     * check. A count set to null and one set to "" therefore look the same from outside.
     */
    public String getCount() {
        return count==null?"":count;
    }

    public String getDetailContent() {
        return detailContent;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public String getIsUsedImg() {
        return isUsedImg;
    }

    public String getItemsCount() {
        return itemsCount;
    }

    /**
     * Applies the same null-to-empty substitution as getCount, so the caller always gets a
     * non-null string.
     */
    public String getLastTime() {
        return lastTime==null?"":lastTime;
    }

    /**
     * Unlike getLastTime, this returns null when latestTime was never set.
     */
    public String getLatestTime() {
        return latestTime;
    }

    public String getModernEndTime() {
        return modernEndTime;
    }

    public String getModernId() {
        return modernId;
    }

    public String getModernImg() {
        return modernImg;
    }

    public String getModernStartTime() {
        return modernStartTime;
    }

    public String getModernStatus() {
        return modernStatus;
    }

    public String getModernTitle() {
        return modernTitle;
    }

    public String getModernWatchCheck() {
        return modernWatchCheck;
    }

    public String getNumType() {
        return numType;
    }

    public String getPlatformUrl() {
        return platformUrl;
    }

    public String getPlayNum() {
        return playNum;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShowPv() {
        return showPv;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public String getType() {
        return type;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVisitNum() {
        return visitNum;
    }

    /**
     * Returns false unless setDirectView(true) has been called on this instance.
     */
    public boolean isDirectView() {
        return directView;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setContainsQkMall(String containsQkMall) {
        this.containsQkMall = containsQkMall;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Stores null as given; the empty-string default is applied only when the value is read
     * through getCount.
     */
    public void setCount(String count) {
        this.count = count;
    }

    public void setDetailContent(String detailContent) {
        this.detailContent = detailContent;
    }

    public void setDirectView(boolean directView) {
        this.directView = directView;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }

    public void setIsUsedImg(String isUsedImg) {
        this.isUsedImg = isUsedImg;
    }

    public void setItemsCount(String itemsCount) {
        this.itemsCount = itemsCount;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public void setLatestTime(String latestTime) {
        this.latestTime = latestTime;
    }

    /**
     * The parameter is named locked, so the field isLocked is assigned without this. A parameter
     * named isLocked would need this.isLocked, or it would assign the parameter to itself.
     */
    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public void setModernEndTime(String modernEndTime) {
        this.modernEndTime = modernEndTime;
    }

    public void setModernId(String modernId) {
        this.modernId = modernId;
    }

    public void setModernImg(String modernImg) {
        this.modernImg = modernImg;
    }

    public void setModernStartTime(String modernStartTime) {
        this.modernStartTime = modernStartTime;
    }

    public void setModernStatus(String modernStatus) {
        this.modernStatus = modernStatus;
    }

    public void setModernTitle(String modernTitle) {
        this.modernTitle = modernTitle;
    }

    public void setModernWatchCheck(String modernWatchCheck) {
        this.modernWatchCheck = modernWatchCheck;
    }

    public void setNumType(String numType) {
        this.numType = numType;
    }

    public void setPlatformUrl(String platformUrl) {
        this.platformUrl = platformUrl;
    }

    public void setPlayNum(String playNum) {
        this.playNum = playNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShowPv(String showPv) {
        this.showPv = showPv;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVisitNum(String visitNum) {
        this.visitNum = visitNum;
    }
}
