/*
 * One point package: its point type, an expiry time kept as a string and a point value held as a
 * long, so large values don't overflow an int.
 */
package com.huawei.mycenter.networkapikit.bean.point;

/**
 * 积分权益包
 */
public class PointBalanceDetail {
    /**
     * 权益包到期时间
     */
    private String expireTime;

    /**
     * 积分类型
     */
    private String pointType;

    /**
     * 权益包积分值
     */
    private long pointValue;

    public String getExpireTime() {
        return expireTime;
    }

    public String getPointType() {
        return pointType;
    }

    public long getPointValue() {
        return pointValue;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }

    public void setPointValue(long pointValue) {
        this.pointValue = pointValue;
    }
}
