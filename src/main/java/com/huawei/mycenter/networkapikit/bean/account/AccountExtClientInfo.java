/*
 * Builds a client-info record that holds an access token, an app id looked up through
 * ServiceRouter, and a fixed type value. createClientInfo is the factory, and the other methods
 * are plain accessors. Each field carries a RemoteFieldName annotation with a two-letter name.
 */
package com.huawei.mycenter.networkapikit.bean.account;

import com.huawei.mycenter.router.ServiceRouter;

import unnamed.H5TokenManager;
import unnamed.RemoteFieldName;

public class AccountExtClientInfo {
    /**
     * createClientInfo writes this value into ty, but setTy accepts any int.
     */
    private static final int CLIENT_INFO_TYPE = 1;
    @RemoteFieldName(name = "AD")
    private String ad;
    @RemoteFieldName(name = "AT")
    private String at;
    @RemoteFieldName(name = "ED")
    private String ed;
    @RemoteFieldName(name = "TY")
    private int ty;

    /**
     * Returns the record typed as Object. If no H5TokenManager is registered under that key, ad
     * stays null. ed is never filled here, so it stays null unless setEd is called later.
     */
    public static Object createClientInfo(String accessToken) {
        AccountExtClientInfo accountExtClientInfo = new AccountExtClientInfo();
        accountExtClientInfo.setAt(accessToken);
        H5TokenManager service = (H5TokenManager)
                ServiceRouter.getService(H5TokenManager.class, "H5AccessTokenService");
        if (service != null) {
            accountExtClientInfo.setAd(service.getAppId());
        }
        accountExtClientInfo.setTy(CLIENT_INFO_TYPE);
        return accountExtClientInfo;
    }

    public String getAd() {
        return this.ad;
    }

    public String getAt() {
        return this.at;
    }

    public String getEd() {
        return this.ed;
    }

    public int getTy() {
        return this.ty;
    }

    public void setAd(String appId) {
        this.ad = appId;
    }

    public void setAt(String accessToken) {
        this.at = accessToken;
    }

    public void setEd(String expireDate) {
        this.ed = expireDate;
    }

    public void setTy(int type) {
        this.ty = type;
    }
}
