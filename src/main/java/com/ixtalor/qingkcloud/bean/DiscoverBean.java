package com.ixtalor.qingkcloud.bean;

import java.io.Serializable;

/**
 * 发现页的资讯
 */
public class DiscoverBean implements Serializable {
    private String newsId;
    private String newsTitle;
    private String newsImage;
    private String createTime;
    private String appId;
    private String appName;
    private String appIcon;

    public String getNewsId() {
        return newsId;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getNewsImage() {
        return newsImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppIcon() {
        return appIcon;
    }
}
