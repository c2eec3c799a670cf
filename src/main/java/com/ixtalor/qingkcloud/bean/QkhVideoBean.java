/*
 * Carries one video entry as seven String properties with plain accessors, plus a toString that
 * renders every field on one line.
 */
package com.ixtalor.qingkcloud.bean;

/**
 * 关于页面:大V详情 视频实体类
 */

public class QkhVideoBean {
    /*
    qkMarkName  	 QK号的标签
    videoImg  图片链接
    videoKey  	视频内容KEY
    videoName  视频名称
    videoUrl  视频链接
    publishTime  	发布时间【yyyy-MM-dd  HH:mm】
    videoType   视频类型
     */
    private String qkMarkName;
    private String videoImg;
    private String videoKey;
    private String videoName;
    private String videoUrl;
    private String publishTime;
    /**
     * videoType is free text with no constants or checks here.
     */
    private String videoType;

    public String getPublishTime() {
        return publishTime;
    }

    public String getQkMarkName() {
        return qkMarkName;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public String getVideoKey() {
        return videoKey;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setQkMarkName(String qkMarkName) {
        this.qkMarkName = qkMarkName;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public void setVideoKey(String videoKey) {
        this.videoKey = videoKey;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Builds the text by concatenation in a fixed order that differs from the declaration order,
     * with videoKey before videoImg. A null field prints as the word null inside the quotes, so
     * with only qkMarkName set to A the result starts QkhVideoBean{qkMarkName='A',
     * videoKey='null', videoName='null'.
     */
    @Override
    public String toString() {
        return "QkhVideoBean{" +
                "qkMarkName='" + qkMarkName + '\'' +
                ", videoKey='" + videoKey + '\'' +
                ", videoName='" + videoName + '\'' +
                ", videoImg='" + videoImg + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", publishTime='" + publishTime + '\'' +
                ", videoType='" + videoType + '\'' +
                '}';
    }
}
