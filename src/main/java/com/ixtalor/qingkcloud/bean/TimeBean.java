package com.ixtalor.qingkcloud.bean;

import java.io.Serializable;

/**
 * 服务器时间（common/time 的 results）
 */
public class TimeBean implements Serializable {
    private Body body;  // body.time：yyyy-MM-dd HH:mm:ss

    public Body getBody() {
        return body;
    }
}
