/*
 * Holds settings for one top navigation block, annotated for XStream with element names equal to
 * the field names. Every value, including fontSize, bottomMargin and the colours, is a String, so
 * sizes must be parsed and colours decoded by the code that applies them. Unset elements read back
 * as null from the getters.
 */
package com.ixtalor.qingkcloud.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public class TopNavBar {


    /**
     * 展示类型
     */
    @XStreamAlias("showType")
    private String showType;

    /**
     *模块ID
     */
    @XStreamAlias("position")
    private String position;

    /**
     *名称
     */
    @XStreamAlias("title")
    private String title;

    /**
     *推荐类型
     */
    @XStreamAlias("recommendType")
    private String recommendType;

    /**
     *字体大小
     */
    @XStreamAlias("fontSize")
    private String fontSize;

    /**
     *字体颜色
     */
    @XStreamAlias("fontColor")
    private String fontColor;

    /**
     *背景色
     */
    @XStreamAlias("bgcolor")
    private String bgcolor;

    /**
     *底部间隔
     */
    @XStreamAlias("bottomMargin")
    private String bottomMargin;

    /**
     * bgcolor uses the all-lowercase element name "bgcolor", unlike the camel-case fontColor, and
     * XML names are case-sensitive, so an element written as "bgColor" does not fill this field.
     */
    public String getBgcolor() {
        return bgcolor;
    }

    /**
     * bottomMargin is a string with no unit implied here; the code that applies it decides how to
     * read it.
     */
    public String getBottomMargin() {
        return bottomMargin;
    }

    public String getFontColor() {
        return fontColor;
    }

    /**
     * Returned as text; a value such as "14" needs parsing, and a non-numeric one fails only where
     * it is parsed.
     */
    public String getFontSize() {
        return fontSize;
    }

    public String getPosition() {
        return position;
    }

    public String getRecommendType() {
        return recommendType;
    }

    public String getShowType() {
        return showType;
    }

    public String getTitle() {
        return title;
    }

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }

    public void setBottomMargin(String bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRecommendType(String recommendType) {
        this.recommendType = recommendType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints all eight fields in single quotes, with null for any unset one.
     */
    @Override
    public String toString() {
        return "TopNavBar{" +
                "showType='" + showType + '\'' +
                ", position='" + position + '\'' +
                ", title='" + title + '\'' +
                ", recommendType='" + recommendType + '\'' +
                ", fontSize='" + fontSize + '\'' +
                ", fontColor='" + fontColor + '\'' +
                ", bgcolor='" + bgcolor + '\'' +
                ", bottomMargin='" + bottomMargin + '\'' +
                '}';
    }
}
