/*
 * Holds the display settings of an ad bar as strings. XStream aliases give the XML element name of
 * every field except singleAd, which has no alias. The accessors only read and write fields, and
 * nothing here parses or checks a value.
 */
package com.ixtalor.qingkcloud.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public class ADBar {
    /**
     * The alias equals the field name, so the XML element stays "style" even if the field is
     * renamed. The same holds for each alias in this class.
     */
    @XStreamAlias("style")
    private String style;
    @XStreamAlias("position")
    private String position;
    @XStreamAlias("widthheight")
    private String widthheight;
    @XStreamAlias("time")
    private String time;
    @XStreamAlias("bottomMargin")
    private String bottomMargin;
    /**
     * This boxed Boolean starts false when the object is built with new. setSingleAd accepts null,
     * so callers that unbox getSingleAd must handle null.
     */
    private Boolean singleAd = false;

    public String getBottomMargin() {
        return bottomMargin;
    }

    public String getPosition() {
        return position;
    }

    public Boolean getSingleAd() {
        return singleAd;
    }

    public String getStyle() {
        return style;
    }

    public String getTime() {
        return time;
    }

    public String getWidthheight() {
        return widthheight;
    }

    public void setBottomMargin(String bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSingleAd(Boolean singleAd) {
        this.singleAd = singleAd;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWidthheight(String widthheight) {
        this.widthheight = widthheight;
    }

    @Override
    public String toString() {
        // Each string value is wrapped in single quotes, and a null field prints as null without
        // quotes. singleAd is never quoted.
        return "ADBar{" +
                "style=\'" + style + '\'' +
                ", position=\'" + position + '\'' +
                ", widthheight=\'" + widthheight + '\'' +
                ", time=\'" + time + '\'' +
                ", bottomMargin=\'" + bottomMargin + '\'' +
                ", singleAd=" + singleAd +
                '}';
    }
}
