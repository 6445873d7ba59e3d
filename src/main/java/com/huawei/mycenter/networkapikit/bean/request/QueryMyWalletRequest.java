/*
 * Wallet query carrying an area ID, an area code standard, a ROM version and a wallet version,
 * keyed by a fixed string.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class QueryMyWalletRequest extends BaseRequest {
    /**
     * 地区id
     */
    private String areaID;

    /**
     * 地区id标准
     */
    private int areaCodeStandard;

    /**
     * rom版本号
     */
    private String romVersion;

    /**
     * 钱包版本号
     */
    private String walletVersion;

    @Override
    public String generateCacheKey() {
        // The key is the constant "QueryMyWalletRequest" and ignores all four fields, so requests
        // with different versions or areas produce the same key.
        return "QueryMyWalletRequest";
    }

    public int getAreaCodeStandard() {
        return areaCodeStandard;
    }

    public String getAreaID() {
        return areaID;
    }

    public String getRomVersion() {
        return romVersion;
    }

    public String getWalletVersion() {
        return walletVersion;
    }

    /**
     * Unlike the String standard in the privilege requests, this value is an int and stays 0 until
     * it is set.
     */
    public void setAreaCodeStandard(int areaCodeStandard) {
        this.areaCodeStandard = areaCodeStandard;
    }

    public void setAreaID(String areaID) {
        this.areaID = areaID;
    }

    public void setRomVersion(String romVersion) {
        this.romVersion = romVersion;
    }

    public void setWalletVersion(String walletVersion) {
        this.walletVersion = walletVersion;
    }
}
