/*
 * Maps a layout bar read from XML with XStream onto Java fields. Each @XStreamAlias ties an
 * element name to a field, and the implicit collection gathers every repeated layout element into
 * layoutList without a wrapping element. The nested Layout type holds the attributes of one cell.
 * The annotations take effect only when the XStream instance processes them for these classes.
 */
package com.ixtalor.qingkcloud.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * xml解析实体类
 */
public class LayoutBar {

	@XStreamAlias("bottomMargin")
	private String bottomMargin;
	/**
	 * columns and rows are ints, so XStream must convert their element text to numbers; text that
	 * is not an integer makes the parse fail instead of leaving a default.
	 */
	@XStreamAlias("columns")
	private int columns;
	/**
	 * With an implicit collection, the layout elements sit directly under the bar element. If none
	 * appear, the field has no initializer and stays null, so callers should check for null before
	 * iterating.
	 */
	@XStreamImplicit(itemFieldName = "layout")
	private List<Layout> layoutList;
	@XStreamAlias("position")
	private String position;
	@XStreamAlias("recommendType")
	private String recommendType;
	@XStreamAlias("rows")
	private int rows;
	@XStreamAlias("showCellSpace")
	private String showCellSpace;
	/**
	 * The XML element is the lowercase "totalpage", and its value is kept as text rather than a
	 * number.
	 */
	@XStreamAlias("totalpage")
	private String totalpage;

	public String getBottomMargin() {
		return bottomMargin;
	}

	public int getColumns() {
		return columns;
	}

	public List<Layout> getLayoutList() {
		return layoutList;
	}

	public String getPosition() {
		return position;
	}

	/**
	 * Returns the same list as getLayoutList; both accessor pairs share the single layoutList
	 * field.
	 */
	public List<Layout> getRecommendList() {
		return layoutList;
	}

	public String getRecommendType() {
		return recommendType;
	}

	public int getRows() {
		return rows;
	}

	public String getShowCellSpace() {
		return showCellSpace;
	}

	public String getTotalpage() {
		return totalpage;
	}

	public void setBottomMargin(String bottomMargin) {
		this.bottomMargin = bottomMargin;
	}

	public void setColumns(int columns) {
		this.columns = columns;
	}

	public void setLayoutList(List<Layout> layoutList) {
		this.layoutList = layoutList;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	/**
	 * Replaces the list that getLayoutList also returns, since both setters write the same field.
	 */
	public void setRecommendList(List<Layout> layoutList) {
		this.layoutList = layoutList;
	}

	public void setRecommendType(String recommendType) {
		this.recommendType = recommendType;
	}

	public void setRows(int rows) {
		this.rows = rows;
	}

	public void setShowCellSpace(String showCellSpace) {
		this.showCellSpace = showCellSpace;
	}

	public void setTotalpage(String totalpage) {
		this.totalpage = totalpage;
	}

	/**
	 * One cell of the bar. Layout implements Serializable but LayoutBar does not, so a single cell
	 * can be serialized on its own while the whole bar cannot.
	 */
	public static class Layout implements Serializable {
		@XStreamAlias("adView")
		private String adView;
		@XStreamAlias("componentKey")
		private String componentKey;
		@XStreamAlias("coordinate")
		private String coordinate;
		@XStreamAlias("fontColor")
		private String fontColor;
		@XStreamAlias("fontSize")
		private String fontSize;
		@XStreamAlias("img")
		private String img;
		/**
		 * The XML element "bgcolor" fills the field layoutBgcolor, so the element name differs
		 * from the getter name.
		 */
		@XStreamAlias("bgcolor")
		private String layoutBgcolor;
		/**
		 * The XML element "title" fills the field name; a cell's title is read through getName.
		 */
		@XStreamAlias("title")
		private String name;
		@XStreamAlias("namePosition")
		private String namePosition;
		/**
		 * position and recommendType also exist on the outer bar, but these are separate fields; a
		 * cell does not inherit the bar's values.
		 */
		@XStreamAlias("position")
		private String position;
		@XStreamAlias("recommendType")
		private String recommendType;
		@XStreamAlias("style")
		private String style;
		@XStreamAlias("targetUrl")
		private String targetUrl;
		@XStreamAlias("textColor")
		private String textColor;

		public String getAdView() {
			return adView;
		}

		public String getComponentKey() {
			return componentKey;
		}

		public String getCoordinate() {
			return coordinate;
		}

		public String getFontColor() {
			return fontColor;
		}

		public String getFontSize() {
			return fontSize;
		}

		public String getImg() {
			return img;
		}

		public String getLayoutBgcolor() {
			return layoutBgcolor;
		}

		public String getName() {
			return name;
		}

		public String getNamePosition() {
			return namePosition;
		}

		public String getPosition() {
			return position;
		}

		public String getRecommendType() {
			return recommendType;
		}

		public String getStyle() {
			return style;
		}

		public String getTargetUrl() {
			return targetUrl;
		}

		public String getTextColor() {
			return textColor;
		}

		public void setAdView(String adView) {
			this.adView = adView;
		}

		public void setComponentKey(String componentKey) {
			this.componentKey = componentKey;
		}

		public void setCoordinate(String coordinate) {
			this.coordinate = coordinate;
		}

		public void setFontColor(String fontColor) {
			this.fontColor = fontColor;
		}

		public void setFontSize(String fontSize) {
			this.fontSize = fontSize;
		}

		public void setImg(String img) {
			this.img = img;
		}

		public void setLayoutBgcolor(String layoutBgcolor) {
			this.layoutBgcolor = layoutBgcolor;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setNamePosition(String namePosition) {
			this.namePosition = namePosition;
		}

		public void setPosition(String position) {
			this.position = position;
		}

		public void setRecommendType(String recommendType) {
			this.recommendType = recommendType;
		}

		public void setStyle(String style) {
			this.style = style;
		}

		public void setTargetUrl(String targetUrl) {
			this.targetUrl = targetUrl;
		}

		public void setTextColor(String textColor) {
			this.textColor = textColor;
		}
	}
}
