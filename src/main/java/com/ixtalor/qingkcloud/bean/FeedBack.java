/*
 * Holds one feedback entry with its title, content, creation time, the customer's name and image,
 * and a reply. All are strings that the accessors store and return unchanged.
 */
package com.ixtalor.qingkcloud.bean;

public class FeedBack {
    private String content;
    private String createTime;
    private String customerImg;
    private String customerName;
    /**
     * Kept separately from content; this class never fills it, so it stays null until
     * setReplyContent is called.
     */
    private String replyContent;
    private String title;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustomerImg() {
        return customerImg;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustomerImg(String customerImg) {
        this.customerImg = customerImg;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
