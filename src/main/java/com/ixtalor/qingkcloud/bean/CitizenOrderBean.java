package com.ixtalor.qingkcloud.bean;

import java.io.Serializable;

/**
 * 市民点单
 */
public class CitizenOrderBean implements Serializable {
    private String orderId;
    private String customerName;
    private String customerImg;
    private String orderTime;
    private String orderType;
    private String orderContent;
    private String orderStatus;  // 点单状态

    public String getOrderId() {
        return orderId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerImg() {
        return customerImg;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderContent() {
        return orderContent;
    }

    public String getOrderStatus() {
        return orderStatus;
    }
}
