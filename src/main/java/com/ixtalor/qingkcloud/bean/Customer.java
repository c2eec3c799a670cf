package com.ixtalor.qingkcloud.bean;

import java.io.Serializable;

/**
 * 用户信息（登录、注册、资料、绑定账号、积分等接口的返回）
 */
public class Customer implements Serializable {
    private Body body;  // 用户资料：customerId、customerName、customerImg、token 等
    private String customerId;
    private String customerImg;  // 头像
    private String score;  // 本次操作获得的积分
    private String wechat;  // 是否绑定微信 1 是
    private String qq;  // 是否绑定 QQ 1 是
    private String sina;  // 是否绑定微博 1 是

    public Body getBody() {
        return body;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerImg() {
        return customerImg;
    }

    public String getScore() {
        return score;
    }

    public String getWechat() {
        return wechat;
    }

    public String getQq() {
        return qq;
    }

    public String getSina() {
        return sina;
    }
}
