/*
 * Holds one followable account row: name, introduction, key and logo as Strings and the follow
 * status as an int, with plain accessors and a toString that renders all five fields.
 */
package com.ixtalor.qingkcloud.bean;

/**
 * 关于页面:大V关注列表
 */

public class QkmarkRankBean {

    /*
    qkMarkName  	 QK号的标签
    attentionStatus  	关注状态  0:已关注  1:未关注  2:己删除
    qkMarkIntroduction  	QK号的简介
    qkMarkKey  	 QK号编号
    qkMarkLogoUrl  	QK号logo路径
     */
    private String qkMarkName;
    /**
     * attentionStatus is an int and is 0 when never set, and per the note above 0 means followed,
     * so an unset row reads as followed; QkhDetailsBean's followedFlag is a String with a
     * different code table.
     */
    private int attentionStatus;
    private String qkMarkIntroduction;
    private String qkMarkKey;
    private String qkMarkLogoUrl;

    public int getAttentionStatus() {
        return attentionStatus;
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

    public void setAttentionStatus(int attentionStatus) {
        this.attentionStatus = attentionStatus;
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

    /**
     * Prints attentionStatus bare because it is an int, while the String fields are wrapped in
     * single quotes and a null one prints as 'null'.
     */
    @Override
    public String toString() {
        return "QkmarkRankBean{" +
                "qkMarkName='" + qkMarkName + '\'' +
                ", attentionStatus=" + attentionStatus +
                ", qkMarkIntroduction='" + qkMarkIntroduction + '\'' +
                ", qkMarkKey='" + qkMarkKey + '\'' +
                ", qkMarkLogoUrl='" + qkMarkLogoUrl + '\'' +
                '}';
    }
}
