/*
 * Holds one leave-a-message entry with its author, text, reply and two status values, all as
 * Strings with plain getters and setters.
 */
package com.ixtalor.qingkcloud.bean;

/**
 * 留言
 */
public class LeaveMessage {

	/**
	 * The message text carries no length or content checks here; whatever the source supplied is
	 * stored.
	 */
	private String content;
	private String createTime; // 发布时间
	private String customerImg; // 用户头像
	private String customerName; // 用户昵称
	/**
	 * examineStatus and status are separate fields, and nothing in this class derives one from the
	 * other or keeps them in step.
	 */
	private String examineStatus;
	private String leaveMessageId; // 留言id
	/**
	 * The reply stays null until set, so a null value is the only sign in this class that no reply
	 * has been stored.
	 */
	private String replyContent; // 回复内容
	private String status; // 状态

	public String getContent() {
		return content;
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

	public String getExamineStatus() {
		return examineStatus;
	}

	public String getLeaveMessageId() {
		return leaveMessageId;
	}

	public String getReplyContent() {
		return replyContent;
	}

	public String getStatus() {
		return status;
	}

	public void setContent(String content) {
		this.content = content;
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

	public void setExamineStatus(String examineStatus) {
		this.examineStatus = examineStatus;
	}

	public void setLeaveMessageId(String leaveMessageId) {
		this.leaveMessageId = leaveMessageId;
	}

	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
