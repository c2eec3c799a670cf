/*
 * Holds one reply under an article comment. It carries the reply's ID, text, author name and
 * avatar, creation time, status, like count, image URL, and three boolean flags: deleted, liked by
 * the current user, and deletable. The flags are primitive booleans, so an object whose flags were
 * never set reads as not deleted, not liked and not deletable.
 */
package com.ixtalor.qingkcloud.bean;

/**
 * 文章评论回复实体类
 */

public class ReplyBean {
    // 回复的Id
    private String replyId;
    // 该回复是否是已删除
    private boolean isReplyDeleted;
    // 评论的文字内容
    private String contentText;
    // 该回复的内容
    private String replyContent;
    // 该回复人的名字
    private String cusName;
    // 点评创建时的时间
    private String createTime;
    // 回复状态
    private String status;
    // 是否是我自己赞过的状态
    private boolean isPrize;

    // 点评的点赞数
    private String prizeNum;
    // 用户的头像Url
    private String cusImg;
    // 是否可以删除改回复
    private boolean canDel;
    // 评论图片的url
    private String contentImg;

    /**
     * False unless set; the field is a primitive, so it has no unknown state separate from false.
     */
    public boolean isCanDel() {
        return canDel;
    }

    public void setCanDel(boolean canDel) {
        this.canDel = canDel;
    }

    public String getContentImg() {
        return contentImg;
    }

    public void setContentImg(String contentImg) {
        this.contentImg = contentImg;
    }

    /**
     * The like count is text, so a change such as "4" to "5" after a like means parsing, adding
     * one and storing the new string with setPrizeNum. isPrize is a separate field and has to be
     * changed on its own.
     */
    public String getPrizeNum() {
        return prizeNum;
    }

    public void setPrizeNum(String prizeNum) {
        this.prizeNum = prizeNum;
    }

    public String getCusImg() {
        return cusImg;
    }

    public void setCusImg(String cusImg) {
        this.cusImg = cusImg;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public boolean isReplyDeleted() {
        return isReplyDeleted;
    }

    public void setReplyDeleted(boolean replyDeleted) {
        isReplyDeleted = replyDeleted;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getCusName() {
        return cusName;
    }

    public void setCusName(String cusName) {
        this.cusName = cusName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isPrize() {
        return isPrize;
    }

    public void setPrize(boolean prize) {
        isPrize = prize;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
