/*
 * Holds one signup or tip-off entry: title, ID, status, page URL, creation and show times, answer
 * status, content, schedule and the related activity's title. Every getter turns a null field into
 * the empty string, so callers can use the values as text without null checks. The setters store
 * whatever they are given, null included.
 */
package com.ixtalor.qingkcloud.bean;

/**
 * [我要报名，我要报料的实体类]
 */

public class ReportBean {
    // 我要报名或者报料的标题
    private String title;

    // 我要报名或者报料的Id
    private String reportId;

    private String status;

    // 我要报名或者报名对应的页面Url
    private String platformUrl;

    // 我要报名或者报名的创建时间
    private String createTime;

    // 我要报名的时间
    private String  showTime;

    private String answerStatus;

    // 我要报名或者报名的内容
    private String content;

    private String schedule;

    // 该活动的标题
    private String reportTitle;

    /**
     * For example, after setAnswerStatus(null), getAnswerStatus() returns "" rather than null, so
     * an isEmpty() check is enough to spot a missing value.
     */
    public String getAnswerStatus() {
        return answerStatus == null? "":answerStatus;
    }

    public String getContent() {
        return content == null? "":content;
    }

    public String getCreateTime() {
        return createTime == null? "":createTime;
    }

    public String getPlatformUrl() {
        return platformUrl == null? "":platformUrl;
    }

    public String getReportId() {
        return reportId == null? "":reportId;
    }

    public String getReportTitle() {
        return reportTitle == null? "":reportTitle;
    }

    public String getSchedule() {
        return schedule == null? "":schedule;
    }

    public String getShowTime() {
        return showTime == null? "":showTime;
    }

    /**
     * An empty result means either that the status was never set or that it was set to ""; this
     * getter cannot tell the two apart.
     */
    public String getStatus() {
        return status == null? "":status;
    }

    public String getTitle() {
        return title == null? "":title;
    }

    public void setAnswerStatus(String answerStatus) {
        this.answerStatus = answerStatus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPlatformUrl(String platformUrl) {
        this.platformUrl = platformUrl;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setReportTitle(String reportTitle) {
        this.reportTitle = reportTitle;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
