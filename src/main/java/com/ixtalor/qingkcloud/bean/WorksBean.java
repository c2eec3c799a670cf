/*
 * Carries one works entry as a flat set of fields, each with a getter and setter. Setters store
 * whatever they receive and getters return it unchanged, with no checking or conversion. Every
 * string field starts as null and the single boolean starts false, so callers must null-check any
 * field that the filling code may have left unset.
 */
package com.ixtalor.qingkcloud.bean;

public class WorksBean
{
	/**
	 * Flags such as canDel, isLike and isUsedImg are kept as strings rather than booleans, so
	 * their meaning rests entirely on the text callers put in; no comparison is made here.
	 */
	private String canDel=null;
	private String content=null;
	private String createTime=null;
	private String customerName=null;
	private String headImg=null;
	private String imgNum=null;
	/**
	 * imgUrls and likeUrls each hold a single string, and any splitting into separate URLs is left
	 * to callers.
	 */
	private String imgUrls=null;
	private String isLike=null;
	private String isUsedImg=null;
	private String likeNum=null;
	private String likeUrls=null;
	private String platformUrl=null;
	
	/**
	 * score has no explicit initialiser, but as an object field it still defaults to null like the
	 * others.
	 */
	private String score;
	/**
	 * showSnapTitle is the only primitive field, so it defaults to false and can never be null.
	 * Its getter follows the JavaBeans is-prefix convention.
	 */
	private boolean showSnapTitle;
	private String snapId=null;
	private String snapImg=null;
	private String snapTitle=null;
	
	private String status=null;
	private String title=null;
	private String wapUrl=null;
	private String worksId=null;
	private String worksImg=null;
	public String getCanDel()
	{
		return canDel;
	}
	public String getContent()
	{
		return content;
	}
	public String getCreateTime()
	{
		return createTime;
	}
	public String getCustomerName()
	{
		return customerName;
	}
	public String getHeadImg()
	{
		return headImg;
	}
	public String getImgNum()
	{
		return imgNum;
	}
	public String getImgUrls()
	{
		return imgUrls;
	}
	public String getIsLike()
	{
		return isLike;
	}
	public String getIsUsedImg()
	{
		return isUsedImg;
	}
	public String getLikeNum()
	{
		return likeNum;
	}
	public String getLikeUrls()
	{
		return likeUrls;
	}
	public String getPlatformUrl()
	{
		return platformUrl;
	}
	public String getScore()
	{
		return score;
	}
	public String getSnapId()
	{
		return snapId;
	}
	public String getSnapImg()
	{
		return snapImg;
	}
	public String getSnapTitle()
	{
		return snapTitle;
	}
	
	public String getStatus()
	{
		return status;
	}
	public String getTitle()
	{
		return title;
	}
	public String getWapUrl()
	{
		return wapUrl;
	}
	public String getWorksId()
	{
		return worksId;
	}
	public String getWorksImg()
	{
		return worksImg;
	}
	public boolean isShowSnapTitle()
	{
		return showSnapTitle;
	}
	public void setCanDel(String canDel)
	{
		this.canDel = canDel;
	}
	public void setContent(String content)
	{
		this.content = content;
	}
	public void setCreateTime(String createTime)
	{
		this.createTime = createTime;
	}
	public void setCustomerName(String customerName)
	{
		this.customerName = customerName;
	}
	public void setHeadImg(String headImg)
	{
		this.headImg = headImg;
	}
	public void setImgNum(String imgNum)
	{
		this.imgNum = imgNum;
	}
	public void setImgUrls(String imgUrls)
	{
		this.imgUrls = imgUrls;
	}
	public void setIsLike(String isLike)
	{
		this.isLike = isLike;
	}
	public void setIsUsedImg(String isUsedImg)
	{
		this.isUsedImg = isUsedImg;
	}
	public void setLikeNum(String likeNum)
	{
		this.likeNum = likeNum;
	}
	public void setLikeUrls(String likeUrls)
	{
		this.likeUrls = likeUrls;
	}
	public void setPlatformUrl(String platformUrl)
	{
		this.platformUrl = platformUrl;
	}
	public void setScore(String score)
	{
		this.score = score;
	}
	/**
	 * The flag and snapTitle are set independently, so a true flag can coexist with a null
	 * snapTitle.
	 */
	public void setShowSnapTitle(boolean showSnapTitle)
	{
		this.showSnapTitle = showSnapTitle;
	}
	public void setSnapId(String snapId)
	{
		this.snapId = snapId;
	}
	public void setSnapImg(String snapImg)
	{
		this.snapImg = snapImg;
	}
	public void setSnapTitle(String snapTitle)
	{
		this.snapTitle = snapTitle;
	}
	
	public void setStatus(String status)
	{
		this.status = status;
	}
	public void setTitle(String title)
	{
		this.title = title;
	}
	public void setWapUrl(String wapUrl)
	{
		this.wapUrl = wapUrl;
	}
	public void setWorksId(String worksId)
	{
		this.worksId = worksId;
	}
	public void setWorksImg(String worksImg)
	{
		this.worksImg = worksImg;
	}
	
}
