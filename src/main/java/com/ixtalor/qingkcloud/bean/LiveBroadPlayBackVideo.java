/*
 * Holds one replay video of a live room as four String fields (id, name, image URL and modernImg),
 * with plain accessors that apply no defaults, so a field never set reads as null.
 */
package com.ixtalor.qingkcloud.bean;

/**
 * 直播间的回放视频实体类
 */
public class LiveBroadPlayBackVideo {

    private String videoId;//视频ID
    private String videoName;//视频名字
    private String videoImg;//视频图片URL
    private String modernImg;

    public String getModernImg() {
        return modernImg;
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

    public void setModernImg(String modernImg) {
        this.modernImg = modernImg;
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
}
