/*
 * Maps an announcement bar's position and bottom margin to the XML elements named by their XStream
 * aliases. Both values are kept as unparsed strings.
 */
package com.ixtalor.qingkcloud.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public class AnnouncementBar {

    @XStreamAlias("position")
    private String position;

    public String getPosition() {
        return position;
    }

    @XStreamAlias("bottomMargin")
    private String bottomMargin;

    public String getBottomMargin() {
        return bottomMargin;
    }

    public void setBottomMargin(String bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public void setPosition(String position) {
        this.position = position;
    }

}
