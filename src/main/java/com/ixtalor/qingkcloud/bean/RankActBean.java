/*
 * Holds one organisation row of a ranking list as Strings: name, logo URL, three counts, a display
 * flag and an ID. Gson fills it from JSON and reads the logo from the key "orgImg"; every other
 * field uses its own name as the key. The getters and setters read and write the fields directly,
 * and toString joins every field for logging.
 */
package com.ixtalor.qingkcloud.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 说明：排行榜实体类
 */

public class RankActBean {
    /**
     * Gson reads this field only from the JSON key "orgImg", not "logoUrl", and writes it back
     * under "orgImg" when serialising.
     */
    @SerializedName("orgImg")
    private String logoUrl;
    private String orgName;
    /**
     * 志愿服务活动数
     */
    private String orgActivityNum;
    /**
     * 志愿服务时长
     */
    private String orgServiceDuration;
    /**
     * 志愿服务人数
     */
    private String orgPersonNum;
    /**
     * 是否显示logo元素
     */
    private String showFlag;
    /**
     * 单位ID
     */
    private String orgId;

    public String getLogoUrl() {
        return logoUrl;
    }

    /**
     * The activity, duration and person counts are all held as text, so a string comparison would
     * put "9" after "10"; parse them before sorting or adding.
     */
    public String getOrgActivityNum() {
        return orgActivityNum;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgPersonNum() {
        return orgPersonNum;
    }

    public String getOrgServiceDuration() {
        return orgServiceDuration;
    }

    public String getShowFlag() {
        return showFlag;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setOrgActivityNum(String orgActivityNum) {
        this.orgActivityNum = orgActivityNum;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgPersonNum(String orgPersonNum) {
        this.orgPersonNum = orgPersonNum;
    }

    public void setOrgServiceDuration(String orgServiceDuration) {
        this.orgServiceDuration = orgServiceDuration;
    }

    public void setShowFlag(String showFlag) {
        this.showFlag = showFlag;
    }

    @Override
    public String toString() {
        // A null field is printed as the word null rather than being skipped.
        return "RankActBean{" +
                "logoUrl='" + logoUrl + '\'' +
                ", orgName='" + orgName + '\'' +
                ", orgActivityNum='" + orgActivityNum + '\'' +
                ", orgServiceDuration='" + orgServiceDuration + '\'' +
                ", orgPersonNum='" + orgPersonNum + '\'' +
                ", showFlag='" + showFlag + '\'' +
                ", orgId='" + orgId + '\'' +
                '}';
    }
}
