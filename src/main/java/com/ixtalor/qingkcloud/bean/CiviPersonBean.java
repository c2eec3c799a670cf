/*
 * Holds a user's profile summary for Gson. Annotations map two JSON keys to differently named
 * fields, and there are getters, setters and a toString that prints all five fields.
 */
package com.ixtalor.qingkcloud.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 个人信息实体
 *
 */
public class CiviPersonBean {
    /**
     * userType and myRank are ints, so a missing key leaves 0, which cannot be told apart from a
     * real 0.
     */
    private int userType; //用户身份
    /**
     * Gson reads and writes this field under the key userAvatar, not userImg. Renaming the Java
     * field keeps the JSON unchanged, but changing the annotation changes the key.
     */
    @SerializedName("userAvatar")
    private String userImg;//用户头像
    private String userName;
    /**
     * Bound to the JSON key volServiceDuration and kept as text, not as a number.
     */
    @SerializedName("volServiceDuration")
    private String serviceDuration;//志愿服务时长
    private int myRank;//我的排名

    public int getMyRank() {
        return myRank;
    }

    public String getServiceDuration() {
        return serviceDuration;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserType() {
        return userType;
    }

    public void setMyRank(int myRank) {
        this.myRank = myRank;
    }

    public void setServiceDuration(String serviceDuration) {
        this.serviceDuration = serviceDuration;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    @Override
    public String toString() {
        return "CiviPersonBean{" +
                "userType=" + userType +
                ", userImg='" + userImg + '\'' +
                ", userName='" + userName + '\'' +
                ", serviceDuration='" + serviceDuration + '\'' +
                ", myRank=" + myRank +
                '}';
    }
}
