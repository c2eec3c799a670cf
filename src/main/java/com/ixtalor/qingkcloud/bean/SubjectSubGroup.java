/*
 * Holds one sub-group entry of a Subject: a recommendation id and title plus a view style, all
 * plain strings returned exactly as set, with null for any field never set.
 */
package com.ixtalor.qingkcloud.bean;

public class SubjectSubGroup {

    private String recomTitle;
    private String recomId;
    private String viewStyle;

    public String getRecomId() {
        return recomId;
    }

    public String getRecomTitle() {
        return recomTitle;
    }

    public String getViewStyle() {
        return viewStyle;
    }

    public void setRecomId(String recomId) {
        this.recomId = recomId;
    }

    public void setRecomTitle(String recomTitle) {
        this.recomTitle = recomTitle;
    }

    public void setViewStyle(String viewStyle) {
        this.viewStyle = viewStyle;
    }
}
