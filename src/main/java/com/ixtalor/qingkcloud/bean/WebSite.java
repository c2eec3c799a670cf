/*
 * Holds one entry-point record in two sets of text fields: an item set (appUrl, itemId, itemPic,
 * itemType, webUrl) and a site set (wapUrl, webSiteId, webSiteImg, webSiteName, webSiteUrl). Each
 * getter returns what its setter last stored, or null before that. Nothing in this class reads
 * itemType or chooses between appUrl and webUrl.
 */
package com.ixtalor.qingkcloud.bean;

/**
 *频道入口类
 */
public class WebSite {
    private String appUrl;//app地址
    private String itemId;//web地址id 如果web地址跳转本地 无须设置
    private String itemPic;//频道图片
    /**
     * Stored as text with no check against a fixed set of values.
     */
    private String itemType;//频道跳转类型  跳转指定app频道 或 跳转指定H5页面
    private String webUrl;//跳转H5页面链接

    /**
     * This second set has no link to the item fields above; the two sets are written and read
     * independently of each other.
     */
    private String wapUrl;
    private String webSiteId;
    private String webSiteImg;
    private String webSiteName;
    private String webSiteUrl;

    public String getAppUrl() {
        return appUrl;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemPic() {
        return itemPic;
    }

    public String getItemType() {
        return itemType;
    }

    public String getWapUrl() {
        return wapUrl;
    }

    public String getWebSiteId() {
        return webSiteId;
    }

    public String getWebSiteImg() {
        return webSiteImg;
    }

    public String getWebSiteName() {
        return webSiteName;
    }

    public String getWebSiteUrl() {
        return webSiteUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemPic(String itemPic) {
        this.itemPic = itemPic;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setWapUrl(String wapUrl) {
        this.wapUrl = wapUrl;
    }

    public void setWebSiteId(String webSiteId) {
        this.webSiteId = webSiteId;
    }

    public void setWebSiteImg(String webSiteImg) {
        this.webSiteImg = webSiteImg;
    }

    public void setWebSiteName(String webSiteName) {
        this.webSiteName = webSiteName;
    }

    public void setWebSiteUrl(String webSiteUrl) {
        this.webSiteUrl = webSiteUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

}
