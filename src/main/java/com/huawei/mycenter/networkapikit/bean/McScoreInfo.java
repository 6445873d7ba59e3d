/*
 * Describes one score change: two long time values (actionTime and opTime), its changeType, the
 * changed value, a description, an icon address and a transactionID. Fields are stored as given,
 * with no checks.
 */
package com.huawei.mycenter.networkapikit.bean;

/**
 * 荣耀积分信息的定义
 *
 */
public class McScoreInfo {
    /**
     * 荣耀积分行为发生时间
     */
    private long actionTime;

    /**
     * 荣耀积分变化类型
     */
    private int changeType;

    /**
     * 荣耀积分变化信息描述
     */
    private String desc;

    /**
     * 荣耀积分获得活动Icon
     */
    private String iconUrl;

    /**
     * 操作时间
     */
    private long opTime;

    /**
     * 交易ID
     */
    private String transactionID;

    /**
     * 荣耀积分变化值
     */
    private int value;

    public long getActionTime() {
        return actionTime;
    }

    public int getChangeType() {
        return changeType;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The accessors use the spelling IconURL while the backing field is iconUrl, so reflection on
     * field names and on accessor names yields different spellings.
     */
    public String getIconURL() {
        return iconUrl;
    }

    /**
     * opTime is kept separate from actionTime; both are raw long values with no unit conversion
     * here.
     */
    public long getOpTime() {
        return opTime;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public int getValue() {
        return value;
    }

    public void setActionTime(long actionTime) {
        this.actionTime = actionTime;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIconURL(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setOpTime(long opTime) {
        this.opTime = opTime;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public void setValue(int value) {
        this.value = value;
    }

}
