/*
 * Describes one recommended-navigation block read from XML by XStream: its position,
 * recommendation type, count and the navigation items it offers. Each annotation names the XML
 * element that fills its field, and all nav elements are gathered into one list.
 */
package com.ixtalor.qingkcloud.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

public class RecomNavBar {
    /**
     * 位置
     */
    @XStreamAlias("position")
    private String position;

    /**
     * 推荐类型
     */
    @XStreamAlias("recommendType")
    private String recommendType;

    /**
     * 推荐次数
     */
    @XStreamAlias("count")
    private String count;

    /**
     * 推荐的导航
     */
    @XStreamImplicit(itemFieldName = "nav")
    private List<BottomNavbar> bottomNavbarList;

    /**
     * The list is filled from repeated nav elements that have no wrapper element around them;
     * nothing here initialises it, so it is null on a new instance until set.
     */
    public List<BottomNavbar> getBottomNavbarList() {
        return bottomNavbarList;
    }

    public String getCount() {
        return count;
    }

    public String getPosition() {
        return position;
    }

    public String getRecommendType() {
        return recommendType;
    }

    public void setBottomNavbarList(List<BottomNavbar> bottomNavbarList) {
        this.bottomNavbarList = bottomNavbarList;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRecommendType(String recommendType) {
        this.recommendType = recommendType;
    }
}
