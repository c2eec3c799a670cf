/*
 * Holds display settings for one component as plain strings, read and written through getters and
 * setters with no validation.
 */
package com.ixtalor.qingkcloud.bean;

public class CompenInfo {
    private String channelStyle;//频道样式 1：顶部导航 2：左侧导航
    private String componentName;//组件名称
    private String platformUrl;
    private String showAdbar;//是否显示广告条
    private String showPv;
    private String viewStyle;//视图样式

    public String getChannelStyle() {
        return channelStyle;
    }

    public String getComponentName() {
        return componentName;
    }

    public String getPlatformUrl() {
        return platformUrl;
    }

    public String getShowAdbar() {
        return showAdbar;
    }

    /**
     * The only getter here that substitutes a value: a null showPv comes back as the empty string,
     * so callers can call equals or length on it directly. The other getters can still return
     * null. After setShowPv(null), this returns "".
     */
    public String getShowPv() {
        if(showPv==null){
            return "";
        }
        return showPv;
    }

    public String getViewStyle() {
        return viewStyle;
    }

    public void setChannelStyle(String channelStyle) {
        this.channelStyle = channelStyle;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public void setPlatformUrl(String platformUrl) {
        this.platformUrl = platformUrl;
    }

    public void setShowAdbar(String showAdbar) {
        this.showAdbar = showAdbar;
    }

    public void setShowPv(String showPv) {
        this.showPv = showPv;
    }

    public void setViewStyle(String viewStyle) {
        this.viewStyle = viewStyle;
    }
}
