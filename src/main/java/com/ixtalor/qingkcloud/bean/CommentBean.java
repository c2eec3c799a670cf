/*
 * Holds the values for one comment entry as a plain mutable bean. Every getter returns its field
 * as stored and every setter overwrites it, with no checks, copying or conversion. Unset text
 * fields therefore read back as null, and the three boolean flags read back as false. Counts,
 * times, scores and statuses are all kept as raw strings, so any caller doing arithmetic or
 * comparing dates must parse them and handle null or malformed text itself. toString renders every
 * field on one line for logging.
 */
package com.ixtalor.qingkcloud.bean;

public class CommentBean {
    private String commentContent;
    private String customerImg;
    private String commentUserName;
    /**
     * commentTime and createTime are plain strings in whatever format the setter received; this
     * class neither parses nor validates them.
     */
    private String commentTime;
    private String content;
    private String customerName;
    private String createTime;
    private String commentId;
    private String status;
    private String customerId;
    private String atCustomerName;
    private String replayCommentContent;//回复内容
    /**
     * Kept as text rather than a number, so showing or bumping a count means parsing it. For
     * example, Integer.parseInt("12") + 1 gives 13, while a null or non-numeric value throws at
     * that point.
     */
    private String praiseCount;
    private String replayCommentStatus;
    private String commentType;
    private String examineStatus;    //审核状态
    /**
     * Also raw text; an empty or null score is not turned into zero here.
     */
    private String score;
    private String answer;
    /**
     * A String, unlike the boolean isPrize below, so code testing it must compare text; this class
     * has no true/false conversion for it.
     */
    private String isPraise;
    private String replyId;         //回复序号
    private String cusImg;
    private String cusName;
    private String contentText;       //回复评论时回复的评论主要内容
    private String contentImg;
    private String replyContent;
    /**
     * Read through isReplyDeleted() and written through setReplyDeleted(), so bean-style
     * reflection names this property replyDeleted rather than isReplyDeleted.
     */
    private boolean isReplyDeleted;    //回复的评论是否被删除
    /**
     * Defaults to false, so a bean whose setter is never called reports the entry as not
     * deletable.
     */
    private boolean canDel;             //是否可以删除
    /**
     * Text like praiseCount; nothing in this class ties it to isPrize, so a caller that changes
     * one must update the other itself.
     */
    private String prizeNum;
    /**
     * Paired with isPrize() and setPrize(), so bean-style tools see a property named prize; false
     * until set.
     */
    private boolean isPrize;
    /**
     * Stored as text and only ever set from outside; this class never computes it.
     */
    private String floor;
    public String getAnswer() {
        return answer;
    }

    public String getAtCustomerName() {
        return atCustomerName;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getCommentType() {
        return commentType;
    }

    public String getCommentUserName() {
        return commentUserName;
    }

    public String getContent() {
        return content;
    }

    public String getContentImg() {
        return contentImg;
    }

    public String getContentText() {
        return contentText;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCusImg() {
        return cusImg;
    }

    public String getCusName() {
        return cusName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerImg() {
        return customerImg;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getExamineStatus() {
        return examineStatus;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public String getPrizeNum() {
        return prizeNum;
    }

    public String getReplayCommentContent() {
        return replayCommentContent;
    }

    public String getReplayCommentStatus() {
        return replayCommentStatus;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getScore() {
        return score;
    }

    public String getStatus() {
        return status;
    }

    public boolean isCanDel() {
        return canDel;
    }

    public boolean isPrize() {
        return isPrize;
    }

    public boolean isReplyDeleted() {
        return isReplyDeleted;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAtCustomerName(String atCustomerName) {
        this.atCustomerName = atCustomerName;
    }

    public void setCanDel(boolean canDel) {
        this.canDel = canDel;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public void setCommentUserName(String commentUserName) {
        this.commentUserName = commentUserName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentImg(String contentImg) {
        this.contentImg = contentImg;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCusImg(String cusImg) {
        this.cusImg = cusImg;
    }

    public void setCusName(String cusName) {
        this.cusName = cusName;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerImg(String customerImg) {
        this.customerImg = customerImg;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setExamineStatus(String examineStatus) {
        this.examineStatus = examineStatus;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    /**
     * Assigns without this. because the parameter name prize differs from the field name isPrize.
     */
    public void setPrize(boolean prize) {
        isPrize = prize;
    }

    public void setPrizeNum(String prizeNum) {
        this.prizeNum = prizeNum;
    }

    public void setReplayCommentContent(String replayCommentContent) {
        this.replayCommentContent = replayCommentContent;
    }

    public void setReplayCommentStatus(String replayCommentStatus) {
        this.replayCommentStatus = replayCommentStatus;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyDeleted(boolean replyDeleted) {
        isReplyDeleted = replyDeleted;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }
    /**
     * Concatenates every field in declaration order, quoting strings in single quotes and leaving
     * the three booleans bare; a null field prints as the text null inside the quotes. For
     * example, a bean with only commentId set to "7" yields CommentBean{commentContent='null',
     * customerImg='null', ..., commentId='7', ..., isReplyDeleted=false, canDel=false, ...,
     * floor='null'}. A field added to the class does not appear here unless it is also added to
     * this chain.
     */
    @Override
    public String toString() {
        return "CommentBean{" +
                "commentContent='" + commentContent + '\'' +
                ", customerImg='" + customerImg + '\'' +
                ", commentUserName='" + commentUserName + '\'' +
                ", commentTime='" + commentTime + '\'' +
                ", content='" + content + '\'' +
                ", customerName='" + customerName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", commentId='" + commentId + '\'' +
                ", status='" + status + '\'' +
                ", customerId='" + customerId + '\'' +
                ", atCustomerName='" + atCustomerName + '\'' +
                ", replayCommentContent='" + replayCommentContent + '\'' +
                ", praiseCount='" + praiseCount + '\'' +
                ", replayCommentStatus='" + replayCommentStatus + '\'' +
                ", commentType='" + commentType + '\'' +
                ", examineStatus='" + examineStatus + '\'' +
                ", score='" + score + '\'' +
                ", answer='" + answer + '\'' +
                ", isPraise='" + isPraise + '\'' +
                ", replyId='" + replyId + '\'' +
                ", cusImg='" + cusImg + '\'' +
                ", cusName='" + cusName + '\'' +
                ", contentText='" + contentText + '\'' +
                ", contentImg='" + contentImg + '\'' +
                ", replyContent='" + replyContent + '\'' +
                ", isReplyDeleted=" + isReplyDeleted +
                ", canDel=" + canDel +
                ", prizeNum='" + prizeNum + '\'' +
                ", isPrize=" + isPrize +
                ", floor='" + floor + '\'' +
                '}';
    }
}
