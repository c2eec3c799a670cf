package com.ixtalor.qingkcloud.bean;

import com.google.gson.a.JsonName;

public class PosterBean {
    @JsonName("newsImg")
    public String img;
    @JsonName("newsTitle")
    public String title;
    public String createTime;
    @JsonName("appName")
    public String platformName;
    @JsonName("icon")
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
