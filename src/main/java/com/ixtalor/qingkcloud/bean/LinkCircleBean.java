/*
 * Groups the links belonging to one app: its key, name, logo, a flag, a stated count and a list of
 * nested LinkageListBean entries. Each nested entry holds one link's name, key, picture, target
 * type and two URLs. Everything is plain accessors, so the parent and its list are filled and read
 * independently.
 */
package com.ixtalor.qingkcloud.bean;

import java.util.List;

public class LinkCircleBean {

	private String appInformationKey;
	private String chineseName;
	/**
	 * linkageFlag is an int here, whereas LinkStationBean holds the same-named field as a String,
	 * so values must be converted when moving between the two.
	 */
	private int linkageFlag;
	/**
	 * The list is never initialised and may stay null; setLinkageList stores the given reference
	 * instead of a copy, so later changes to that list show through this bean.
	 */
	private List<LinkageListBean> linkageList;
	/**
	 * linkageNum is stored on its own and is never computed from linkageList, so it can differ
	 * from the list's size.
	 */
	private int linkageNum;
	private String logo;

	public String getAppInformationKey() {
		return appInformationKey;
	}

	public String getChineseName() {
		return chineseName;
	}

	public int getLinkageFlag() {
		return linkageFlag;
	}

	public List<LinkageListBean> getLinkageList() {
		return linkageList;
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

	public void setLinkageFlag(int linkageFlag) {
		this.linkageFlag = linkageFlag;
	}

	public void setLinkageList(List<LinkageListBean> linkageList) {
		this.linkageList = linkageList;
	}

	public void setLinkageNum(int linkageNum) {
		this.linkageNum = linkageNum;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	/**
	 * One link within the group; it is static, so it can be created without a parent
	 * LinkCircleBean.
	 */
	public static class LinkageListBean {

		private String clientUrl;
		private String linkageKey;
		private String linkageName;
		private String singlePicture;
		/**
		 * targetType is an int in this nested class, unlike the String targetType in LinkageBean,
		 * and it defaults to 0 when unset.
		 */
		private int targetType;
		/**
		 * clientUrl and targetUrl are separate addresses; nothing here picks one or falls back
		 * from one to the other.
		 */
		private String targetUrl;

		public String getClientUrl() {
			return clientUrl;
		}

		public String getLinkageKey() {
			return linkageKey;
		}

		public String getLinkageName() {
			return linkageName;
		}

		public String getSinglePicture() {
			return singlePicture;
		}

		public int getTargetType() {
			return targetType;
		}

		public String getTargetUrl() {
			return targetUrl;
		}

		public void setClientUrl(String clientUrl) {
			this.clientUrl = clientUrl;
		}

		public void setLinkageKey(String linkageKey) {
			this.linkageKey = linkageKey;
		}

		public void setLinkageName(String linkageName) {
			this.linkageName = linkageName;
		}

		public void setSinglePicture(String singlePicture) {
			this.singlePicture = singlePicture;
		}

		public void setTargetType(int targetType) {
			this.targetType = targetType;
		}

		public void setTargetUrl(String targetUrl) {
			this.targetUrl = targetUrl;
		}
	}
}
