/*
 * Holds one activity record for display: identifiers, names, image and page addresses, time
 * strings, two status values and a nested Body. Every accessor only reads or replaces a field,
 * with no parsing, validation or copying.
 */
package com.ixtalor.qingkcloud.bean;

public class Campaign {
	/**
	 * All identifier fields are strings, so ids are compared as text, not as numbers.
	 */
	private String campaignId; //活动id
	private String worksId; //报名作品标号
	private String activityId; //相关活动Id
	/**
	 * Held by reference: getBody returns the same Body instance, so edits to it show in this
	 * campaign and in anything else sharing it.
	 */
	private Body body;
	private String campaignImg; //活动缩略图
	private String campaignName; //活动名称
	private String platformName; //平台名称
	private String icon; //平台图标
	private String platformUrl; //微官网地址
	private String createTime; //时间
	/**
	 * Text state kept apart from the int status below; no code here links the two, so setting one
	 * leaves the other unchanged.
	 */
	private String campaignState; //状态
	private String title; //活动标题
	/**
	 * beginTime and endTime are plain strings; nothing here parses them or checks that the end
	 * follows the start.
	 */
	private String beginTime; //开始时间
	private String endTime; //结束时间
	private String flagImg;
	/**
	 * Primitive int, so it reads 0 when never set, which cannot be told apart from an explicit 0.
	 */
	private int status; //状态
	/**
	 * campaignUrl and htmlUrl are separate addresses; setting one never fills the other.
	 */
	private String campaignUrl; //跳转地址
	private String htmlUrl; //web显示地址
	private String activeType;
	private String appId;
	private String componentId;
	
	private String inTime;
	
	/**
	 * Getters and setters are grouped alphabetically by property name, not in field order; each
	 * setter takes a p-prefixed parameter and assigns it unchanged.
	 */
	public String getActiveType() {
		return activeType;
	}
	public String getActivityId() {
		return activityId;
	}
	public String getAppId() {
		return appId;
	}
	public String getBeginTime() {
		return beginTime;
	}
	public Body getBody() {
		return body;
	}
	public String getCampaignId() {
		return campaignId;
	}
	public String getCampaignImg() {
		return campaignImg;
	}
	public String getCampaignName() {
		return campaignName;
	}
	public String getCampaignState() {
		return campaignState;
	}
	public String getCampaignUrl() {
		return campaignUrl;
	}
	public String getComponentId() {
		return componentId;
	}
	public String getCreateTime() {
		return createTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public String getFlagImg() {
		return flagImg;
	}
	public String getHtmlUrl() {
		return htmlUrl;
	}
	public String getIcon() {
		return icon;
	}
	public String getInTime() {
		return inTime;
	}
	public String getPlatformName() {
		return platformName;
	}
	public String getPlatformUrl() {
		return platformUrl;
	}
	public int getStatus() {
		return status;
	}
	public String getTitle() {
		return title;
	}
	public String getWorksId() {
		return worksId;
	}
	public void setActiveType(String pActiveType) {
		this.activeType = pActiveType;
	}
	public void setActivityId(String pActivityId) {
		this.activityId = pActivityId;
	}
	public void setAppId(String pAppId) {
		this.appId = pAppId;
	}

	public void setBeginTime(String pBeginTime) {
		this.beginTime = pBeginTime;
	}
	public void setBody(Body pBody) {
		this.body = pBody;
	}
	public void setCampaignId(String pCampaignId) {
		this.campaignId = pCampaignId;
	}
	public void setCampaignImg(String pCampaignImg) {
		this.campaignImg = pCampaignImg;
	}
	public void setCampaignName(String pCampaignName) {
		this.campaignName = pCampaignName;
	}
	public void setCampaignState(String pCampaignState) {
		this.campaignState = pCampaignState;
	}
	public void setCampaignUrl(String pCampaignUrl) {
		this.campaignUrl = pCampaignUrl;
	}
	public void setComponentId(String pComponentId) {
		this.componentId = pComponentId;
	}
	public void setCreateTime(String pCreateTime) {
		this.createTime = pCreateTime;
	}
	public void setEndTime(String pEndTime) {
		this.endTime = pEndTime;
	}
	public void setFlagImg(String pFlagImg) {
		this.flagImg = pFlagImg;
	}
	public void setHtmlUrl(String pHtmlUrl) {
		this.htmlUrl = pHtmlUrl;
	}
	public void setIcon(String pIcon) {
		this.icon = pIcon;
	}
	public void setInTime(String pInTime) {
		this.inTime = pInTime;
	}
	public void setPlatformName(String pPlatformName) {
		this.platformName = pPlatformName;
	}
	public void setPlatformUrl(String pPlatformUrl) {
		this.platformUrl = pPlatformUrl;
	}
	public void setStatus(int pStatus) {
		this.status = pStatus;
	}
	public void setTitle(String pTitle) {
		this.title = pTitle;
	}
	public void setWorksId(String pWorksId) {
		this.worksId = pWorksId;
	}

}
