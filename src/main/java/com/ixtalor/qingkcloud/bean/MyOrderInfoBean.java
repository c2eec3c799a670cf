/*
 * Holds one row of the order or share list as twelve String fields, with matching plain getters
 * and setters. None of them converts a value or supplies a default, so unset fields read as null.
 * Eleven of the fields share their names with fields of MyOrderVolunteerDetailsBean; the exception
 * is orderId.
 */
package com.ixtalor.qingkcloud.bean;

/**
 * 订单列表、分享列表
 */
public class MyOrderInfoBean {

    /**
     * orderId exists only here. MyOrderVolunteerDetailsBean has orderKey instead and no orderId.
     */
    private String orderId;
    private String orderType;
    /**
     * The status code is kept as raw text with no mapping. Any meaning, such as the codes noted on
     * MyOrderVolunteerDetailsBean, is applied by the reader.
     */
    private String orderStatus;
    private String orderTime;
    private String completeTime;
    private String orderContent;
    private String acceptedTime;
    /**
     * The service begin and end times are returned as single strings. Nothing here splits or
     * parses them.
     */
    private String serviceBeginTime;
    private String serviceEndTime;
    private String orderAddress;
    private String appraiseStatus;
    private String scoreStatus;

    public String getAcceptedTime() {
        return acceptedTime;
    }

    public String getAppraiseStatus() {
        return appraiseStatus;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public String getOrderAddress() {
        return orderAddress;
    }

    public String getOrderContent() {
        return orderContent;
    }

    public String getOrderId() {
        return orderId;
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

    public String getScoreStatus() {
        return scoreStatus;
    }

    public String getServiceBeginTime() {
        return serviceBeginTime;
    }

    public String getServiceEndTime() {
        return serviceEndTime;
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

    public void setOrderAddress(String orderAddress) {
        this.orderAddress = orderAddress;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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

    public void setScoreStatus(String scoreStatus) {
        this.scoreStatus = scoreStatus;
    }

    public void setServiceBeginTime(String serviceBeginTime) {
        this.serviceBeginTime = serviceBeginTime;
    }

    public void setServiceEndTime(String serviceEndTime) {
        this.serviceEndTime = serviceEndTime;
    }
}
