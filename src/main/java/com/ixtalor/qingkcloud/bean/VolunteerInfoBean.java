/*
 * Holds a volunteer's profile and service record as mutable fields: identity and contact text, a
 * numeric score, appraisal text, a political code and a modifyFlag. Every field except score is a
 * String; score is a float that reads 0.0 until set. Implementing Serializable lets an instance be
 * written and read with Java object streams, and because its fields are Strings or a primitive,
 * none of them blocks serialization.
 */
package com.ixtalor.qingkcloud.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape; adding,
 * removing or retyping a field changes that value, and copies serialized earlier then fail with
 * InvalidClassException when read.
 */
public class VolunteerInfoBean implements Serializable {
    private String evaluate;
    /**
     * Text flag, so it is compared as the string "0" or "1"; it stays null until set.
     */
    private String modifyFlag;//0已重传 1修改
    /**
     * setScore stores any float, so the range in the note is not enforced here; a value such as
     * 7.5f would be kept as is.
     */
    private float score;//评分 0-5
    private String serviceAppraise;//志愿者评价
    private String serviceScore;//志愿服务时长
    private String volBirthday;//生日
    private String volGender;//性别
    private String volIdCard;//身份证号
    private String volImg;//志愿者头像
    private String volName;//志愿者昵称
    private String volPhone;//志愿者手机号
    /**
     * Kept as text, so the codes listed in the note are matched as strings.
     */
    private String volPolitical;//政治面貌  NORMAL(1,"群众"),PARTY(2,"党员"),LEAGUE(3,"团员")
    private String volunteerKey;//志愿者

    public String getEvaluate() {
        return evaluate;
    }

    public String getModifyFlag() {
        return modifyFlag;
    }

    public float getScore() {
        return score;
    }

    public String getServiceAppraise() {
        return serviceAppraise;
    }

    public String getServiceScore() {
        return serviceScore;
    }

    public String getVolBirthday() {
        return volBirthday;
    }

    public String getVolGender() {
        return volGender;
    }

    public String getVolIdCard() {
        return volIdCard;
    }

    public String getVolImg() {
        return volImg;
    }

    public String getVolName() {
        return volName;
    }

    public String getVolPhone() {
        return volPhone;
    }

    public String getVolPolitical() {
        return volPolitical;
    }

    public String getVolunteerKey() {
        return volunteerKey;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public void setModifyFlag(String modifyFlag) {
        this.modifyFlag = modifyFlag;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setServiceAppraise(String serviceAppraise) {
        this.serviceAppraise = serviceAppraise;
    }

    public void setServiceScore(String serviceScore) {
        this.serviceScore = serviceScore;
    }

    public void setVolBirthday(String volBirthday) {
        this.volBirthday = volBirthday;
    }

    public void setVolGender(String volGender) {
        this.volGender = volGender;
    }

    public void setVolIdCard(String volIdCard) {
        this.volIdCard = volIdCard;
    }

    public void setVolImg(String volImg) {
        this.volImg = volImg;
    }

    public void setVolName(String volName) {
        this.volName = volName;
    }

    public void setVolPhone(String volPhone) {
        this.volPhone = volPhone;
    }

    public void setVolPolitical(String volPolitical) {
        this.volPolitical = volPolitical;
    }

    public void setVolunteerKey(String volunteerKey) {
        this.volunteerKey = volunteerKey;
    }


}
