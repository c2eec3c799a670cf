package com.ixtalor.qingkcloud.bean;

import java.io.Serializable;

/**
 * 筛选状态项
 */
public class StatusBean implements Serializable {
    private String name;  // 显示名称
    private String type;  // 状态值
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
