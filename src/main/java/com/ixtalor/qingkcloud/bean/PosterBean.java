/*
 * Carries poster data in public fields whose JSON keys are set with Gson annotations.
 */
package com.ixtalor.qingkcloud.bean;

import com.google.gson.annotations.SerializedName;

public class PosterBean {
    /**
     * SerializedName binds the JSON key, not the field name, so renaming img still reads newsImg,
     * while createTime and detailsUrl have no annotation and match by their own names.
     */
    @SerializedName("newsImg")
    public String img;
    @SerializedName("newsTitle")
    public String title;
    public String createTime;
    @SerializedName("appName")
    public String platformName;
    @SerializedName("icon")
    public String platformLogo;
    public String detailsUrl;

    @Override
    public String toString() {
        return "PosterBean{" +
                "img='" + img + '\'' +
                ", title='" + title + '\'' +
                ", createTime='" + createTime + '\'' +
                ", platformName='" + platformName + '\'' +
                ", platformLogo='" + platformLogo + '\'' +
                ", detailsUrl='" + detailsUrl + '\'' +
                '}';
    }
}
