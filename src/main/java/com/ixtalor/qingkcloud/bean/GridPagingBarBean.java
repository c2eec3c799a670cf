/*
 * Describes a grid layout bar mapped with XStream annotations: bottom margin, column and row
 * counts, position, a cell-spacing flag and the LayoutBar entries it contains. The fields are
 * exposed through plain setters and getters.
 */
package com.ixtalor.qingkcloud.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

public class GridPagingBarBean {

    @XStreamAlias("bottomMargin")
    private String bottomMargin;//属性下边距
    /**
     * columns and rows are primitive ints, so they read 0 until set or unmarshalled, and a loop
     * bounded by them then runs zero times.
     */
    @XStreamAlias("columns")
    private int columns;//列数
    /**
     * Implicit collection: each item appears as a repeated layoutBar element directly under this
     * element, with no wrapper element for the list.
     */
    @XStreamImplicit(itemFieldName = "layoutBar")
    private List<LayoutBar> layoutBarList;//模板组定义
    @XStreamAlias("position")
    private String position;//位置
    @XStreamAlias("rows")
    private int rows;//行
    @XStreamAlias("showCellSpace")
    private String showCellSpace;//是否显示单元格间距

    public void setBottomMargin(String bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public void setLayoutBarList(List<LayoutBar> layoutBarList) {
        this.layoutBarList = layoutBarList;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setShowCellSpace(String showCellSpace) {
        this.showCellSpace = showCellSpace;
    }

    public String getBottomMargin() {
        return bottomMargin;
    }

    public int getColumns() {
        return columns;
    }

    public List<LayoutBar> getLayoutBarList() {
        return layoutBarList;
    }

    public String getPosition() {
        return position;
    }

    public int getRows() {
        return rows;
    }

    public String getShowCellSpace() {
        return showCellSpace;
    }
}
