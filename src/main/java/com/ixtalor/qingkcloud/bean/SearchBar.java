/*
 * Maps a searchBar element read by XStream to three String fields: position, style and bottom
 * margin. No defaults are set, so each field is null until it is filled.
 */
package com.ixtalor.qingkcloud.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 仅供XStream解析searchBar
 */
public class SearchBar {
    @XStreamAlias("position")
    private String position;
    @XStreamAlias("style")
    private String style;
    /**
     * 距离底部间距
     */
    @XStreamAlias("bottomMargin")
    private String bottomMargin;

    public String getBottomMargin() {
        return bottomMargin;
    }

    public String getPosition() {
        return position;
    }

    public String getStyle() {
        return style;
    }

    public void setBottomMargin(String bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
