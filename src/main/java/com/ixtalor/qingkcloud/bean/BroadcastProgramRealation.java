/*
 * Carries one program-schedule entry: ids for the entry, the broadcast and the live video, names,
 * several preformatted time strings and reminder fields. Every value except tipLimit is a String
 * and no accessor parses, checks or derives anything, so flags such as isTip or isNowBroadcast are
 * compared as text by whoever reads them, and time strings are shown as received.
 */
package com.ixtalor.qingkcloud.bean;

/**
 * @Description: 节目单
 */
public class BroadcastProgramRealation {
	/**
	 * 节目单编号
	 */
	private String broadcastProgramRealationId;
	
	/**
	 * 节目id
	 */
	private String broadcastId;
	
	/**
	 * 电台名称
	 */
	private String BroadcastName;
	
	/**
	 * 播放时间
	 */
	private String playTime;

	/**
	 * 节目名称
	 */
	private String programName;
	
	/**
	 * 直播视频名称
	 */
	private String liveVideoName;
	
	/**
	 * 提醒状态
	 */
	private String isTip;
	
	/**
	 * 是否是当前直播
	 */
	
	private String isNowBroadcast;
	
	
	/**
	 * 是否是下一个直播
	 */
	private String isNextBroadcast;

	/**
	 * 提示id
	 */
	private String tipId;
	
	/**
	 * 提示权限
	 */
	private Integer tipLimit;

	/**
	 * 是否能提醒
	 */
	private String isCanTip;
	
	/**
	 * 直播视频id
	 */
	private String liveVideoId;
	
	/**
	 * 直播时间
	 */
	private String liveTime;
	
	/**
	 * 直播时间（带星期）
	 */
	private String liveTimeAndWeek;

	/**
	 * 直播时期时间
	 */
	private String liveDateString;

	/**
	 * 直播星期
	 */
	private String week;
	
	
	/**
	 * The accessor pair names the property broadcastID while the field is broadcastId, so tools
	 * that map by accessor and tools that map by field see different keys.
	 */
	public String getBroadcastID() {
		return broadcastId;
	}
	/**
	 * Reads the capitalised field BroadcastName; accessor-based mapping sees broadcastName,
	 * field-based mapping sees BroadcastName.
	 */
	public String getBroadcastName() {
		return BroadcastName;
	}
	public String getBroadcastProgramRealationId() {
		return broadcastProgramRealationId;
	}
	public String getIsCanTip() {
		return isCanTip;
	}
	public String getIsNextBroadcast() {
		return isNextBroadcast;
	}
	public String getIsNowBroadcast() {
		return isNowBroadcast;
	}
	public String getIsTip() {
		return isTip;
	}
	/**
	 * liveDateString, liveTime, liveTimeAndWeek and week are stored independently; setting one
	 * never updates the others, so callers must keep them consistent.
	 */
	public String getLiveDateString() {
		return liveDateString;
	}
	public String getLiveTime() {
		return liveTime;
	}
	public String getLiveTimeAndWeek() {
		return liveTimeAndWeek;
	}
	public String getLiveVideoId() {
		return liveVideoId;
	}
	public String getLiveVideoName() {
		return liveVideoName;
	}
	public String getPlayTime() {
		return playTime;
	}
	public String getProgramName() {
		return programName;
	}
	public String getTipId() {
		return tipId;
	}
	/**
	 * Boxed Integer, so it can be null; unboxing it to int, as in a comparison with an int, throws
	 * NullPointerException when unset.
	 */
	public Integer getTipLimit() {
		return tipLimit;
	}
	public String getWeek() {
		return week;
	}
	
	public void setBroadcastID(String pBroadcastID) {
		this.broadcastId = pBroadcastID;
	}
	public void setBroadcastName(String pBroadcastName) {
		this.BroadcastName = pBroadcastName;
	}
	public void setBroadcastProgramRealationId(String pBroadcastProgramRealationId) {
		this.broadcastProgramRealationId = pBroadcastProgramRealationId;
	}
	public void setIsCanTip(String pIsCanTip) {
		this.isCanTip = pIsCanTip;
	}
	public void setIsNextBroadcast(String pIsNextBroadcast) {
		this.isNextBroadcast = pIsNextBroadcast;
	}
	public void setIsNowBroadcast(String pIsNowBroadcast) {
		this.isNowBroadcast = pIsNowBroadcast;
	}
	public void setIsTip(String pIsTip) {
		this.isTip = pIsTip;
	}
	public void setLiveDateString(String pLiveDateString) {
		this.liveDateString = pLiveDateString;
	}
	public void setLiveTime(String pLiveTime) {
		this.liveTime = pLiveTime;
	}
	public void setLiveTimeAndWeek(String pLiveTimeAndWeek) {
		this.liveTimeAndWeek = pLiveTimeAndWeek;
	}
	public void setLiveVideoId(String pLiveVideoId) {
		this.liveVideoId = pLiveVideoId;
	}
	public void setLiveVideoName(String pLiveVideoName) {
		this.liveVideoName = pLiveVideoName;
	}
	public void setPlayTime(String pPlayTime) {
		this.playTime = pPlayTime;
	}
	public void setProgramName(String pProgramName) {
		this.programName = pProgramName;
	}
	public void setTipId(String pTipId) {
		this.tipId = pTipId;
	}
	/**
	 * Accepts null, which returns the limit to the unset state.
	 */
	public void setTipLimit(Integer pTipLimit) {
		this.tipLimit = pTipLimit;
	}
	public void setWeek(String pWeek) {
		this.week = pWeek;
	}
	

}
