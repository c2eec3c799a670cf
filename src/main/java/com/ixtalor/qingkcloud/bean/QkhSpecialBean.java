/*
 * Holds one subject entry as six String properties with plain accessors and no conversion or
 * checks; unset fields read back as null.
 */
package com.ixtalor.qingkcloud.bean;

/**
 * 关于页面:大V详情 专题实体类
 */

public class QkhSpecialBean {
    /*
        qkMarkName  	 QK号的标签
        subjectFlagUrl  	专题URL
        subjectKey  	专题ID
        subjectName  	专题名称
        publishTime  	发布时间【yyyy-MM-dd】
        subjectDescription  	专题描述
     */

    private String qkMarkName;
    private String subjectFlagUrl;
    private String subjectKey;
    private String subjectName;
    /**
     * Unlike the other detail beans, publishTime here is documented as date-only, so sorting it as
     * plain text together with their date-and-time strings places a date-only value before every
     * time on that same day.
     */
    private String publishTime;
    private String subjectDescription;

    public String getPublishTime() {
        return publishTime;
    }

    public String getQkMarkName() {
        return qkMarkName;
    }

    public String getSubjectDescription() {
        return subjectDescription;
    }

    public String getSubjectFlagUrl() {
        return subjectFlagUrl;
    }

    public String getSubjectKey() {
        return subjectKey;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setQkMarkName(String qkMarkName) {
        this.qkMarkName = qkMarkName;
    }

    /**
     * Setters store the argument as given; passing null clears the field.
     */
    public void setSubjectDescription(String subjectDescription) {
        this.subjectDescription = subjectDescription;
    }

    public void setSubjectFlagUrl(String subjectFlagUrl) {
        this.subjectFlagUrl = subjectFlagUrl;
    }

    public void setSubjectKey(String subjectKey) {
        this.subjectKey = subjectKey;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
