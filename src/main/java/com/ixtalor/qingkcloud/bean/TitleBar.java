/*
 * Holds header configuration read through XStream element aliases that match the field names:
 * title text and position, logo and its placement, an optional search button with its target, and
 * a style. All values are strings except showSearch, which is a boxed Boolean. Nothing validates
 * the documented ranges, so a value outside them is stored unchanged.
 */
package com.ixtalor.qingkcloud.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 头部状态配置
 */
public class TitleBar {



    /**
     * 1.标题位置，0靠左；1居中显示
     */
    @XStreamAlias("position")
    private String position;

    /**
     * 2.logo图标
     */
    @XStreamAlias("logo")
    private String logo;

    /**
     * 3.logo位置，0靠左(只显示logo)；1靠左并显示标题；2居中;3靠右
     */
    @XStreamAlias("logoPosition")
    private String logoPosition;

    /**
     * 4.标题名称
     */
    @XStreamAlias("title")
    private String title;

    /**
     * 5.标题位置（ 1 ~ 5）
     */
    @XStreamAlias("namePosition")
    private String namePosition;

    /**
     * 6.是否存在搜索按钮
     */
    @XStreamAlias("showSearch")
    private Boolean showSearch;

    /**
     * 7.搜索跳转地址
     */
    @XStreamAlias("searchUrl")
    private String searchUrl;

    /**
     * 8.头部样式
     */
    @XStreamAlias("style")
    private String style;



    public String getLogo() {
        return logo;
    }

    public String getLogoPosition() {
        return logoPosition;
    }

    /**
     * namePosition is text, so the documented range 1 to 5 is neither parsed nor enforced here.
     */
    public String getNamePosition() {
        return namePosition;
    }

    public String getPosition() {
        return position;
    }

    /**
     * searchUrl is kept even when showSearch is false or null.
     */
    public String getSearchUrl() {
        return searchUrl;
    }

    /**
     * Returns the boxed value, which is null when the showSearch element was absent; unboxing it
     * in an if or a boolean assignment then throws NullPointerException, so test for null or
     * compare with Boolean.TRUE.
     */
    public Boolean getShowSearch() {
        return showSearch;
    }

    public String getStyle() {
        return style;
    }

    public String getTitle() {
        return title;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLogoPosition(String logoPosition) {
        this.logoPosition = logoPosition;
    }

    public void setNamePosition(String namePosition) {
        this.namePosition = namePosition;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSearchUrl(String searchUrl) {
        this.searchUrl = searchUrl;
    }

    public void setShowSearch(Boolean showSearch) {
        this.showSearch = showSearch;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "TitleBar{" +
                "position='" + position + '\'' +
                ", logo='" + logo + '\'' +
                ", logoPosition='" + logoPosition + '\'' +
                ", title='" + title + '\'' +
                ", namePosition='" + namePosition + '\'' +
                ", showSearch=" + showSearch +
                ", searchUrl='" + searchUrl + '\'' +
                ", style='" + style + '\'' +
                '}';
    }
}
