/*
 * Describes one item of a station-wide highlights list: app name and logo, label styling, link id,
 * image, name, time, address, type and read count. It carries the same fields as LinkBroadCastBean
 * except the duration, description and showPv, and it has no logic beyond accessors.
 */
package com.ixtalor.qingkcloud.bean;

/**
 * 全台精选
 */
public class LinkChoicenessBean {

	private String appLogo; // 应用的图标
	private String appName; // 应用的名称
	private String label; // 标签
	private String labelColor; // 标签颜色
	private String linkageId; // 联动id
	private String linkageImg; // 联动图片路径
	private String linkageName; // 联动名称
	/**
	 * The publish time is stored as text with no parsing or ordering.
	 */
	private String linkageTime; // 发布时间
	private String linkageUrl; // 联动地址
	/**
	 * targetType is a String here, so the link type is matched as text.
	 */
	private String targetType; // 联动类型
	/**
	 * viewNum is a primitive int that defaults to 0, so an item whose count was never set reads as
	 * having no views.
	 */
	private int viewNum; // 阅读量

	public String getAppLogo() {
		return appLogo;
	}

	public String getAppName() {
		return appName;
	}

	public String getLabel() {
		return label;
	}

	public String getLabelColor() {
		return labelColor;
	}

	public String getLinkageId() {
		return linkageId;
	}

	public String getLinkageImg() {
		return linkageImg;
	}

	public String getLinkageName() {
		return linkageName;
	}

	public String getLinkageTime() {
		return linkageTime;
	}

	public String getLinkageUrl() {
		return linkageUrl;
	}

	public String getTargetType() {
		return targetType;
	}

	public int getViewNum() {
		return viewNum;
	}

	public void setAppLogo(String appLogo) {
		this.appLogo = appLogo;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setLabelColor(String labelColor) {
		this.labelColor = labelColor;
	}

	public void setLinkageId(String linkageId) {
		this.linkageId = linkageId;
	}

	public void setLinkageImg(String linkageImg) {
		this.linkageImg = linkageImg;
	}

	public void setLinkageName(String linkageName) {
		this.linkageName = linkageName;
	}

	public void setLinkageTime(String linkageTime) {
		this.linkageTime = linkageTime;
	}

	public void setLinkageUrl(String linkageUrl) {
		this.linkageUrl = linkageUrl;
	}

	public void setTargetType(String targetType) {
		this.targetType = targetType;
	}

	public void setViewNum(int viewNum) {
		this.viewNum = viewNum;
	}

}
