/*
 * Holds theme settings for an application, annotated for XStream with element names equal to the
 * field names. The flag fields headerColor, templet, navBar and discoloration are strings, so
 * callers branch on them by string comparison, and a missing element leaves the field null rather
 * than either documented value.
 */
package com.ixtalor.qingkcloud.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public class ThemeBar {

    /**
     * 应用ID，区分不同应用的标识
     */
    @XStreamAlias("appId")
    private String appId;
    /**
     * 主题颜色
     */
    @XStreamAlias("themeColor")
    private String themeColor;

    /**
     * 3.头部颜色设置，0组件背景透明；1组件背景不透明
     */
    @XStreamAlias("headerColor")
    private String headerColor;

    /**
     * 4.模板设置，0带返回键的样式；1导航栏样式
     */
    @XStreamAlias("templet")
    private String templet;

    /**
     * 5.导航栏显示设置，0导航栏灰色显示；1导航栏彩色显示
     */
    @XStreamAlias("navBar")
    private String navBar;

    /**
     * 6.首次进入是否彩色显示，0灰色显示；1彩色显示
     */
    @XStreamAlias("discoloration")
    private String discoloration;

    public String getAppId() {
        return appId;
    }

    public String getDiscoloration() {
        return discoloration;
    }

    public String getHeaderColor() {
        return headerColor;
    }

    public String getNavBar() {
        return navBar;
    }

    public String getTemplet() {
        return templet;
    }

    /**
     * Returned as stored; nothing here checks the colour format, so any format rules are up to the
     * code that parses it.
     */
    public String getThemeColor() {
        return themeColor;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDiscoloration(String discoloration) {
        this.discoloration = discoloration;
    }

    public void setHeaderColor(String headerColor) {
        this.headerColor = headerColor;
    }

    public void setNavBar(String navBar) {
        this.navBar = navBar;
    }

    public void setTemplet(String templet) {
        this.templet = templet;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    /**
     * Prints every field in single quotes; fields left unset appear as null.
     */
    @Override
    public String toString() {
        return "ThemeBar{" +
                "appId='" + appId + '\'' +
                ", themeColor='" + themeColor + '\'' +
                ", headerColor='" + headerColor + '\'' +
                ", templet='" + templet + '\'' +
                ", navBar='" + navBar + '\'' +
                ", discoloration='" + discoloration + '\'' +
                '}';
    }
}
