/*
 * Holds the full record of one volunteer booking: what was booked and when, its status codes, the
 * person who booked, the handling organization and a list of volunteers. Every scalar field is a
 * String with a plain accessor and no default. volunteers is a List of VolunteerInfoBean that is
 * stored and returned by reference.
 */
package com.ixtalor.qingkcloud.bean;

import java.util.List;

/**
 * 志愿预约订单管理
 */
public class MyOrderVolunteerDetailsBean {

    private String orderKey;//预约服务名称
    /**
     * orderType is text, so the two types are told apart by comparing with the strings "0" and
     * "1".
     */
    private String orderType;//预约类型（0：志愿； 1：分享）
    /**
     * The codes are kept as text, so a test for the completed state compares with the string "4",
     * not the number 4.
     */
    private String orderStatus;//预约状态 2：审核中 3：审核通过（未完成） 4:已完成 8:已满员 9：已取消
    private String orderTime;//预约时间
    private String completeTime;//完成时间
    private String orderContent;//预约内容
    private String acceptedTime;//受理时间
    /**
     * Values that hold several slash-separated parts come back from the getter as one string.
     * Splitting on "/" is left to the caller, and an empty or null value yields no parts only if
     * the caller checks for it.
     */
    private String serviceBeginTime;//服务开始时间（用/分割）
    private String serviceEndTime;//服务结束时间（用/分割）
    private String orderAddress;//预约地址
    /**
     * Like the service times, scoreStyle is returned unsplit.
     */
    private String scoreStyle;//评分类型，根据业务约定可扩展（用/分割）
    private String orderPersonName;//预约人姓名
    private String orderPersonPhone;//预约人电话
    private String houseNo;//预约人证件号
    private String orgName;//受理部门
    private String appraiseStatus;
    private String scoreStatus;
    /**
     * volunteers is null until setVolunteers is called, and an empty list stays distinct from
     * null. getVolunteers returns the stored list itself, so a caller that edits it changes this
     * bean's data.
     */
    private List<VolunteerInfoBean> volunteers;

    public String getAcceptedTime() {
        return acceptedTime;
    }

    public String getAppraiseStatus() {
        return appraiseStatus;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public String getOrderAddress() {
        return orderAddress;
    }

    public String getOrderContent() {
        return orderContent;
    }

    public String getOrderKey() {
        return orderKey;
    }

    public String getOrderPersonName() {
        return orderPersonName;
    }

    public String getOrderPersonPhone() {
        return orderPersonPhone;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getScoreStatus() {
        return scoreStatus;
    }

    public String getScoreStyle() {
        return scoreStyle;
    }

    public String getServiceBeginTime() {
        return serviceBeginTime;
    }

    public String getServiceEndTime() {
        return serviceEndTime;
    }

    public List<VolunteerInfoBean> getVolunteers() {
        return volunteers;
    }

    public void setAcceptedTime(String acceptedTime) {
        this.acceptedTime = acceptedTime;
    }

    public void setAppraiseStatus(String appraiseStatus) {
        this.appraiseStatus = appraiseStatus;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public void setOrderAddress(String orderAddress) {
        this.orderAddress = orderAddress;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent;
    }

    public void setOrderKey(String orderKey) {
        this.orderKey = orderKey;
    }

    public void setOrderPersonName(String orderPersonName) {
        this.orderPersonName = orderPersonName;
    }

    public void setOrderPersonPhone(String orderPersonPhone) {
        this.orderPersonPhone = orderPersonPhone;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setScoreStatus(String scoreStatus) {
        this.scoreStatus = scoreStatus;
    }

    public void setScoreStyle(String scoreStyle) {
        this.scoreStyle = scoreStyle;
    }

    public void setServiceBeginTime(String serviceBeginTime) {
        this.serviceBeginTime = serviceBeginTime;
    }

    public void setServiceEndTime(String serviceEndTime) {
        this.serviceEndTime = serviceEndTime;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes to that list show up
     * through getVolunteers.
     */
    public void setVolunteers(List<VolunteerInfoBean> volunteers) {
        this.volunteers = volunteers;
    }
}
