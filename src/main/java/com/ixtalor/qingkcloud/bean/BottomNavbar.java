/*
 * Holds one bottom navigation entry read from XML: XStream binds each field to a child element of
 * the same name, and every value stays text, position included, with no parsing or checks.
 */
package com.ixtalor.qingkcloud.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * @Description: 底部推荐导航
 */
public class BottomNavbar {
    /**
     * 推荐顺序
     */
    @XStreamAlias("position")
    private String position;
    
    /**
     * 推荐类型
     */
    @XStreamAlias("recommendType")
    private String recommendType;
    
    /**
     * 显示格式
     */
    @XStreamAlias("style")
    private String style;
    
    /**
     * 组件名
     */
    @XStreamAlias("title")
    private String title;
    
    
    /**
     * 点击后URL地址
     */
    @XStreamAlias("targetUrl")
    private String targetUrl;
    
	/**
	 * Accessors only read or replace the stored strings; any ordering by position compares text,
	 * where "10" sorts before "2".
	 */
	public String getPosition() {
		return position;
	}
	public String getRecommendType() {
		return recommendType;
	}
	public String getStyle() {
		return style;
	}
	public String getTargetUrl() {
		return targetUrl;
	}
	public String getTitle() {
		return title;
	}
	public void setPosition(String pPosition) {
		this.position = pPosition;
	}
	public void setRecommendType(String pRecommendType) {
		this.recommendType = pRecommendType;
	}
	public void setStyle(String pStyle) {
		this.style = pStyle;
	}
	public void setTargetUrl(String pTargetUrl) {
		this.targetUrl = pTargetUrl;
	}
	public void setTitle(String pTitle) {
		this.title = pTitle;
	}
	
	 /**
	  * Example: position "1" and title "Home" with nothing else set gives
	  * BottomNavbar{position='1', recommendType='null', style='null', title='Home',
	  * targetUrl='null'}, since string concatenation prints unset fields as null.
	  */
	 @Override
	    public String toString() {
	        return "BottomNavbar{" +
	                "position='" + position + '\'' +
	                ", recommendType='" + recommendType + '\'' +
	                ", style='" + style + '\'' +
	                ", title='" + title + '\'' +
	                ", targetUrl='" + targetUrl + '\'' +
	                '}';
	    }

}
