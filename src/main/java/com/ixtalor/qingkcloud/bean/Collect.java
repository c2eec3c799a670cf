/*
 * Holds one saved favourite entry as eleven String fields behind plain getters and setters, with
 * no validation, defaults or derived values. The entry carries both several identifiers and
 * display data such as names, an image and URLs, and all of them stay null until set.
 */
package com.ixtalor.qingkcloud.bean;

/**
 * 收藏实体
 *
 */
public class Collect {
    private String appId;
    /**
     * collectId and programId are distinct, and nothing here ties one to the other. An operation
     * on the saved entry and one on the program must each pick the matching id.
     */
    private String collectId;
    private String columnName;//栏目名
    private String componentId;
    /**
     * detailsUrl and platformUrl are separate fields. Neither is built from the other or from the
     * ids, so each must be set by whoever creates the object.
     */
    private String detailsUrl;
    private String platformName;//平台名
    private String platformUrl;
    private String programId;//视频id
    private String programImg;//视频图片
    private String programName;//视频名
    /**
     * programType is free text, and this class defines no constants for it, so branching on it
     * depends on the producer's exact strings.
     */
    private String programType;

    public String getAppId() {
        return appId;
    }

    public String getCollectId() {
        return collectId;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getComponentId() {
        return componentId;
    }

    public String getDetailsUrl() {
        return detailsUrl;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getPlatformUrl() {
        return platformUrl;
    }

    public String getProgramId() {
        return programId;
    }

    public String getProgramImg() {
        return programImg;
    }

    public String getProgramName() {
        return programName;
    }

    public String getProgramType() {
        return programType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public void setDetailsUrl(String detailsUrl) {
        this.detailsUrl = detailsUrl;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setPlatformUrl(String platformUrl) {
        this.platformUrl = platformUrl;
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

    public void setProgramType(String programType) {
        this.programType = programType;
    }
}
