package com.ixtalor.qingkcloud.bean;

import java.io.Serializable;

/**
 * One flat, Serializable holder shared by ad, profile, announcement and count responses. Each
 * response fills only its own fields, and the rest stay null or 0. No serialVersionUID is
 * declared, so one is computed from the class shape. Adding or removing any field makes previously
 * serialized instances unreadable.
 */
public class Body implements Serializable {
	private String advName; //广告名称
	private String advUrl; //广告跳转地址
	private String advImg; //广告图片地址，相对地址，需要跟域名拼起来才可以读取
	private String advContent;
	private String icon;
	private String customerId;
	private String customerName;
	private String customerImg;
	/**
	 * An int, so a missing gender reads as 0 and cannot be told apart from a sent 0.
	 */
	private int gender;
	/**
	 * Kept as the raw string, with no parsing or format check here.
	 */
	private String birthday;
	private String mobile;
	private String email;
	private String address;
	private String qqNum;
	private String realName;
	private String announcementId;
	private String announcementContent;
	private String announcementName;
	/**
	 * The token is an ordinary field and is written out with the rest of the object whenever it is
	 * serialized, as is encrypPass.
	 */
	private String token;
	private String createTime;
	
	//发布时间
	private String time;
	//我的新闻
	private int newsCount;
	//我的直播
	private int liveCount;
	//我的视频音频
	private int videoAudioCount;
	//我的组图
	private int snapCount;
	//个人微官网
	private String platformUrl;
	//我的报料
	private int reportCount;
	//我的听直播名称
	private String itLiveName;
	//我的听直播地址
	private String itLiveUrl;
	//标题
	private String title;
	//image广告链接
	private String detailsUrl;
	//我的本地服务
	private int modernCount;
	//我的活动
	private int activeCount;
	//我的问题
	private int topicCircleCount;
	//媒创影视
	private int categoryVideoCount;
	//昆曲演出
	private int shopCount;
	//播单列表
	private int appCount;
	//分享内容
	private String shareContent;
	//稿件详情连接
	private String flagImg;
	//购物车总数
	private int goodsCount;
	
	/**
	 * A String, not a boolean, so callers must compare its text instead of testing a flag.
	 */
	private String isUsedImg;
	
	/**
	 * Stored and returned as given, with no transformation in this class.
	 */
	private String encrypPass;
	
	public String getAdvName(){
		return advName;
	}
	public void setAdvName(String advName){
		this.advName = advName;
	}
	public String getAdvUrl(){
		return advUrl;
	}
	public void setAdvUrl(String advUrl){
		this.advUrl = advUrl;
	}
	public String getAdvImg(){
		return advImg;
	}
	public void setAdvImg(String advImg){
		this.advImg = advImg;
	}
	public String getAdvContent(){
		return advContent;
	}
	public void setAdvContent(String advContent){
		this.advContent = advContent;
	}
	
	public String getIcon(){
		return icon;
	}
	public void setIcon(String icon){
		this.icon = icon;
	}
	/**
	 * 获取用户id
	 * @return
	 */
	public String getCustomerId(){
		// Kept as a String, so ids are compared by text, not numerically.
		return customerId;
	}
	/**
	 * 设置用户id
	 * @param customerId
	 */
	public void setCustomerId(String customerId){
		this.customerId = customerId;
	}
	/**
	 * 获取用户名
	 * @return
	 */
	public String getCustomerName(){
		return customerName;
	}
	/**
	 * 设置用户名
	 * @param customerName
	 */
	public void setCustomerName(String customerName){
		this.customerName = customerName;
	}
	/**
	 * @return the customerImg
	 */
	public String getCustomerImg() {
		return customerImg;
	}
	/**
	 * @param customerImg the customerImg to set
	 */
	public void setCustomerImg(String customerImg) {
		this.customerImg = customerImg;
	}
	/**
	 * 获取性别
	 * @return
	 */
	public int getGender() {
		return gender;
	}
	/**
	 * 设置性别
	 * @param gender
	 */
	public void setGender(int gender) {
		this.gender = gender;
	}
	
	
	/**
	 * @return the birthday
	 */
	public String getBirthday() {
		return birthday;
	}
	/**
	 * @param birthday the birthday to set
	 */
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
	/**
	 * 获取电话号码
	 * @return
	 */
	public String getMobile(){
		return mobile;
	}
	
