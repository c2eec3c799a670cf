/*
 * Carries one news or microblog entry as six String properties with plain accessors; values are
 * stored and returned unchanged, and any field never set reads back as null.
 */
package com.ixtalor.qingkcloud.bean;

/**
 * 关于页面:大V详情 资讯实体类
 */

public class QkhInfomationBean {

    /*
    qkMarkName  	 QK号的标签
    microblogImg  图片链接
    microblogKey  微博内容KEY
    microblogName  微博内容
    microblogTag  微博标签
    publishTime  	发布时间【yyyy-MM-dd  HH:mm】
     */
    private String qkMarkName;
    private String microblogImg;
    private String microblogKey;
    private String microblogName;
    private String microblogTag;
    /**
     * publishTime is preformatted text; its fixed-width layout lets entries be ordered by plain
     * string comparison, but nothing here enforces that layout.
     */
    private String publishTime;

    public String getMicroblogImg() {
        return microblogImg;
    }

    /**
     * Setters accept null, which clears the field.
     */
    public void setMicroblogImg(String microblogImg) {
        this.microblogImg = microblogImg;
    }

    public String getMicroblogKey() {
        return microblogKey;
    }

    public void setMicroblogKey(String microblogKey) {
        this.microblogKey = microblogKey;
    }

    public String getMicroblogName() {
        return microblogName;
    }

    public void setMicroblogName(String microblogName) {
        this.microblogName = microblogName;
    }

    public String getMicroblogTag() {
        return microblogTag;
    }

    public void setMicroblogTag(String microblogTag) {
        this.microblogTag = microblogTag;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getQkMarkName() {
        return qkMarkName;
    }

    public void setQkMarkName(String qkMarkName) {
        this.qkMarkName = qkMarkName;
    }
}
