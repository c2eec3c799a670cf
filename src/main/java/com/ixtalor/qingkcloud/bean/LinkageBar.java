/*
 * Maps a linkage bar read from XML with XStream: the bottomMargin, position and title elements
 * fill the fields of the same names, which are read and written through plain accessors.
 */
package com.ixtalor.qingkcloud.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * xml解析实体类
 */
public class LinkageBar {

	@XStreamAlias("bottomMargin")
	private String bottomMargin;
	@XStreamAlias("position")
	private String position;
	/**
	 * The title is kept as the element's raw text; bottomMargin and position are also Strings, so
	 * any numeric use needs parsing by the caller.
	 */
	@XStreamAlias("title")
	private String title;

	public String getBottomMargin() {
		return bottomMargin;
	}

	public String getPosition() {
		return position;
	}

	public String getTitle() {
		return title;
	}

	public void setBottomMargin(String bottomMargin) {
		this.bottomMargin = bottomMargin;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
