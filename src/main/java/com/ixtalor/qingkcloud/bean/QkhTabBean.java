/*
 * Pairs a tab's display name with an int tab type; the type has no constants or checks here and is
 * 0 when never set.
 */
package com.ixtalor.qingkcloud.bean;

/**
 * 关于页面:大V 标签实体类
 */

public class QkhTabBean {
    private String tabName;
    private int tabType;

    public String getTabName() {
        return tabName;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }
}
