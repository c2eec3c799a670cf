/*
 * Holds one entry of an int icon, a name and an index in public fields, with a toString that
 * prints all three.
 */
package com.ixtalor.qingkcloud.bean;

/**
 * 文明实践个人页
 *
 */

public class CiviliPersonCenterBean {
    public int icon;
    public String name;
    public int index;

    @Override
    public String toString() {
        return "CiviliPersonCenterBean{" +
                "icon=" + icon +
                ", name='" + name + '\'' +
                ", index=" + index +
                '}';
    }
}
