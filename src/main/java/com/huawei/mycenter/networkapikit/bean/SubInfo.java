/*
 * Extends CampaignInfo with subscription details: the service ID, an autoRenewal flag, and
 * platform and service extension strings kept as raw text. AUTO_RENEVAL holds 1, the value the
 * field's comment ties to automatic renewal, while autoRenewal itself defaults to 0 until set.
 */
package com.huawei.mycenter.networkapikit.bean;

/**
 * 订阅信息
 *
 */

public class SubInfo extends CampaignInfo {
    public static final int AUTO_RENEVAL = 1;
    /**
     * 服务ID
     */
    private String serviceID;
    /**
     * 是否自动续费，AUTO_RENEVAL表示自动续费
     */
    private int autoRenewal;
    /**
     * 平台扩展信息
     */
    private String platExt;
    /**
     * 服务扩展信息
     */
    private String serviceExt;

    /**
     * Returns the raw int with no mapping to a boolean; it is 0 when never set.
     */
    public int getAutoRenewal() {
        return autoRenewal;
    }

    public String getPlatExt() {
        return platExt;
    }

    public String getServiceExt() {
        return serviceExt;
    }

    public String getServiceID() {
        return serviceID;
    }

    public void setAutoRenewal(int autoRenewal) {
        this.autoRenewal = autoRenewal;
    }

    public void setPlatExt(String platExt) {
        this.platExt = platExt;
    }

    public void setServiceExt(String serviceExt) {
        this.serviceExt = serviceExt;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

}
