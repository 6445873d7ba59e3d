/*
 * Plain request body for buying an item: every field is stored and returned as given, with no
 * checks or conversions, so unset strings stay null and priceType stays 0.
 */
package com.huawei.mycenter.networkapikit.bean;

/**
 * 商品购买请求体
 */
public class PurchaseInfo {
    /**
     * 应用ID
     */
    private String appId;

    /**
     * 商品ID
     */
    private String awardId;

    /**
     * 商品名称
     */
    private String awardName;

    /**
     * 产品的维度归类(生命周期)
     */
    private String bizType;

    /**
     * 商品生效时间
     */
    private String effectiveTime;

    /**
     * 商品过期时间
     */
    private String expireTime;

    /**
     * 来源
     */
    private String from;

    /**
     * 订单唯一ID
     */
    private String orderId;

    /**
     * 扩展参数/透传参数
     */
    private String payload;

    /**
     * 商品价值
     */
    private String price;

    /**
     * 价格类型
     */
    private int priceType;

    /**
     * 商品标识
     */
    private String productId;

    /**
     * 商品显示名称
     */
    private String productName;

    /**
     * 透传字段
     */
    private String reservedInfor;

    public String getAppId() {
        return appId;
    }

    public String getAwardId() {
        return awardId;
    }

    public String getAwardName() {
        return awardName;
    }

    public String getBizType() {
        return bizType;
    }

    /**
     * Times are kept as strings, and nothing here parses them or compares effectiveTime against
     * expireTime.
     */
    public String getEffectiveTime() {
        return effectiveTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getFrom() {
        return from;
    }

    /**
     * Returns whatever order id was set; this class does not generate one.
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * payload and reservedInfor are opaque strings passed through without inspection.
     */
    public String getPayload() {
        return payload;
    }

    /**
     * price is a string while priceType is an int, so any numeric handling of the price happens
     * outside this class.
     */
    public String getPrice() {
        return price;
    }

    /**
     * Returns 0 when setPriceType was never called.
     */
    public int getPriceType() {
        return priceType;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getReservedInfor() {
        return reservedInfor;
    }

    /**
     * Setters overwrite the field directly and accept null.
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAwardId(String awardId) {
        this.awardId = awardId;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * An int field, so a missing value cannot be told apart from an explicit 0.
     */
    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * The class defines no equals or hashCode, so two requests holding the same values still
     * compare by identity.
     */
    public void setReservedInfor(String reservedInfor) {
        this.reservedInfor = reservedInfor;
    }
}
