/*
 * Holds one navigation entry, a component key, a title and a selected flag, with plain accessors
 * and a one-line toString for logging. The class is Serializable, so entries can be passed as
 * serialized objects.
 */
package com.ixtalor.qingkcloud.bean;

import java.io.Serializable;

public class HorizNavigationBean implements Serializable{

    private String appComponentKey;
    private String title;
    private boolean isSelected;

    public String getAppComponentKey() {
        return appComponentKey;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAppComponentKey(String appComponentKey) {
        this.appComponentKey = appComponentKey;
    }

    /**
     * Assigns without this. since the parameter is named selected; the field stays false until
     * set.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "HorizNavigationBean{" +
                "appComponentKey='" + appComponentKey + '\'' +
                ", title='" + title + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}
