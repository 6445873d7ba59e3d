/*
 * A response holding five independent string values, each with a plain getter and setter and no
 * logic between them. wechatShare and newWechatShare are separate fields, so setting one leaves
 * the other untouched. Any field never set stays null.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

public class ApkPresetInfoResponse extends BaseResponse {
    private String wechatShare;

    private String weiboShare;

    private String petalSpeedShare;

    private String logSdk;

    private String newWechatShare;

    public String getWechatShare() {
        return wechatShare;
    }

    public String getWeiboShare() {
        return weiboShare;
    }

    public String getPetalSpeedShare() {
        return petalSpeedShare;
    }

    public String getLogSdk() {
        return logSdk;
    }

    public String getNewWechatShare() {
        return newWechatShare;
    }

    public void setWechatShare(String wechatShare) {
        this.wechatShare = wechatShare;
    }

    public void setWeiboShare(String weiboShare) {
        this.weiboShare = weiboShare;
    }

    public void setPetalSpeedShare(String petalSpeedShare) {
        this.petalSpeedShare = petalSpeedShare;
    }

    public void setLogSdk(String logSdk) {
        this.logSdk = logSdk;
    }

    public void setNewWechatShare(String newWechatShare) {
        this.newWechatShare = newWechatShare;
    }
}
