/*
 * Holds the data for one clickable item in a home recommendation bar: cover image, link, detail
 * title, detail ID and the way the link opens. All five fields are Strings, with plain getters and
 * setters and no default values.
 */
package com.ixtalor.qingkcloud.bean;

/**
 *@description  首页推荐条的点击item属性
 */
public class RecommendLinkBean {
    private String recommondImg;//点击item封面地址;
    private String recommondSite;//点击item,点击后跳转的链接地址
    private String recommondTitle;//点击后详情页面标题
    private String recommondId;//点击后详情页面的ID
    private String recommondTarget;//表示跳转的方式target:1新窗口,2覆盖,3新应用

    public String getRecommondId() {
        return recommondId;
    }

    public String getRecommondImg() {
        return recommondImg;
    }

    public String getRecommondSite() {
        return recommondSite;
    }

    /**
     * The open mode is text, so compare it as "1", "2" or "3" with equals; null matches none of
     * them.
     */
    public String getRecommondTarget() {
        return recommondTarget;
    }

    public String getRecommondTitle() {
        return recommondTitle;
    }

    public void setRecommondId(String recommondId) {
        this.recommondId = recommondId;
    }

    public void setRecommondImg(String recommondImg) {
        this.recommondImg = recommondImg;
    }

    public void setRecommondSite(String recommondSite) {
        this.recommondSite = recommondSite;
    }

    public void setRecommondTarget(String recommondTarget) {
        this.recommondTarget = recommondTarget;
    }

    public void setRecommondTitle(String recommondTitle) {
        this.recommondTitle = recommondTitle;
    }
}
