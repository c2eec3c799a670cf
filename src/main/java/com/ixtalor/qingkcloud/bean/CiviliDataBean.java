/*
 * Holds three aggregate figures as public fields. Gson fills them from the keys orgNum,
 * volunteerNum and serviceDuration, and a toString prints them for inspection.
 */
package com.ixtalor.qingkcloud.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 文明实践相关数据
 *
 */

public class CiviliDataBean {
    @SerializedName("orgNum")
    public int organNum;  //组织数量
    public int volunteerNum;   //志愿者总数
    @SerializedName("serviceDuration")
    public String serverTime;  //志愿者总服务时长

    @Override
    public String toString() {
        return "CiviliDataBean{" +
                "volunteerNum=" + volunteerNum +
                ", organNum=" + organNum +
                ", serverTime='" + serverTime + '\'' +
                '}';
    }
}
