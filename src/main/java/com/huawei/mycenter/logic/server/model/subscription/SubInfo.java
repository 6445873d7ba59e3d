/*
 * Describes one subscription instance, adding to the fields inherited from CampaignInfo a service
 * identifier string, an int auto-renewal flag and two free-form extension strings, all read and
 * written through plain accessors.
 */
package com.huawei.mycenter.logic.server.model.subscription;

import com.huawei.mycenter.logic.server.model.campaign.CampaignInfo;

/**
 * 服务实例信息
 */
public class SubInfo extends CampaignInfo {

    /**
     * 自动续约
     */
    public static final int AUTO_RENEVAL = 1;

    /**
     * 服务标识
     */
    private String serviceID;

    /**
     * 自动续约标识
     * 1 自动续约
     */
    private int autoRenewal;

    /**
     * 平台扩展域
     */
    private String platExt;

    /**
     * 服务扩展域
     */
    private String serviceExt;

    public String getServiceID() {
        return serviceID;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    public int getAutoRenewal() {
        return autoRenewal;
    }

    /**
     * Accepts any int; only 1, held in AUTO_RENEVAL, is named as meaning auto-renewal, and no
     * other value is rejected.
     */
    public void setAutoRenewal(int autoRenewal) {
        this.autoRenewal = autoRenewal;
    }

    public String getPlatExt() {
        return platExt;
    }

    public void setPlatExt(String platExt) {
        this.platExt = platExt;
    }

    public String getServiceExt() {
        return serviceExt;
    }

    public void setServiceExt(String serviceExt) {
        this.serviceExt = serviceExt;
    }
}
