/*
 * Maps an XML document whose root element is named root onto one object through XStream
 * annotations, so a single parse yields every bar and recommendation block of a page. Fields
 * marked implicit collect each repeated child element of the given name straight into a list with
 * no wrapping element, while aliased fields take a single child element. No field has an
 * initializer and nothing validates or defaults values, so any field that neither the parser nor a
 * setter fills stays null.
 */
package com.ixtalor.qingkcloud.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * The alias binds the element name root to this class only when the XStream instance in use
 * processes or autodetects this class's annotations.
 */
@XStreamAlias("root")
public class BaseBean implements Serializable {

    // 定义实体对象
	private static final long serialVersionUID = 1L;
	
	/**
	 * Implicit list: each adBar child element of root becomes one ADBar, in document order, while
	 * sibling elements with other names go to their own fields.
	 */
	@XStreamImplicit(itemFieldName="adBar")
    private List<ADBar> adBarList;//广告位
	
	/**
	 * Six lists here share the RecommendBar type and are told apart only by their element names,
	 * so each itemFieldName must stay distinct and match the XML exactly.
	 */
	@XStreamImplicit(itemFieldName="navrecombar")
	private List<RecommendBar> navrecombarList;//频道推荐
    
	@XStreamAlias("topnavbar")
    private TopNavBar topnavbar;//顶部导航
    
	/**
	 * Same RecommendBar type as the lists but held as a single object, so only one
	 * circlerecommendcontent element fits here.
	 */
	@XStreamAlias("circlerecommendcontent")
    private RecommendBar circleRecommendContent;//圈子推荐
	
	@XStreamAlias("bottomnavbar")
	private RecomNavBar recomNavBar;//底部推荐导航
	
	@XStreamImplicit(itemFieldName="recommendcontent")
	private List<RecommendBar> recommendList;//推荐节目
	
	@XStreamImplicit(itemFieldName="announcementBar")
    private List<AnnouncementBar> announcementBarList;
	
	@XStreamImplicit(itemFieldName="gridPagingBar")
	private List<GridPagingBarBean> gridPagingBarList;
	
	@XStreamImplicit(itemFieldName="layoutBar")
	private List<LayoutBar> layoutBarList;//四适四大类布局
	
	@XStreamAlias("titleBar")
	private TitleBar titleBar;//四适四大类标题
	
	@XStreamAlias("themeBar")
	private ThemeBar themeBar;//四适四大类主题
	
	@XStreamAlias("stationSearch")
	private SearchBar stationSearch;//站点搜索
	
	@XStreamAlias("linkagebar")
	private LinkageBar linkageBar;
	
	/**
	 * Shares the ADBar type with adBarList; the element name alone decides which list an item
	 * lands in.
	 */
	@XStreamImplicit(itemFieldName="singleAdBar")
	private List<ADBar> singleAdBarList;//四适四大类-广告轮播图
	
	@XStreamImplicit(itemFieldName="hotspotbar")
	private List<RecommendBar> hotspotbarList;//网站重点专题
	
	/**
	 * This list and the two below have getters but no setters, so only field-level unmarshalling
	 * such as XStream's fills them; code building a BaseBean by hand cannot set them.
	 */
	@XStreamImplicit(itemFieldName="civilizationactivityrecommend")
	private List<RecommendBar> civilizationaRecommend; // 文明活动主题推荐
	
	@XStreamImplicit(itemFieldName="qingkhaorecomend")
	private List<RecommendBar> qingkhaoRecomend; // 轻靠谱推荐
	
	@XStreamImplicit(itemFieldName="shujuzhanshirecommend")
	private List<RecommendBar> shujuzhanshiRecommend; // 数据展示

	/**
	 * Getters hand back the stored list itself, so changes a caller makes to it change this bean.
	 */
	public List<ADBar> getAdBarList() {
		return adBarList;
	}

	public void setAdBarList(List<ADBar> adBarList) {
		this.adBarList = adBarList;
	}

	public List<RecommendBar> getRecommendList() {
		return recommendList;
	}

	public void setRecommendList(List<RecommendBar> pRecommendList) {
		this.recommendList = pRecommendList;
	}

	public List<GridPagingBarBean> getGridPagingBarList() {
		return gridPagingBarList;
	}

	public void setGridPagingBarList(List<GridPagingBarBean> pGridPagingBarList) {
		this.gridPagingBarList = pGridPagingBarList;
	}

	public List<LayoutBar> getLayoutBarList() {
		return layoutBarList;
	}

	public void setLayoutBarList(List<LayoutBar> pLayoutBarList) {
		this.layoutBarList = pLayoutBarList;
	}

	public TitleBar getTitleBar() {
		return titleBar;
	}

	public void setTitleBar(TitleBar pTitleBar) {
		this.titleBar = pTitleBar;
	}

	public ThemeBar getThemeBar() {
		return themeBar;
	}

	public void setThemeBar(ThemeBar pThemeBar) {
		this.themeBar = pThemeBar;
	}

	public SearchBar getStationSearch() {
		return stationSearch;
	}

	public void setStationSearch(SearchBar pStationSearch) {
		this.stationSearch = pStationSearch;
	}


	public List<ADBar> getSingleAdBarList() {
		return singleAdBarList;
	}

	public void setSingleAdBarList(List<ADBar> pSingleAdBarList) {
		this.singleAdBarList = pSingleAdBarList;
	}

	public List<RecommendBar> getHotspotbarList() {
		return hotspotbarList;
	}

	public void setHotspotbarList(List<RecommendBar> pHotspotbarList) {
		this.hotspotbarList = pHotspotbarList;
	}

	public List<RecommendBar> getCivilizationaRecommend() {
		return civilizationaRecommend;
	}

	public List<RecommendBar> getQingkhaoRecomend() {
		return qingkhaoRecomend;
	}

	public List<RecommendBar> getShujuzhanshiRecommend() {
		return shujuzhanshiRecommend;
	}


	public LinkageBar getLinkageBar() {
		return linkageBar;
	}

	public void setLinkageBar(LinkageBar pLinkageBar) {
		this.linkageBar = pLinkageBar;
	}

	public List<RecommendBar> getNavrecombarList() {
		return navrecombarList;
	}

	public void setNavrecombarList(List<RecommendBar> pNavrecombarList) {
		this.navrecombarList = pNavrecombarList;
	}



	public TopNavBar getTopnavbar() {
		return topnavbar;
	}

	public void setTopnavbar(TopNavBar pTopnavbar) {
		this.topnavbar = pTopnavbar;
	}




	public List<AnnouncementBar> getAnnouncementBarList() {
		return announcementBarList;
	}

	public void setAnnouncementBarList(List<AnnouncementBar> pAnnouncementBarList) {
		this.announcementBarList = pAnnouncementBarList;
	}

	public RecommendBar getCircleRecommendContent() {
		return circleRecommendContent;
	}

	public void setCircleRecommendContent(RecommendBar pCircleRecommendContent) {
		this.circleRecommendContent = pCircleRecommendContent;
	}

	/**
	 * Static accessor for the fixed serial version; keeping it at 1 lets data serialized before a
	 * compatible field change still deserialize.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public RecomNavBar getRecomNavBar() {
		return recomNavBar;
	}

	public void setRecomNavBar(RecomNavBar pRecomNavBar) {
		this.recomNavBar = pRecomNavBar;
	}
	
}
