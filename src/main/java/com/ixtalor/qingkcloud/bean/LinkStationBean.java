/*
 * Holds one channel's linkage summary: app key, Chinese name, logo, a linkage flag and a total
 * count. It matches the top-level fields of LinkCircleBean without the nested list and has no
 * logic.
 */
package com.ixtalor.qingkcloud.bean;

/**
 * 台网联动频道信息实体类
 */
public class LinkStationBean {
	private String appInformationKey; // app的key
	private String chineseName; // 中文名称
	/**
	 * The flag is a String here, so whether a channel has linkage is decided by comparing text.
	 */
	private String linkageFlag; // 是否有联动
	/**
	 * A primitive int that defaults to 0 when never set.
	 */
	private int linkageNum; // 联动总数量
	private String logo; // app的logo

	public String getAppInformationKey() {
		return appInformationKey;
	}

	public String getChineseName() {
		return chineseName;
	}

	public String getLinkageFlag() {
		return linkageFlag;
	}

	public int getLinkageNum() {
		return linkageNum;
	}

	public String getLogo() {
		return logo;
	}

	public void setAppInformationKey(String appInformationKey) {
		this.appInformationKey = appInformationKey;
	}

	public void setChineseName(String chineseName) {
		this.chineseName = chineseName;
	}

	public void setLinkageFlag(String linkageFlag) {
		this.linkageFlag = linkageFlag;
	}

	public void setLinkageNum(int linkageNum) {
		this.linkageNum = linkageNum;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}
}
