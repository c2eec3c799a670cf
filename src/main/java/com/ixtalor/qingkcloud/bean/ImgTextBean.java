/*
 * Holds one message of an image-and-text live session as plain String fields, each with a getter
 * and setter. No step validates, parses or converts a value, so times, flags and ids are stored
 * exactly as given and stay null until set.
 */
package com.ixtalor.qingkcloud.bean;

/**
 * 图文直播bean
 */
public class ImgTextBean {

	/**
	 * beginTime and endTime are kept as text; nothing parses them or checks that the start comes
	 * before the end, so any ordering or formatting is up to the callers.
	 */
	private String beginTime; // 开始时间
	private String content; // 信息内容
	private String contentImg; // 信息内容图片
	private String createTime; // 发布时间
	private String customerImg; // 用户头像
	private String customerName; // 用户昵称
	private String endTime; // 结束时间
	private String heaerIcon; // 聊天框头像
	private String heaerName; // 聊天框title
	private String icon; // 主页图标
	/**
	 * isTop is a String rather than a boolean, so callers must compare its text to decide whether
	 * a message is pinned; a null value means it was never set.
	 */
	private String isTop; // 是否置顶
	private String itLiveId; // 图文直播id
	private String itLiveName; // 图文直播名称
	private String liveUrl; // 直播地址
	private String messageId; // 信息id
	/**
	 * state and status are two independent fields with no link between them in this class; setting
	 * one leaves the other unchanged.
	 */
	private String state; // 状态
	private String status;
	/**
	 * videoId, videoImg and liveUrl are stored separately, so a message can carry a video
	 * reference, a live address, both or neither.
	 */
	private String videoId; // 视频id
	private String videoImg; // 视频图片

	public String getBeginTime() {
		return beginTime;
	}

	public String getContent() {
		return content;
	}

	public String getContentImg() {
		return contentImg;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getCustomerImg() {
		return customerImg;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getHeaerIcon() {
		return heaerIcon;
	}

	public String getHeaerName() {
		return heaerName;
	}

	public String getIcon() {
		return icon;
	}

	public String getIsTop() {
		return isTop;
	}

	public String getItLiveId() {
		return itLiveId;
	}

	public String getItLiveName() {
		return itLiveName;
	}

	public String getLiveUrl() {
		return liveUrl;
	}

	public String getMessageId() {
		return messageId;
	}

	public String getState() {
		return state;
	}

	public String getStatus() {
		return status;
	}

	public String getVideoId() {
		return videoId;
	}

	public String getVideoImg() {
		return videoImg;
	}

	/**
	 * Every setter stores its argument as-is, including null or an empty string, and the matching
	 * getter returns that same reference.
	 */
	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setContentImg(String contentImg) {
		this.contentImg = contentImg;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCustomerImg(String customerImg) {
		this.customerImg = customerImg;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setHeaerIcon(String heaerIcon) {
		this.heaerIcon = heaerIcon;
	}

	public void setHeaerName(String heaerName) {
		this.heaerName = heaerName;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setIsTop(String isTop) {
		this.isTop = isTop;
	}

	public void setItLiveId(String itLiveId) {
		this.itLiveId = itLiveId;
	}

	public void setItLiveName(String itLiveName) {
		this.itLiveName = itLiveName;
	}

	public void setLiveUrl(String liveUrl) {
		this.liveUrl = liveUrl;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

	public void setVideoImg(String videoImg) {
		this.videoImg = videoImg;
	}

}