	/**
	 * 设置电话号码
	 * @param mobile
	 */
	public void setMobile(String mobile){
		this.mobile = mobile;
	}
	/**
	 * 获取邮件地址
	 * @return
	 */
	public String getEmail() {
		return email;
	}
	/**
	 * 设置邮箱地址
	 * @param email
	 */
	public void setEmail(String email) {
		this.email = email;
	}
	 /**
	  * 获取地址
	  * @return
	  */
	public String getAddress() {
		return address;
	}
	/**
	 * 设置地址
	 * @param address
	 */
	public void setAddress(String address) {
		this.address = address;
	}
	/**
	 * 获取QQ号码
	 * @return
	 */
	public String getQqNum() {
		return qqNum;
	}
	/**
	 * 设置QQ号码
	 * @param qqNum
	 */
	public void setQqNum(String qqNum) {
		this.qqNum = qqNum;
	}
	/**
	 * 获取用户真实姓名
	 * @return
	 */
	public String getRealName() {
		return realName;
	}
	/**
	 * 设置用户真实名称
	 * @param realName
	 */
	public void setRealName(String realName) {
		this.realName = realName;
	}
	public String getAnnouncementId() {
		return announcementId;
	}
	public void setAnnouncementId(String announcementId) {
		this.announcementId = announcementId;
	}
	public String getAnnouncementContent() {
		return announcementContent;
	}
	public void setAnnouncementContent(String announcementContent) {
		this.announcementContent = announcementContent;
	}
	public String getAnnouncementName() {
		return announcementName;
	}
	public void setAnnouncementName(String announcementName) {
		this.announcementName = announcementName;
	}
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}

	/**
	 * @return the newsCount
	 */
	public int getNewsCount() {
		// All the count getters return 0 when the response carried no count, which matches a real
		// zero.
		return newsCount;
	}
	/**
	 * @param newsCount the newsCount to set
	 */
	public void setNewsCount(int newsCount) {
		this.newsCount = newsCount;
	}
	/**
	 * @return the liveCount
	 */
	public int getLiveCount() {
		return liveCount;
	}
	/**
	 * @param liveCount the liveCount to set
	 */
	public void setLiveCount(int liveCount) {
		this.liveCount = liveCount;
	}
	/**
	 * @return the videoAudioCount
	 */
	public int getVideoAudioCount() {
		return videoAudioCount;
	}
	/**
	 * @param videoAudioCount the videoAudioCount to set
	 */
	public void setVideoAudioCount(int videoAudioCount) {
		this.videoAudioCount = videoAudioCount;
	}
	/**
	 * @return the snapCount
	 */
	public int getSnapCount() {
		return snapCount;
	}
	/**
	 * @param snapCount the snapCount to set
	 */
	public void setSnapCount(int snapCount) {
		this.snapCount = snapCount;
	}
	
	/**
	 * @return the platformUrl
	 */
	public String getPlatformUrl() {
		// The stored value may be relative, like advImg, and this class does not join it to a
		// host.
		return platformUrl;
	}
	/**
	 * @param platformUrl the platformUrl to set
	 */
	public void setPlatformUrl(String platformUrl) {
		this.platformUrl = platformUrl;
	}
	/**
	 * @return the reportCount
	 */
	public int getReportCount() {
		return reportCount;
	}
	/**
	 * @param reportCount the reportCount to set
	 */
	public void setReportCount(int reportCount) {
		this.reportCount = reportCount;
	}
	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}
	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}
	/**
	 * @return the detailsUrl
	 */
	public String getDetailsUrl() {
		return detailsUrl;
	}
	/**
	 * @param detailsUrl the detailsUrl to set
	 */
	public void setDetailsUrl(String detailsUrl) {
		this.detailsUrl = detailsUrl;
	}
	/**
	 * @return the modernCount
	 */
	public int getModernCount() {
		return modernCount;
	}
	/**
	 * @param modernCount the modernCount to set
	 */
	public void setModernCount(int modernCount) {
		this.modernCount = modernCount;
	}
	/**
	 * @return the activeCount
	 */
	public int getActiveCount() {
		return activeCount;
	}
	/**
	 * @param activeCount the activeCount to set
	 */
	public void setActiveCount(int activeCount) {
		this.activeCount = activeCount;
	}
	/**
	 * @return the topicCircleCount
	 */
	public int getTopicCircleCount() {
		return topicCircleCount;
	}
	/**
	 * @param topicCircleCount the topicCircleCount to set
	 */
	public void setTopicCircleCount(int topicCircleCount) {
		this.topicCircleCount = topicCircleCount;
	}
	/**
	 * @return the categoryVideoCount
	 */
	public int getCategoryVideoCount() {
		return categoryVideoCount;
	}
	/**
	 * @param categoryVideoCount the categoryVideoCount to set
	 */
	public void setCategoryVideoCount(int categoryVideoCount) {
		this.categoryVideoCount = categoryVideoCount;
	}
	/**
	 * @return the shopCount
	 */
	public int getShopCount() {
		return shopCount;
	}
	/**
	 * @param shopCount the shopCount to set
	 */
	public void setShopCount(int shopCount) {
		this.shopCount = shopCount;
	}
	/**
	 * @return the appCount
	 */
	public int getAppCount() {
		return appCount;
	}
	/**
	 * @param appCount the appCount to set
	 */
	public void setAppCount(int appCount) {
		this.appCount = appCount;
	}
	/**
	 * @return the shareContent
	 */
	public String getShareContent() {
		return shareContent;
	}
	/**
	 * @param shareContent the shareContent to set
	 */
	public void setShareContent(String shareContent) {
		this.shareContent = shareContent;
	}
	/**
	 * @return the flagImg
	 */
	public String getFlagImg() {
		return flagImg;
	}
	/**
	 * @param flagImg the flagImg to set
	 */
	public void setFlagImg(String flagImg) {
		this.flagImg = flagImg;
	}
	/**
	 * @return the itLiveName
	 */
	public String getItLiveName() {
		return itLiveName;
	}
	/**
	 * @param itLiveName the itLiveName to set
	 */
	public void setItLiveName(String itLiveName) {
		this.itLiveName = itLiveName;
	}
	/**
	 * @return the itLiveUrl
	 */
	public String getItLiveUrl() {
		return itLiveUrl;
	}
	/**
	 * @param itLiveUrl the itLiveUrl to set
	 */
	public void setItLiveUrl(String itLiveUrl) {
		this.itLiveUrl = itLiveUrl;
	}
	
	/**
	 * @return the goodsCount
	 */
	public int getGoodsCount() {
		// Like the other counts, an absent cart total reads as 0.
		return goodsCount;
	}
	/**
	 * @param goodsCount the goodsCount to set
	 */
	public void setGoodsCount(int goodsCount) {
		this.goodsCount = goodsCount;
	}
	public String getIsUsedImg() {
		return isUsedImg;
	}
	public void setIsUsedImg(String isUsedImg) {
		this.isUsedImg = isUsedImg;
	}
	public String getEncrypPass() {
		return encrypPass;
	}
	public void setEncrypPass(String encrypPass) {
		this.encrypPass = encrypPass;
	}
	
}
