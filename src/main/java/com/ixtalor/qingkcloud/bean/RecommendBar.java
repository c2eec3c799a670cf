/*
 * Describes one recommendation bar read from XML by XStream, holding layout settings, a
 * recommendation type and the content items shown in it. The layout settings are position, style,
 * title, more, column count, maximum rows and bottom margin. Each content element becomes a nested
 * Content object in contentList. All values, numeric ones included, are kept as Strings, so
 * column, maxRow and bottomMargin must be parsed before they are used as numbers.
 */
package com.ixtalor.qingkcloud.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

public class RecommendBar {
    @XStreamAlias("position")
    private String position;
    @XStreamAlias("style")
    private String style;
    @XStreamAlias("title")
    private String title;
    @XStreamAlias("more")
    private String more;
    @XStreamAlias("recommendType")
    private String recommendType;
    /**
     * Read together with maxRow: by the two field comments, column "3" with maxRow "2" means three
     * columns over two rows, six cells in all.
     */
    @XStreamAlias("column")
    private String column;//一行显示几列专栏
    /**
     * The field initializer supplies "1", so an object built with new reports one row until
     * setMaxRow is called.
     */
    @XStreamAlias("maxRow")
    private String maxRow="1";//获取专栏显示行数
    /**
     * 推荐条距离底部间距
     */
    @XStreamAlias("bottomMargin")
    private String bottomMargin;
    /**
     * Each repeated content element, with no wrapper element around it, becomes one Content entry;
     * nothing initialises the list, so it is null on a new instance.
     */
    @XStreamImplicit(itemFieldName = "content")
    private List<Content> contentList;

    public String getBottomMargin() {
        return bottomMargin;
    }

    public String getColumn() {
        return column;
    }

    public List<Content> getContentList() {
        return contentList;
    }

    /**
     * Returns the text as stored; a caller that needs a number must parse it, and after
     * setMaxRow(null) this returns null, not the default "1".
     */
    public String getMaxRow() {
        return maxRow;
    }

    public String getMore() {
        return more;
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

    public String getTitle() {
        return title;
    }

    public void setBottomMargin(String bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public void setContentList(List<Content> contentList) {
        this.contentList = contentList;
    }

    public void setMaxRow(String maxRow) {
        this.maxRow = maxRow;
    }

    public void setMore(String more) {
        this.more = more;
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

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * contentList is printed through List.toString, which calls Content.toString on each item, so
     * the output nests every item's fields.
     */
    @Override
    public String toString() {
        return "RecommendBar{" +
                "position='" + position + '\'' +
                ", style='" + style + '\'' +
                ", title='" + title + '\'' +
                ", more='" + more + '\'' +
                ", recommendType='" + recommendType + '\'' +
                ", column='" + column + '\'' +
                ", maxRow='" + maxRow + '\'' +
                ", bottomMargin='" + bottomMargin + '\'' +
                ", contentList=" + contentList +
                '}';
    }

    /**
     * One recommended program inside a bar, mapped from a single content element.
     */
    public static class Content{
        @XStreamAlias("programId")
        private String programId;
        @XStreamAlias("programName")
        private String programName;
        /**
         * This is read from the item's own recommendType element, separate from
         * RecommendBar.recommendType, so an item and its bar may carry different values.
         */
        @XStreamAlias("recommendType")
        private String recommendType;
        @XStreamAlias("programImg")
        private String programImg;
        //副标题
        @XStreamAlias("subhead")
        private String subhead;

        public String getProgramId() {
            return programId;
        }

        public String getProgramImg() {
            return programImg;
        }

        public String getProgramName() {
            return programName;
        }

        public String getRecommendType() {
            return recommendType;
        }

        public String getSubhead() {
            return subhead;
        }

        public void setProgramId(String programId) {
            this.programId = programId;
        }

        public void setProgramImg(String programImg) {
            this.programImg = programImg;
        }

        public void setProgramName(String programName) {
            this.programName = programName;
        }

        public void setRecommendType(String recommendType) {
            this.recommendType = recommendType;
        }

        public void setSubhead(String subhead) {
            this.subhead = subhead;
        }

        @Override
        public String toString() {
            return "Content{" +
                    "programId='" + programId + '\'' +
                    ", programName='" + programName + '\'' +
                    ", recommendType='" + recommendType + '\'' +
                    ", programImg='" + programImg + '\'' +
                    ", subhead='" + subhead + '\'' +
                    '}';
        }
    }
}
