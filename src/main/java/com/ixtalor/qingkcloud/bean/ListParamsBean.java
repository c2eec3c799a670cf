/*
 * Bundles the inputs for building a recommendation request: channel, page and mode types, a map of
 * request data, a list of keys, and both a Class and a reflective Type describing the expected
 * result. It only stores and returns these values; whatever builds the request reads them through
 * the getters.
 */
package com.ixtalor.qingkcloud.bean;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * 构造推荐所需要的参数
 */
public class ListParamsBean {
	private String channelId;
	/**
	 * A raw Class, so no generic type is checked when it is set or read.
	 */
	private Class clazz;
	/**
	 * The setter takes a HashMap, not a Map, so callers must pass that concrete type; the
	 * reference is stored without copying.
	 */
	private HashMap<String, String> dataMap;
	private List<String> keyList;
	private String modeType;
	private String pageType;
	/**
	 * A java.lang.reflect.Type can describe a parameterized type such as a List of some bean,
	 * which a Class cannot, so this may be set alongside or instead of clazz.
	 */
	private Type mType;

	public String getChannelId() {
		return channelId;
	}

	public Class getClazz() {
		return clazz;
	}

	public HashMap<String, String> getDataMap() {
		return dataMap;
	}

	public List<String> getKeyList() {
		return keyList;
	}

	public String getModeType() {
		return modeType;
	}

	public String getPageType() {
		return pageType;
	}

	/**
	 * The getter and setter for mType are named getmType and setmType, so they are called by those
	 * exact names.
	 */
	public Type getmType() {
		return mType;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public void setClazz(Class clazz) {
		this.clazz = clazz;
	}

	public void setDataMap(HashMap<String, String> dataMap) {
		this.dataMap = dataMap;
	}

	public void setKeyList(List<String> keyList) {
		this.keyList = keyList;
	}

	public void setModeType(String modeType) {
		this.modeType = modeType;
	}

	public void setPageType(String pageType) {
		this.pageType = pageType;
	}

	public void setmType(Type mType) {
		this.mType = mType;
	}
}
