/*
 * Holds one microblog post's fields as plain strings, with a getter and setter for each field.
 * Nothing is parsed, validated or derived, so each setter simply replaces the stored value. Every
 * field starts with a preset non-null value, so a new instance already answers all getters without
 * any setter call.
 */
package com.ixtalor.qingkcloud.bean;

/**
 * 微博字段
 */
public class WeiboBean
{
	 /**
	  * Fields are initialised here rather than in a constructor, so an instance is never empty.
	  * Until a setter runs, getters return these literals, and a getter only yields null if null
	  * was passed to its setter.
	  */
	 private String weiboDataID      = "244335";
	 private String weiboID          = "1000000000000001";
	 private String belongName       = "sample_user";
	 private String createdTime      = "2015-01-15 10:06:23";
	 private String weiboText        = "人生不如意者十之八九，当你面对突如其来的变故时，有一个叫做坚强的家伙已经在你的脑海里根植，它时刻提醒你面对困难，请用你的智慧和毅力去克服；面对不幸，请用你的真诚和微笑去感动；面对磨难，请用的耐心去品味；面对残缺和不完美的人生，请用坦然去接受。";
	 private String source           = "我是地球人";
	 /**
	  * The three picture sizes are independent strings; setting one never updates the others.
	  */
	 private String thumbnailPic     = "http://img.example/thumbnail/sample_pic.jpg";
	 private String bmiddlePic       = "http://img.example/bmiddle/sample_pic.jpg";
	 private String originalPic      = "http://img.example/large/sample_pic.jpg";
	 private String offcialID        = "1000000001";
	 /**
	  * Numeric-looking values such as this count and the IDs are stored as text. Callers must
	  * parse them themselves, and no range check happens here.
	  */
	 private String followersCount   = "1743";
	 private String profileImageURL  = "http://img.example/1000000001/50/0/0";
	public String getBelongName()
	{
		return belongName;
	}
	public String getBmiddlePic()
	{
		return bmiddlePic;
	}
	public String getCreatedTime()
	{
		return createdTime;
	}
	public String getFollowersCount()
	{
		return followersCount;
	}
	public String getOffcialID()
	{
		return offcialID;
	}
	public String getOriginalPic()
	{
		return originalPic;
	}
	public String getProfileImageURL()
	{
		return profileImageURL;
	}
	public String getSource()
	{
		return source;
	}
	public String getThumbnailPic()
	{
		return thumbnailPic;
	}
	public String getWeiboDataID()
	{
		return weiboDataID;
	}
	public String getWeiboID()
	{
		return weiboID;
	}
	public String getWeiboText()
	{
		return weiboText;
	}
	public void setBelongName(String belongName)
	{
		this.belongName = belongName;
	}
	public void setBmiddlePic(String bmiddlePic)
	{
		this.bmiddlePic = bmiddlePic;
	}
	public void setCreatedTime(String createdTime)
	{
		this.createdTime = createdTime;
	}
	public void setFollowersCount(String followersCount)
	{
		this.followersCount = followersCount;
	}
	public void setOffcialID(String offcialID)
	{
		this.offcialID = offcialID;
	}
	public void setOriginalPic(String originalPic)
	{
		this.originalPic = originalPic;
	}
	public void setProfileImageURL(String profileImageURL)
	{
		this.profileImageURL = profileImageURL;
	}
	public void setSource(String source)
	{
		this.source = source;
	}
	public void setThumbnailPic(String thumbnailPic)
	{
		this.thumbnailPic = thumbnailPic;
	}
	public void setWeiboDataID(String weiboDataID)
	{
		this.weiboDataID = weiboDataID;
	}
	public void setWeiboID(String weiboID)
	{
		this.weiboID = weiboID;
	}
	public void setWeiboText(String weiboText)
	{
		this.weiboText = weiboText;
	}
    
}
