/*
 * Carries the version data for an app upgrade package: description, name, download path, version
 * code and a force flag, each with a getter and setter and no logic.
 */
package com.ixtalor.qingkcloud.bean;

/**
 * 应用升级安装包的版本信息
 */
public class InstallBean {
	private String appDesc; // 版本描述
	private String appName; // 应用名称
	private String appURL; // app下载路径
	/**
	 * As a primitive boolean this defaults to false when never set, so a missing value reads as
	 * optional. Its getter follows the bean "is" naming for booleans.
	 */
	private boolean forceUpdate; // 是否强制升级
	/**
	 * The version code is a String, so any comparison between versions is left to the callers as
	 * text.
	 */
	private String verCode; // 版本号

	public String getAppDesc() {
		return appDesc;
	}

	public String getAppName() {
		return appName;
	}

	public String getAppURL() {
		return appURL;
	}

	public String getVerCode() {
		return verCode;
	}

	public boolean isForceUpdate() {
		return forceUpdate;
	}

	public void setAppDesc(String appDesc) {
		this.appDesc = appDesc;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setAppURL(String appURL) {
		this.appURL = appURL;
	}

	public void setForceUpdate(boolean forceUpdate) {
		this.forceUpdate = forceUpdate;
	}

	public void setVerCode(String verCode) {
		this.verCode = verCode;
	}
}
