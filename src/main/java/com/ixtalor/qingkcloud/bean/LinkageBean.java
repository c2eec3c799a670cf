/*
 * Describes one linkage item with the owning app's name and logo, label styling, link id, name,
 * time, two images, a target type and two URLs. All values are Strings with plain accessors, and
 * nothing relates one field to another.
 */
package com.ixtalor.qingkcloud.bean;

/**
 * 联动
 */
public class LinkageBean {
	private String appLogo; // 应用logo
	private String appName; // 应用名称
	private String label; // 标签名
	private String labelColor; // 标签颜色
	private String linkageId;
	private String linkageImg;
	private String linkageName;
	private String linkageTime; // 联动时间
	/**
	 * linkageUrl and targetUrl are stored separately, and nothing here decides which one a caller
	 * should open.
	 */
	private String linkageUrl;
	/**
	 * propagatePicture is kept apart from linkageImg; neither is used as a fallback for the other.
	 */
	private String propagatePicture;
	/**
	 * targetType is text here, while LinkCircleBean.LinkageListBean stores its targetType as an
	 * int.
	 */
	private String targetType; // 目标类型
	private String targetUrl;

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

	public String getPropagatePicture() {
		return propagatePicture;
	}

	public String getTargetType() {
		return targetType;
	}

	public String getTargetUrl() {
		return targetUrl;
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

	public void setPropagatePicture(String propagatePicture) {
		this.propagatePicture = propagatePicture;
	}

	public void setTargetType(String targetType) {
		this.targetType = targetType;
	}

	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}
}
