/*
 * Holds one page of a list response that Gson deserializes. The element list is accepted under
 * many JSON keys, and the class also carries page counts and page-level extras such as a share
 * URL, top image, title and vote count. Most members are plain accessor pairs. pageIndex is a
 * client-side field, and size() gives an element count that is safe when the list is null.
 */
package com.example.sdk.http.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ListObj<T> implements Serializable{


	private static final long serialVersionUID = 6365035763949672228L;
	/**
	 * Gson fills this one field from "list" or from any of the alternate keys. Endpoints that name
	 * their array differently therefore all land in getList().
	 */
	@SerializedName(value = "list", alternate = {"channel", "newsList", "livesList","programme",
            "programmeList","dynamicList","specialDetailList","newsArray","liveList","institutionList","voteResult",
            "commentList","timeLineList","anchorDoc", "timelineList","specialList", "addrInfo", "recordList" })
    private List<T> list;

	/**
	 * Gson reads this from "pageAll" or from "timeLineCount".
	 */
	@SerializedName(value = "pageAll", alternate = {"timeLineCount"})
	private int pageAll;

	/**多媒体专题封面视频*/
	private String topVideo;
	/**视频回看地址*/
	private String lookbackUrl;
	public void setLookbackUrl(String lookbackUrl) {
		this.lookbackUrl = lookbackUrl;
	}
	/**专题id*/
	private String specialId;
	public String getSpecialId() {
		return specialId;
	}
	public void setSpecialId(String specialId) {
		this.specialId = specialId;
	}
	public String getTopVideo() {
		return topVideo;
	}
	public void setTopVideo(String topVideo) {
		this.topVideo = topVideo;
	}


	/**
	 * A value of -1 means no current page has been assigned yet. setPageIndex records the page
	 * after the list has been loaded.
	 */
	private int pageIndex=-1;//自定义属性 当前页面
	private int commentCount;

	@Override
	public String toString() {
		// Prints only the list and leaves out the page counts and the extras.
		return "ListObj{" +
				"list=" + list +
				'}';
	}

	public int getCommentCount() {
		return commentCount;
	}

	/**
	 * Returns this, as a raw ListObj, so the call can be chained right after construction.
	 */
	public ListObj setList(List<T> list) {
		this.list = list;
		return this;
	}

	public List<T> getList() {
		return list;
	}

	public int getPageAll() {
		return pageAll;
	}

	public String getLookbackUrl()
	{
		return lookbackUrl;
	}

	/**
	 * 获取当前页
	 */
	public int getPageIndex() {
		return pageIndex;
	}

	/**
	 * 获取分享地址
	 */
	public String getSharedUrl() {
		return sharedUrl;
	}

	public int getShowType() {
		return ShowType;
	}

	public int getTemplate() {
		return template;
	}

	public String getTopImage() {
		return topImage;
	}

	public String getTopTitle() {
		return topTitle;
	}

	public int getVoteCount() {
		return voteCount;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	public void setPageAll(int pageAll) {
		this.pageAll = pageAll;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public void setSharedUrl(String sharedUrl) {
		this.sharedUrl = sharedUrl;
	}

	public void setShowType(int showType) {
		ShowType = showType;
	}

	public void setTemplate(int template) {
		this.template = template;
	}

	public void setTopImage(String topImage) {
		this.topImage = topImage;
	}

	public void setTopTitle(String topTitle) {
		this.topTitle = topTitle;
	}

	public void setVoteCount(int voteCount) {
		this.voteCount = voteCount;
	}

	/**分享地址*/
	private String sharedUrl;

	private String topImage;

	/**
	 * 标题
	 */
	private String topTitle;

	/**模板类型	*/
	private int template;

	/**显示类型	*/
	private int ShowType;

	/**投票人数*/
	private int voteCount;

	/**
	 * Returns 0 for a null list as well as for an empty one. For example,
	 * NetResponseObjectArray.isDataValued can test size() > 0 without a separate null check.
	 */
	public int size(){
		return list!=null?list.size():0;
	}

}
