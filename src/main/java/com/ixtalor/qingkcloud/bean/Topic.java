/*
 * Carries one discussion topic as a flat, mutable record: its poster, the circle and program it
 * belongs to, its text and images, counters, share data and status flags. Almost every value is a
 * String kept exactly as set, including counts, times and yes/no flags, and no method here
 * converts, validates or combines any of them. Each getter returns what its matching setter last
 * stored, or null before that setter has run. The one exception is showVisit, an int that reads 0
 * until it is set. No equals or hashCode is defined, so two Topic instances compare by identity
 * even when every field matches.
 */
package com.ixtalor.qingkcloud.bean;

/**
 * Only the implicit no-arg constructor exists, so a Topic starts empty and is filled field by
 * field through its setters.
 */
public class Topic {
    private String anthor;//作者
    private String appName;//appname
    private String bbsName;//圈子名称

    /**
     * The flag is text, so any check must compare it with the string "1"; the field is null until
     * setCanDel runs.
     */
    private String canDel;//1可删除

    private String circelId;//圈子Id
    private String circelImg;//圈子图片
    private String circelName;//圈子名称
    private String contentImg;//内容图片
    private String contentText;//话题内容
    /**
     * createTime and replyTime are plain text in whatever format was stored; nothing here parses
     * them, checks their format or handles time zones.
     */
    private String createTime;//话题的创建时间
    private String customerImg;//用户头像
    private String customerName;
    /**
     * isPraise, isRecommend, isRecommendTop and isTop are text flags: "1".equals(getIsTop()) is
     * false both for "0" and for an unset topic, whereas getIsTop().equals("1") throws
     * NullPointerException when the field is still null.
     */
    private String isPraise;//1点过赞
    private String isRecommend;//1推荐
    private String isRecommendTop;//1上稿
    private String isTop;//1置顶
    private String isUsedImg;//图片使用类型
    private String platformUrl;//相关链接
    /**
     * playCount, praiseCount, replyCount and visitCount are numbers carried as text, so comparing
     * them as strings puts "9" after "10"; arithmetic needs Integer.parseInt or similar, which
     * throws NumberFormatException on null or non-digit text.
     */
    private String playCount;//播放数
    private String praiseCount;//点赞量

    private String programId;//节目id
    private String programImg;//节目图片
    private String programName;//节目名称
    private String replyCount;//评论数量
    private String replyTime;//最新评论时间
    /**
     * Kept as text like the counters, so ranking topics by score needs the value parsed first.
     */
    private String score;//热度标分

    private String shareContent;//分享内容
    private String shareImg;//分享图片
    /**
     * Because the codes are text, the blocked code is the two-character string "-1"; a numeric
     * test such as below zero requires parsing first.
     */
    private String status;//话题状态 0审核中、1 发布、-1 屏蔽
    private String topicId;//话题Id
    /**
     * Holds JSON array text that nothing in this class decodes; getTopicImgs returns it unchanged,
     * so any parsing is left to whoever reads it.
     */
    private String topicImgs;//[{"imgurl":"20180124/0e747d0758ad49a8bb8ea0163acd18bd.jpg"}]
    private String topicTitle;//话题标题
    /**
     * The type code is text, so it is matched as the string "0" or "1" rather than as an int.
     */
    private String topicType;//话题类型 0文本、 1视频
    private String visitCount;//浏览数
    /**
     * The only primitive field: it reads 0 before setShowVisit is called, where the String fields
     * read null, and no code here ties it to visitCount.
     */
    private int showVisit;

    public String getAnthor() {
        return anthor;
    }

    public String getAppName() {
        return appName;
    }

    public String getBbsName() {
        return bbsName;
    }

    public String getCanDel() {
        return canDel;
    }

    public String getCircelId() {
        return circelId;
    }

    public String getCircelImg() {
        return circelImg;
    }

    public String getCircelName() {
        return circelName;
    }

    public String getContentImg() {
        return contentImg;
    }

    public String getContentText() {
        return contentText;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustomerImg() {
        return customerImg;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public String getIsRecommendTop() {
        return isRecommendTop;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getIsUsedImg() {
        return isUsedImg;
    }

    public String getPlatformUrl() {
        return platformUrl;
    }

    public String getPlayCount() {
        return playCount;
    }

    public String getPraiseCount() {
        return praiseCount;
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

    public String getReplyCount() {
        return replyCount;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public String getScore() {
        return score;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareImg() {
        return shareImg;
    }

    public int getShowVisit() {
        return showVisit;
    }

    public String getStatus() {
        return status;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicImgs() {
        return topicImgs;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public String getTopicType() {
        return topicType;
    }

    public String getVisitCount() {
        return visitCount;
    }

    /**
     * Setters store the given reference without any check, so null or empty text is accepted and
     * later read back exactly as given.
     */
    public void setAnthor(String anthor) {
        this.anthor = anthor;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBbsName(String bbsName) {
        this.bbsName = bbsName;
    }

    public void setCanDel(String canDel) {
        this.canDel = canDel;
    }

    public void setCircelId(String circelId) {
        this.circelId = circelId;
    }

    public void setCircelImg(String circelImg) {
        this.circelImg = circelImg;
    }

    public void setCircelName(String circelName) {
        this.circelName = circelName;
    }

    public void setContentImg(String contentImg) {
        this.contentImg = contentImg;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustomerImg(String customerImg) {
        this.customerImg = customerImg;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setIsRecommendTop(String isRecommendTop) {
        this.isRecommendTop = isRecommendTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public void setIsUsedImg(String isUsedImg) {
        this.isUsedImg = isUsedImg;
    }

    public void setPlatformUrl(String platformUrl) {
        this.platformUrl = platformUrl;
    }

    public void setPlayCount(String playCount) {
        this.playCount = playCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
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

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    /**
     * Accepts any int, negative values included; no range is enforced.
     */
    public void setShowVisit(int showVisit) {
        this.showVisit = showVisit;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicImgs(String topicImgs) {
        this.topicImgs = topicImgs;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public void setTopicType(String topicType) {
        this.topicType = topicType;
    }

    public void setVisitCount(String visitCount) {
        this.visitCount = visitCount;
    }
}
