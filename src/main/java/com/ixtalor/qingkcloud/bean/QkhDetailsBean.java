/*
 * Holds the header data for one followable account: follow state, counts, introduction, key, logo
 * and name, all as Strings with plain accessors. Nothing here converts or checks values, so unset
 * fields read back as null.
 */
package com.ixtalor.qingkcloud.bean;

/**
 * 关于页面:大V关注首页
 */

public class QkhDetailsBean {

    /*
    followedFlag  	是否关注 0: 未关注  1:已关注  2:被删除
    qkMarkContentCount  	内容总数
    qkMarkFollowers  	QK号关注人数
    qkMarkIntroduction  	QK号介绍
    qkMarkKey  	QK号编号
    qkMarkLogoUrl  	QK号logoUrl
    qkMarkName  	 QK号名
     */

    private String followedFlag;
    /**
     * The content and follower counts are text, not numbers; adding or comparing them needs
     * parsing first, and a null count is not the same as zero.
     */
    private String qkMarkContentCount;
    private String qkMarkFollowers;
    private String qkMarkIntroduction;
    private String qkMarkKey;
    private String qkMarkLogoUrl;
    private String qkMarkName;

    /**
     * Returns the flag as text, so checks compare against "0", "1" or "2"; QkmarkRankBean stores
     * its follow status as an int instead.
     */
    public String getFollowedFlag() {
        return followedFlag;
    }

    public String getQkMarkContentCount() {
        return qkMarkContentCount;
    }

    public String getQkMarkFollowers() {
        return qkMarkFollowers;
    }

    public String getQkMarkIntroduction() {
        return qkMarkIntroduction;
    }

    public String getQkMarkKey() {
        return qkMarkKey;
    }

    public String getQkMarkLogoUrl() {
        return qkMarkLogoUrl;
    }

    public String getQkMarkName() {
        return qkMarkName;
    }

    public void setFollowedFlag(String followedFlag) {
        this.followedFlag = followedFlag;
    }

    public void setQkMarkContentCount(String qkMarkContentCount) {
        this.qkMarkContentCount = qkMarkContentCount;
    }

    public void setQkMarkFollowers(String qkMarkFollowers) {
        this.qkMarkFollowers = qkMarkFollowers;
    }

    public void setQkMarkIntroduction(String qkMarkIntroduction) {
        this.qkMarkIntroduction = qkMarkIntroduction;
    }

    public void setQkMarkKey(String qkMarkKey) {
        this.qkMarkKey = qkMarkKey;
    }

    public void setQkMarkLogoUrl(String qkMarkLogoUrl) {
        this.qkMarkLogoUrl = qkMarkLogoUrl;
    }

    public void setQkMarkName(String qkMarkName) {
        this.qkMarkName = qkMarkName;
    }
}
