/*
 * Describes one item of a blended recommendation: its id, type, picture and two link targets, held
 * as Strings with getters and setters and no behaviour.
 */
package com.ixtalor.qingkcloud.bean;

/**
 * 融合推荐编辑实体类
 */
public class Integration {
	/**
	 * appUrl and wapUrl are independent targets stored side by side; nothing here chooses between
	 * them or fills one from the other.
	 */
	private String appUrl;
	private String itemId;
	private String itemPic;
	private String itemType;
	private String wapUrl;

	public String getAppUrl() {
		return appUrl;
	}

	public String getItemId() {
		return itemId;
	}

	public String getItemPic() {
		return itemPic;
	}

	public String getItemType() {
		return itemType;
	}

	public String getWapUrl() {
		return wapUrl;
	}

	public void setAppUrl(String appUrl) {
		this.appUrl = appUrl;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public void setItemPic(String itemPic) {
		this.itemPic = itemPic;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public void setWapUrl(String wapUrl) {
		this.wapUrl = wapUrl;
	}
}
