/*
 * Describes one top advertising slot: identity, name, images and links, integer target type and
 * display limit, and an optional Body payload. It can be built empty and filled by setters, or
 * built with seven core values while the rest stay unset. It implements Serializable, so instances
 * can be written with Java object serialization together with whatever Body they reference.
 */
package com.ixtalor.qingkcloud.bean;

import java.io.Serializable;

/**
 * 顶部广告位实体
 */
public class TopAdItem implements Serializable {

    private String advertisementId;
    private String advName;
    private String advImg;
    private String advUrl;
    private String targetUrl;
    private String clientUrl;
    /**
     * targetType and showTypeLimit are ints that read 0 when never set, so 0 cannot be
     * distinguished from a missing value.
     */
    private int targetType;
    private int showTypeLimit;
    /**
     * positions is a single String; nothing here splits or validates it.
     */
    private String positions;
    private String advContent;
    private String hrefType;
    private String typeKey;
    /**
     * When this item is serialized with a non-null body, the Body object's class must implement
     * Serializable, or writeObject throws NotSerializableException.
     */
    private Body body;

    /**
     * Leaves every field at its default, null for references and 0 for the ints, to be filled
     * through setters.
     */
    public TopAdItem() {
    }

    /**
     * Sets seven fields; advImg, clientUrl, advContent, hrefType, typeKey and body stay null, so
     * code reading them after this constructor must handle null.
     */
    public TopAdItem(String advertisementId, String advName, String advUrl, String targetUrl, int targetType, int showTypeLimit, String positions) {
        this.advertisementId = advertisementId;
        this.advName = advName;
        this.advUrl = advUrl;
        this.targetUrl = targetUrl;
        this.targetType = targetType;
        this.showTypeLimit = showTypeLimit;
        this.positions = positions;
    }

    public String getAdvContent() {
        return advContent;
    }

    public String getAdvImg() {
        return advImg;
    }

    public String getAdvName() {
        return advName;
    }

    public String getAdvUrl() {
        return advUrl;
    }

    public String getAdvertisementId() {
        return advertisementId;
    }

    public Body getBody() {
        return body;
    }

    public String getClientUrl() {
        return clientUrl;
    }

    public String getHrefType() {
        return hrefType;
    }

    public String getPositions() {
        return positions;
    }

    public int getShowTypeLimit() {
        return showTypeLimit;
    }

    public int getTargetType() {
        return targetType;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getTypeKey() {
        return typeKey;
    }

    public void setAdvContent(String advContent) {
        this.advContent = advContent;
    }

    public void setAdvImg(String advImg) {
        this.advImg = advImg;
    }

    public void setAdvName(String advName) {
        this.advName = advName;
    }

    public void setAdvUrl(String advUrl) {
        this.advUrl = advUrl;
    }

    public void setAdvertisementId(String advertisementId) {
        this.advertisementId = advertisementId;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public void setClientUrl(String clientUrl) {
        this.clientUrl = clientUrl;
    }

    public void setHrefType(String hrefType) {
        this.hrefType = hrefType;
    }

    public void setPositions(String positions) {
        this.positions = positions;
    }

    public void setShowTypeLimit(int showTypeLimit) {
        this.showTypeLimit = showTypeLimit;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setTypeKey(String typeKey) {
        this.typeKey = typeKey;
    }


    /**
     * Includes every field; body is rendered through its own toString, or as null when unset.
     */
    @Override
    public String toString() {
        return "TopAdItem{" +
                "advertisementId='" + advertisementId + '\'' +
                ", advName='" + advName + '\'' +
                ", advImg='" + advImg + '\'' +
                ", advUrl='" + advUrl + '\'' +
                ", targetUrl='" + targetUrl + '\'' +
                ", clientUrl='" + clientUrl + '\'' +
                ", targetType=" + targetType +
                ", showTypeLimit=" + showTypeLimit +
                ", positions='" + positions + '\'' +
                ", advContent='" + advContent + '\'' +
                ", hrefType='" + hrefType + '\'' +
                ", typeKey='" + typeKey + '\'' +
                ", body=" + body +
                '}';
    }
}
