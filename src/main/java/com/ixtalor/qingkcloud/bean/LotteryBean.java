/*
 * Describes one lottery draw: its ids, title and icon, the program it belongs to, the draw and
 * redemption time windows, the prize, and the win and claim status codes, all as Strings. Extra
 * display data sits in a nested Body object held in the body field, which stays null until setBody
 * is called. The accessors do no conversion or validation, so time values and status codes must be
 * parsed or compared as text by whoever reads them.
 */
package com.ixtalor.qingkcloud.bean;

public class LotteryBean {

    private String appId;//应用ID 1
    private String componentId;//组件ID 1
    private String lotteryId;//抽奖ID 0
    private String title;//抽奖标题
    private String icon;//logo图标
    private String programType;//节目类型 0音频，1视频
    private String programName;//节目名称
    private String programId;//节目ID，为空时为热点抽奖
    private String programImg;//节目图片
    /**
     * The draw window and the redemption window are stored as two separate pairs of text fields.
     * Nothing in this class checks their format or that a begin time comes before its end time.
     */
    private String beginTime;//抽奖开始时间
    private String endTime;//抽奖结束时间
    private String createTime;//抽奖创建时间
    private String prizeTitle;//奖品主题
    private String prizeId;//奖品id 0
    private String prizeName;//奖品名称
    private String prizeImg;//奖品图片
    private String expiryBeginTime;//开始兑奖时间
    private String expiryEndTime;//结束兑奖时间
    private String platformUrl;//分享连接
    private String status;//获奖标志 1中奖，0未中
    private String flagImg;
    private String prizeStatus;//领取标志 0未领，1待发货，2已领，5已寄出(领取状态为0时就代表在等待发货的状态下)
    private String platformName;
    private String luckyLotteryId;

    /**
     * body is null until setBody is called. getBody returns the stored reference itself, so
     * changes made through it show in this bean.
     */
    private Body body;


    public String getAppId() {
        return appId;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public Body getBody() {
        return body;
    }

    public String getComponentId() {
        return componentId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExpiryBeginTime() {
        return expiryBeginTime;
    }

    public String getExpiryEndTime() {
        return expiryEndTime;
    }

    public String getFlagImg() {
        return flagImg;
    }

    public String getIcon() {
        return icon;
    }

    public String getLotteryId() {
        return lotteryId;
    }

    public String getLuckyLotteryId() {
        return luckyLotteryId;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getPlatformUrl() {
        return platformUrl;
    }

    public String getPrizeId() {
        return prizeId;
    }

    public String getPrizeImg() {
        return prizeImg;
    }

    public String getPrizeName() {
        return prizeName;
    }

    /**
     * prizeStatus is independent of status: status holds the win flag and prizeStatus holds the
     * claim progress. Both are text, so a test for a value compares strings such as "2".
     */
    public String getPrizeStatus() {
        return prizeStatus;
    }

    public String getPrizeTitle() {
        return prizeTitle;
    }

    /**
     * Returns programId as stored. This class does not turn null into an empty string, so a check
     * for the empty, hot-spot case has to handle null as well.
     */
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

    /**
     * Returns the win flag as text, so a test for a win compares with the string "1", not the
     * number.
     */
    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * Replaces the whole Body reference; passing null clears it, and getBody then returns null.
     */
    public void setBody(Body body) {
        this.body = body;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExpiryBeginTime(String expiryBeginTime) {
        this.expiryBeginTime = expiryBeginTime;
    }

    public void setExpiryEndTime(String expiryEndTime) {
        this.expiryEndTime = expiryEndTime;
    }

    public void setFlagImg(String flagImg) {
        this.flagImg = flagImg;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLotteryId(String lotteryId) {
        this.lotteryId = lotteryId;
    }

    public void setLuckyLotteryId(String luckyLotteryId) {
        this.luckyLotteryId = luckyLotteryId;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setPlatformUrl(String platformUrl) {
        this.platformUrl = platformUrl;
    }

    public void setPrizeId(String prizeId) {
        this.prizeId = prizeId;
    }

    public void setPrizeImg(String prizeImg) {
        this.prizeImg = prizeImg;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public void setPrizeStatus(String prizeStatus) {
        this.prizeStatus = prizeStatus;
    }

    public void setPrizeTitle(String prizeTitle) {
        this.prizeTitle = prizeTitle;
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

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Body is a non-static inner class, so each instance is bound to an enclosing LotteryBean, and
     * code outside needs an outer instance to create one, as in outer.new Body().
     */
    public class Body{
        /**
         * All six Body fields are Strings with no defaults, so any field that was not set reads as
         * null.
         */
        private String imgUrl;
        private String prizeRealTime;
        private String prizeSuffix;
        private String circleType;
        private String joinPlayTime;
        private String prizePrefix;

        public String getCircleType() {
            return circleType;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getJoinPlayTime() {
            return joinPlayTime;
        }

        public String getPrizePrefix() {
            return prizePrefix;
        }

        public String getPrizeRealTime() {
            return prizeRealTime;
        }

        public String getPrizeSuffix() {
            return prizeSuffix;
        }

        public void setCircleType(String circleType) {
            this.circleType = circleType;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setJoinPlayTime(String joinPlayTime) {
            this.joinPlayTime = joinPlayTime;
        }

        public void setPrizePrefix(String prizePrefix) {
            this.prizePrefix = prizePrefix;
        }

        public void setPrizeRealTime(String prizeRealTime) {
            this.prizeRealTime = prizeRealTime;
        }

        public void setPrizeSuffix(String prizeSuffix) {
            this.prizeSuffix = prizeSuffix;
        }
    }

}
