/*
 * One flat record serves several kinds of recommended content: programs such as articles, live
 * channels, goods, hot news, sites and apps. The fields fall into commented groups, one group per
 * kind, and nothing here checks which group is filled or ties it to programType. Every value is a
 * String except isShow, a Boolean that starts as true. Two getter and setter pairs,
 * getIsShow/setIsShow and getShow/setShow, read and write that same field, and toString prints
 * every field.
 */
package com.ixtalor.qingkcloud.bean;

public class RecommendContentBean {
    // 节目Id
    private String programId;
    // 节目名称
    private String programName;
    // 节目图片
    private String programImg;
    // 专栏名称
    private String columnName;
    //文章发布时间
    private String publishTime;
    //文章链接地址
    private String targetUrl;
    // 角标图片地址
    private String flagImg;
    // 节目类型1:文章2:布局(H5)3:直播4:专栏(平台)5:活动
    private String programType;
    // 直播频道ID
    private String liveVideoId;
    // 直播频道名称
    private String liveVideoName;
    // 正在直播
    private String nowBroadcast;
    /**
     * Stored as given; nothing in this class relates it to nowBroadcast or liveVideoId.
     */
    private String nextBroadcast;

    //是否显示进度条
    private Boolean isShow=true;

    //全景视频
    private String fullTime;

    /*-----------------商品属性  开始-----------------*/
    // 商品Id
    private String goodsId;
    // 商品名称
    private String name;
    // 商品图片
    private String images;
    // 价格
    private String price;
    // 大众默认价格
    private String mprice;
    // 商城URL地址
    private String mallUrl;
    //商品介绍url
    private String url;
    /*-------------------商品属性  结束-----------------*/

    //判断商品是否参与秒杀活动,1是参与,0不参与
    private String isSeckill;



    /*---------------------热点资讯属性---------------------*/
    //热点资讯ID
    private String hotId;
    //热点资讯标题
    private String hotTitle;
    //热点资讯图片
    private String hotImg;
    //热点资讯URL
    private String hotSite;
    //热点资讯跳转地址
    private String hotTarget;
    /*--------------------热点属性结束-----------------*/

    /*--------------------站点属性开始-----------------*/
    //站点ID
    private String siteId;
    //站点名称（在内容上使用）
    private String siteTitle;
    //站点封面地址
    private String siteImg;
    //站点URL
    private String siteTarget;
    /*--------------------站点属性结束-----------------*/

    /*--------------------应用属性开始-----------------*/
    //应用名
    private String appName;
    //应用icon
    private String appIcon;
    /*应用ID*/
    private String appId;
    /*--------------------应用属性结束-----------------*/


    public String getAppIcon() {
        return appIcon;
    }

    /**
     * The app group (appName, appIcon, appId) is returned exactly as set, null included; unlike
     * the ReportBean getters, no getter here substitutes an empty string.
     */
    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getFlagImg() {
        return flagImg;
    }

    public String getFullTime() {
        return fullTime;
    }

    /**
     * Goods fields are set independently of the program fields, so an item may carry a goodsId
     * while programId is null.
     */
    public String getGoodsId() {
        return goodsId;
    }

    public String getHotId() {
        return hotId;
    }

    public String getHotImg() {
        return hotImg;
    }

    public String getHotSite() {
        return hotSite;
    }

    public String getHotTarget() {
        return hotTarget;
    }

    public String getHotTitle() {
        return hotTitle;
    }

    public String getImages() {
        return images;
    }

    /**
     * The flag is the text "1" or "0" per its field comment, so test it with "1".equals(...)
     * rather than by parsing; a null value then counts as not taking part.
     */
    public String getIsSeckill() {
        return isSeckill;
    }

    /**
     * Returns the same field as getShow. It starts as true, so a bean whose flag was never set
     * reports the progress bar as shown. Because it is a Boolean object, after setIsShow(null)
     * this returns null, and unboxing that into a boolean throws NullPointerException.
     */
    public Boolean getIsShow() {
        return isShow;
    }

    /**
     * Live-channel data is spread over liveVideoId, liveVideoName, nowBroadcast and nextBroadcast;
     * none of them is derived from another, so each must be set on its own.
     */
    public String getLiveVideoId() {
        return liveVideoId;
    }

    public String getLiveVideoName() {
        return liveVideoName;
    }

    public String getMallUrl() {
        return mallUrl;
    }

    public String getMprice() {
        return mprice;
    }

    public String getName() {
        return name;
    }

    public String getNextBroadcast() {
        return nextBroadcast;
    }

    public String getNowBroadcast() {
        return nowBroadcast;
    }

