/*
 * Models a subject with display text, images, optional video fields and a list of sub-groups, each
 * stored as set and returned as is. The description is kept in a field called descp but exposed as
 * getDescription and setDescription, so the property name seen depends on whether a tool reads
 * fields or accessors. Sub-groups are SubjectSubGroup objects held by reference.
 */
package com.ixtalor.qingkcloud.bean;

import java.util.List;

/**
 * 专题实体
 */
public class Subject {

    private String isUsedImg;
    private String createTime;
    private String subjectImg;
    /**
     * isShowCreateTime and isUsedImg are string flags, so checks must compare text and null means
     * unset.
     */
    private String isShowCreateTime;
    private String shareContent;
    private String subjectType;
    /**
     * videoId, videoUrl and videoImg are independent strings; nothing keeps them consistent with
     * each other or with subjectType.
     */
    private String videoId;
    private String videoUrl;
    private String subjectTitle;
    /**
     * Field-based mappers such as Gson bind this under the key "descp", while bean-accessor
     * tooling sees a property called "description"; renaming either side changes which key
     * matches.
     */
    private String descp;
    private String subjectIcon;
    private String platformUrl;
    /**
     * May be null until set; the getter hands out this same list, so a caller adding or removing
     * entries changes this Subject's list.
     */
    private List<SubjectSubGroup> subGroupList;
    private String subjectId;
    private String videoImg;

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return descp;
    }

    public String getIsShowCreateTime() {
        return isShowCreateTime;
    }

    public String getIsUsedImg() {
        return isUsedImg;
    }

    public String getPlatformUrl() {
        return platformUrl;
    }

    public String getShareContent() {
        return shareContent;
    }

    public List<SubjectSubGroup> getSubGroupList() {
        return subGroupList;
    }

    public String getSubjectIcon() {
        return subjectIcon;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectImg() {
        return subjectImg;
    }

    public String getSubjectTitle() {
        return subjectTitle;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String descp) {
        this.descp = descp;
    }

    public void setIsShowCreateTime(String isShowCreateTime) {
        this.isShowCreateTime = isShowCreateTime;
    }

    public void setIsUsedImg(String isUsedImg) {
        this.isUsedImg = isUsedImg;
    }

    public void setPlatformUrl(String platformUrl) {
        this.platformUrl = platformUrl;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setSubGroupList(List<SubjectSubGroup> subGroupList) {
        this.subGroupList = subGroupList;
    }

    public void setSubjectIcon(String subjectIcon) {
        this.subjectIcon = subjectIcon;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectImg(String subjectImg) {
        this.subjectImg = subjectImg;
    }

    public void setSubjectTitle(String subjectTitle) {
        this.subjectTitle = subjectTitle;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
