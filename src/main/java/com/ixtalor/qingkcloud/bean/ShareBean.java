/*
 * Holds the icon, title, link and description used for sharing; every getter returns an empty
 * string in place of null, so consumers never receive null from this class even when a setter was
 * passed null.
 */
package com.ixtalor.qingkcloud.bean;

public class ShareBean {

    private String icon;
    private String title;
    private String shareUrl;
    private String discrip;

    public String getDiscrip() {
        return discrip == null ? "" : discrip;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public String getShareUrl() {
        return shareUrl == null ? "" : shareUrl;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setDiscrip(String discrip) {
        this.discrip = discrip;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