    /**
     * price and mprice are both text, so a difference such as mprice "99" minus price "79" = 20
     * only works after parsing both; nothing here checks that they are numeric.
     */
    public String getPrice() {
        return price;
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

    /**
     * Type codes are compared as text, for example "3" for a live item per the field comment; a
     * null programType matches none of them.
     */
    public String getProgramType() {
        return programType;
    }

    public String getPublishTime() {
        return publishTime;
    }

    /**
     * Reads the same isShow field as getIsShow, so either accessor name reaches it.
     */
    public Boolean getShow() {
        return isShow;
    }

    /**
     * The site group has its own ID, title, image and target fields, kept apart from the hot-news
     * group that has the same shape.
     */
    public String getSiteId() {
        return siteId;
    }

    public String getSiteImg() {
        return siteImg;
    }

    public String getSiteTarget() {
        return siteTarget;
    }

    public String getSiteTitle() {
        return siteTitle;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getUrl() {
        return url;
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

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setFlagImg(String flagImg) {
        this.flagImg = flagImg;
    }

    public void setFullTime(String fullTime) {
        this.fullTime = fullTime;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setHotId(String hotId) {
        this.hotId = hotId;
    }

    public void setHotImg(String hotImg) {
        this.hotImg = hotImg;
    }

    public void setHotSite(String hotSite) {
        this.hotSite = hotSite;
    }

    public void setHotTarget(String hotTarget) {
        this.hotTarget = hotTarget;
    }

    public void setHotTitle(String hotTitle) {
        this.hotTitle = hotTitle;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setIsSeckill(String isSeckill) {
        this.isSeckill = isSeckill;
    }

    /**
     * Writes the field shared with setShow, so whichever of the two is called last wins.
     */
    public void setIsShow(Boolean show) {
        isShow = show;
    }

    public void setLiveVideoId(String liveVideoId) {
        this.liveVideoId = liveVideoId;
    }

    public void setLiveVideoName(String liveVideoName) {
        this.liveVideoName = liveVideoName;
    }

    public void setMallUrl(String mallUrl) {
        this.mallUrl = mallUrl;
    }

    public void setMprice(String mprice) {
        this.mprice = mprice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextBroadcast(String nextBroadcast) {
        this.nextBroadcast = nextBroadcast;
    }

    public void setNowBroadcast(String nowBroadcast) {
        this.nowBroadcast = nowBroadcast;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    /**
     * Mirror of setIsShow; null is stored as given.
     */
    public void setShow(Boolean show) {
        isShow = show;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSiteImg(String siteImg) {
        this.siteImg = siteImg;
    }

    public void setSiteTarget(String siteTarget) {
        this.siteTarget = siteTarget;
    }

    public void setSiteTitle(String siteTitle) {
        this.siteTitle = siteTitle;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Prints isShow as true, false or null; the fields follow their groups, except that siteImg
     * comes before siteId.
     */
    @Override
    public String toString() {
        return "RecommendContentBean{" +
                "programId='" + programId + '\'' +
                ", programName='" + programName + '\'' +
                ", programImg='" + programImg + '\'' +
                ", columnName='" + columnName + '\'' +
                ", publishTime='" + publishTime + '\'' +
                ", targetUrl='" + targetUrl + '\'' +
                ", flagImg='" + flagImg + '\'' +
                ", programType='" + programType + '\'' +
                ", liveVideoId='" + liveVideoId + '\'' +
                ", liveVideoName='" + liveVideoName + '\'' +
                ", nowBroadcast='" + nowBroadcast + '\'' +
                ", nextBroadcast='" + nextBroadcast + '\'' +
                ", isShow=" + isShow +
                ", fullTime='" + fullTime + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", name='" + name + '\'' +
                ", images='" + images + '\'' +
                ", price='" + price + '\'' +
                ", mprice='" + mprice + '\'' +
                ", mallUrl='" + mallUrl + '\'' +
                ", url='" + url + '\'' +
                ", isSeckill='" + isSeckill + '\'' +
                ", hotId='" + hotId + '\'' +
                ", hotSite='" + hotSite + '\'' +
                ", hotTitle='" + hotTitle + '\'' +
                ", hotImg='" + hotImg + '\'' +
                ", hotTarget='" + hotTarget + '\'' +
                ", siteImg='" + siteImg + '\'' +
                ", siteId='" + siteId + '\'' +
                ", siteTarget='" + siteTarget + '\'' +
                ", siteTitle='" + siteTitle + '\'' +
                ", appName='" + appName + '\'' +
                ", appIcon='" + appIcon + '\'' +
                ", appId='" + appId + '\'' +
                '}';
    }
}
