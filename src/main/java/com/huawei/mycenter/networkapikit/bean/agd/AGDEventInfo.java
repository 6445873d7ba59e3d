/*
 * Mutable detail record that AGDEvent carries in its moreInfo field. It holds card, detail, layout
 * and package identifiers plus area, referrer, time and type labels. Every field is plain storage
 * with one getter and one setter, and no checks or conversions happen.
 */
package com.huawei.mycenter.networkapikit.bean.agd;

public class AGDEventInfo {
    private String area;
    private String cardId;
    private String detailId;
    /**
     * This is a String, unlike the int errorCode of AGDEvent, so copying between the two needs a
     * conversion.
     */
    private String errorCode;
    private String exposureType;
    private String installType;
    /**
     * instanceId and requestType are the only int fields. They read 0 until set, while the String
     * fields read null.
     */
    private int instanceId;
    private String layoutId;
    private String packageName;
    private String referrer;
    private int requestType;
    /**
     * Stored as given, with no format check.
     */
    private String time;

    public String getArea() {
        return this.area;
    }

    public String getCardId() {
        return this.cardId;
    }

    public String getDetailId() {
        return this.detailId;
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public String getExposureType() {
        return this.exposureType;
    }

    public String getInstallType() {
        return this.installType;
    }

    public int getInstanceId() {
        return this.instanceId;
    }

    public String getLayoutId() {
        return this.layoutId;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getReferrer() {
        return this.referrer;
    }

    public int getRequestType() {
        return this.requestType;
    }

    public String getTime() {
        return this.time;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setExposureType(String exposureType) {
        this.exposureType = exposureType;
    }

    public void setInstallType(String installType) {
        this.installType = installType;
    }

    public void setInstanceId(int instanceId) {
        this.instanceId = instanceId;
    }

    public void setLayoutId(String layoutId) {
        this.layoutId = layoutId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
