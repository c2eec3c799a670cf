/*
 * Holds one record of twelve text properties behind plain getter and setter pairs, with no
 * constructor logic, validation or derived values. Every field starts as null and changes only
 * through its own setter, so callers must handle null for anything never set. Getters and setters
 * are independent and may be called in any order. The object is mutable and not synchronized, so
 * sharing one instance across threads needs outside coordination.
 */
package com.ixtalor.qingkcloud.bean;

/**
 * 云栏目实体
 *
 */
public class Category {
    /**
     * appDes and appDescription are separate fields. Setting one never updates the other, so code
     * that reads one will not see a value stored only in the other.
     */
    private String appDes;
    private String appDescription;
    /**
     * attentionStatus and followStatus are also stored independently as free text, so any
     * comparison must match the exact string the producer supplies.
     */
    private String attentionStatus;
    private String categoryContents;
    private String categoryId;
    private String categoryTitle;
    private String contentId;
    private String contentImg;
    private String contentSite;
    private String contentTarget;
    private String followId;
    private String followStatus;

    public String getAppDes() {
        return appDes;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public String getAttentionStatus() {
        return attentionStatus;
    }

    public String getCategoryContents() {
        return categoryContents;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentImg() {
        return contentImg;
    }

    public String getContentSite() {
        return contentSite;
    }

    public String getContentTarget() {
        return contentTarget;
    }

    public String getFollowId() {
        return followId;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public void setAppDes(String appDes) {
        this.appDes = appDes;
    }

    public void setAppDescription(String appDescription) {
        this.appDescription = appDescription;
    }

    public void setAttentionStatus(String attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public void setCategoryContents(String categoryContents) {
        this.categoryContents = categoryContents;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentImg(String contentImg) {
        this.contentImg = contentImg;
    }

    public void setContentSite(String contentSite) {
        this.contentSite = contentSite;
    }

    public void setContentTarget(String contentTarget) {
        this.contentTarget = contentTarget;
    }

    public void setFollowId(String followId) {
        this.followId = followId;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }
}
