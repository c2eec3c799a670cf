/*
 * Pairs a long URL with its short form in two String fields that stay null until set; the
 * underscored names are kept as they stand.
 */
package com.ixtalor.qingkcloud.bean;

/**
 * 用于返回请求数据的类
 */

public class UrlBean {
    private String url_long;
    private String url_short;

    public String getUrl_long() {
        return url_long;
    }

    public String getUrl_short() {
        return url_short;
    }

    public void setUrl_long(String url_long) {
        this.url_long = url_long;
    }

    public void setUrl_short(String url_short) {
        this.url_short = url_short;
    }
}
