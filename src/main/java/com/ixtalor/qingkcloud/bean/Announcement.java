/*
 * Carries an announcement's fields, mostly strings, with level and creater as Integer. Three
 * further fields, content, ret and a Body, sit beside announcementContent with no link between
 * them. Most accessors come before the field declarations. Each getter returns its field unchanged
 * and each setter overwrites it without checks.
 */
package com.ixtalor.qingkcloud.bean;

public class Announcement {
    private String annoType;
    private String announcementContent;
    private String announcementId;
    private String announcementName;

    public String getAnnoType() {
        return annoType;
    }

    public String getAnnouncementContent() {
        return announcementContent;
    }

    public String getAnnouncementId() {
        return announcementId;
    }

    public String getAnnouncementName() {
        return announcementName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * This boxed Integer is null until set. Assigning the result to an int throws
     * NullPointerException in that case.
     */
    public Integer getLevel() {
        return level;
    }

    public String getMark() {
        return mark;
    }

    public String getStatus() {
        return status;
    }

    public String getTemp1() {
        return temp1;
    }

    public String getTemp2() {
        return temp2;
    }

    public String getTemp3() {
        return temp3;
    }

    /**
     * Also an Integer, so the same null-unboxing rule as level applies.
     */
    public Integer getCreater() {
        return creater;
    }

    public String getTitle() {
        return title;
    }

    public void setAnnoType(String annoType) {
        this.annoType = annoType;
    }

    public void setAnnouncementContent(String announcementContent) {
        this.announcementContent = announcementContent;
    }

    public void setAnnouncementId(String announcementId) {
        this.announcementId = announcementId;
    }

    public void setAnnouncementName(String announcementName) {
        this.announcementName = announcementName;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreater(Integer creater) {
        this.creater = creater;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTemp1(String temp1) {
        this.temp1 = temp1;
    }

    public void setTemp2(String temp2) {
        this.temp2 = temp2;
    }

    public void setTemp3(String temp3) {
        this.temp3 = temp3;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Begin, end and create times are plain strings. Nothing here requires beginTime to come
     * before endTime.
     */
    private String beginTime;

    private String createTime;

    private String endTime;

    private Integer level;

    private String mark;

    private String status;

    /**
     * temp1, temp2 and temp3 are ordinary string fields with accessors and no other use in this
     * class.
     */
    private String temp1;

    private String temp2;

    private String temp3;

    private Integer creater;

    private String title;

    /**
     * Separate from announcementContent: setting one leaves the other unchanged. Readers must know
     * which of the two a given source fills.
     */
    private String content;

    private String ret;

    /**
     * setBody stores the given object reference, and getBody returns that same object.
     */
    private Body body;

    public String getContent() {
        return content;
    }

    public String getRet() {
        return ret;
    }

    public Body getBody() {
        return body;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    public void setBody(Body body) {
        this.body = body;
    }
}
