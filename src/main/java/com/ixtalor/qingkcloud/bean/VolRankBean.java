/*
 * Holds one ranking row of text values, a picture, name, service duration and activity count, plus
 * a showFlag, behind plain getters and setters. Gson reads volImg from the key named in its
 * @SerializedName annotation; under Gson's default naming the other fields are read from keys
 * equal to their own names.
 */
package com.ixtalor.qingkcloud.bean;

import com.google.gson.annotations.SerializedName;

public class VolRankBean {
    private String showFlag;//1 排行，0其他
    private String volActivityNum;//活动场数
    /**
     * The annotation names the key the same as the field, so renaming the field keeps the JSON key
     * fixed at volImg, while renaming any other field would change its key.
     */
    @SerializedName("volImg")
    private String volImg;//头像
    private String volName;//昵称
    private String volServiceDuration;//服务时长

    public String getShowFlag() {
        return showFlag;
    }

    public String getVolActivityNum() {
        return volActivityNum;
    }

    public String getVolImg() {
        return volImg;
    }

    public String getVolName() {
        return volName;
    }

    public String getVolServiceDuration() {
        return volServiceDuration;
    }

    public void setShowFlag(String showFlag) {
        this.showFlag = showFlag;
    }

    public void setVolActivityNum(String volActivityNum) {
        this.volActivityNum = volActivityNum;
    }

    public void setVolImg(String volImg) {
        this.volImg = volImg;
    }

    public void setVolName(String volName) {
        this.volName = volName;
    }

    public void setVolServiceDuration(String volServiceDuration) {
        this.volServiceDuration = volServiceDuration;
    }

    /**
     * Prints volImg, volName, volServiceDuration and volActivityNum in that order; showFlag is
     * left out.
     */
    @Override
    public String toString() {
        return "VolRankBean{" +
                "volImg='" + volImg + '\'' +
                ", volName='" + volName + '\'' +
                ", volServiceDuration='" + volServiceDuration + '\'' +
                ", volActivityNum='" + volActivityNum + '\'' +
                '}';
    }
}
