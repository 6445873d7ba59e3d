/*
 * Holds the outcome of an in-app purchase: a return code and error message, plus the purchase
 * data, its signature and the signature algorithm name. All are set and read through plain
 * accessors with no checks.
 */
package com.huawei.mycenter.networkapikit.bean;

import com.huawei.hms.iap.entity.InAppPurchaseData;

/**
 * 商品支付结果
 */
public class PurchaseResult {
    /**
     * 错误信息
     */
    private String errMsg;

    /**
     * 返回码
     */
    private int returnCode;

    /**
     * 商品权益数据的签名
     */
    private String inAppDataSignature;

    /**
     * 商品权益数据
     */
    private InAppPurchaseData inAppPurchaseData;

    /**
     * 验签使用的签名算法
     */
    private String signatureAlgorithm;

    public String getErrMsg() {
        return errMsg;
    }

    public String getInAppDataSignature() {
        return inAppDataSignature;
    }

    /**
     * Returns the in-app purchase SDK object as stored, or null if it was never set.
     */
    public InAppPurchaseData getInAppPurchaseData() {
        return inAppPurchaseData;
    }

    /**
     * Defaults to 0 if setReturnCode is never called.
     */
    public int getReturnCode() {
        return returnCode;
    }

    public String getSignatureAlgorithm() {
        return signatureAlgorithm;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    /**
     * The signature is a string kept apart from the data it signs, and nothing in this class
     * verifies it.
     */
    public void setInAppDataSignature(String inAppDataSignature) {
        this.inAppDataSignature = inAppDataSignature;
    }

    public void setInAppPurchaseData(InAppPurchaseData inAppPurchaseData) {
        this.inAppPurchaseData = inAppPurchaseData;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public void setSignatureAlgorithm(String signatureAlgorithm) {
        this.signatureAlgorithm = signatureAlgorithm;
    }
}
