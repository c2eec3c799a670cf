/*
 * Holds five string fields that identify a client when logs are reported. Each field is set and
 * read through its own accessor pair, and toString prints all five along with the instance's
 * identity hash for debugging.
 */
package com.example.sdk.bean;

public class LogBean{
    private static final long serialVersionUID = -332857032952467012L;

   private String channelType;//渠道类型 0 盒子，1 安卓手机/pad，2 IOS手机/pad
   private String deviceId; //渠道：机顶盒 手机号 mac id
   private String appVersion;//软件版本
   private String areaId;//现在为地市id
   private String userId;//登录用户id 无传“”

    public String getAppVersion() {
        return appVersion;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // The hex identity hash tells apart instances whose fields are equal. channelType and
        // areaId are printed without quotes, and the other three fields are quoted.
        return "LogBean@"+Integer.toHexString(hashCode())+"{" +
                "channelType="+channelType +
                ", deviceId='"+deviceId +
                "', appVersion='"+appVersion +
                "', areaId="+areaId +
                ", userId='"+userId +
                "'}";
    }
}
