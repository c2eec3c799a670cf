/*
 * Holds one goods record as twenty-five independent String properties, each with a plain getter
 * and setter and no other behaviour. Nothing is computed, validated or converted: a setter stores
 * its argument as given, including null, and the matching getter returns it unchanged. Prices,
 * flags and order numbers are therefore all text, so any arithmetic, sorting or true/false test
 * must parse them outside this class.
 */
package com.ixtalor.qingkcloud.bean;

/**
 * QK商品实体类
 */

public class QKGoods {
    /**
     * Every field starts as null and stays null until its own setter runs, so readers must handle
     * a missing value for each property separately.
     */
    private String appKey;
    private String goodsId;
    /**
     * goodsImages, images and qkmallPic are three separate fields; setting one leaves the others
     * untouched, so each must be filled and read on its own.
     */
    private String goodsImages;
    private String goodsKey;
    private String goodsName;
    private String images;
    /**
     * isHot and isSeckill hold flag text, not booleans; the class defines no accepted values, so
     * tests must compare strings, and a null flag matches no text value.
     */
    private String isHot;
    private String isSeckill;
    private String logoUrl;
    /**
     * mprice, price, qkmallPrice and qkmallNormalPrice are all Strings; comparing them as text
     * orders "10" before "9", so convert them to numbers before ranking or subtracting.
     */
    private String mprice;
    /**
     * name, goodsName and qkmallTitle are likewise kept apart, with no fallback from one to
     * another when a field is null.
     */
    private String name;
    /**
     * ordernum is also text, so "2" sorts after "10" in a plain string comparison; parse it before
     * using it as a sort key.
     */
    private String ordernum;
    private String price;
    private String qkmallId;
    private String qkmallNormalPrice;
    private String qkmallPic;
    private String qkmallPrice;
    private String qkmallSecKill;
    private String qkmallTitle;
    private String qkmallUrl;
    private String shopKey;
    private String shopName;
    private String shopUrl;
    private String type;
    private String url;

    public String getAppKey() {
        return appKey;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsImages() {
        return goodsImages;
    }

    public String getGoodsKey() {
        return goodsKey;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImages() {
        return images;
    }

    public String getIsHot() {
        return isHot;
    }

    public String getIsSeckill() {
        return isSeckill;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getMprice() {
        return mprice;
    }

    public String getName() {
        return name;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public String getPrice() {
        return price;
    }

    public String getQkmallId() {
        return qkmallId;
    }

    public String getQkmallNormalPrice() {
        return qkmallNormalPrice;
    }

    public String getQkmallPic() {
        return qkmallPic;
    }

    public String getQkmallPrice() {
        return qkmallPrice;
    }

    public String getQkmallSecKill() {
        return qkmallSecKill;
    }

    public String getQkmallTitle() {
        return qkmallTitle;
    }

    public String getQkmallUrl() {
        return qkmallUrl;
    }

    public String getShopKey() {
        return shopKey;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImages(String goodsImages) {
        this.goodsImages = goodsImages;
    }

    public void setGoodsKey(String goodsKey) {
        this.goodsKey = goodsKey;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public void setIsSeckill(String isSeckill) {
        this.isSeckill = isSeckill;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setMprice(String mprice) {
        this.mprice = mprice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQkmallId(String qkmallId) {
        this.qkmallId = qkmallId;
    }

    public void setQkmallNormalPrice(String qkmallNormalPrice) {
        this.qkmallNormalPrice = qkmallNormalPrice;
    }

    public void setQkmallPic(String qkmallPic) {
        this.qkmallPic = qkmallPic;
    }

    public void setQkmallPrice(String qkmallPrice) {
        this.qkmallPrice = qkmallPrice;
    }

    public void setQkmallSecKill(String qkmallSecKill) {
        this.qkmallSecKill = qkmallSecKill;
    }

    public void setQkmallTitle(String qkmallTitle) {
        this.qkmallTitle = qkmallTitle;
    }

    public void setQkmallUrl(String qkmallUrl) {
        this.qkmallUrl = qkmallUrl;
    }

    public void setShopKey(String shopKey) {
        this.shopKey = shopKey;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
