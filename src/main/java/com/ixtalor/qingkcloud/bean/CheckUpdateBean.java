/*
 * Carries the result of an update check as plain properties read and written through getters and
 * setters, with no logic of its own.
 */
package com.ixtalor.qingkcloud.bean;

/**
 * 检查更新实体
 * 
 */
public class CheckUpdateBean {
    private String allPv;//应用总访问量
    private String appName;//应用标题
    private String descript;//版本更新描述
    /**
     * This is a boxed Boolean, so it stays null until set. Unboxing the getter's result, as in if
     * (bean.getForceUpdate()), throws NullPointerException when it was never assigned, while
     * Boolean.TRUE.equals(bean.getForceUpdate()) treats that case as false.
     */
    private Boolean forceUpdate;//是否强制更新  true-强制更新 false-否
    private String layout;
    private String url;//应用的apk下载地址
    private String version;//应用的版本号

    public String getAllPv() {
        return allPv;
    }

    public String getAppName() {
        return appName;
    }

    public String getDescript() {
        return descript;
    }

    public Boolean getForceUpdate() {
        return forceUpdate;
    }

    public String getLayout() {
        return layout;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public void setAllPv(String allPv) {
        this.allPv = allPv;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public void setForceUpdate(Boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
