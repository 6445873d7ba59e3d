/*
 * Carries the client configuration reply: the configuration as a single string, an entries
 * timestamp, and the device marketing name and terminal brand, each with a plain getter and
 * setter.
 */
package com.huawei.mycenter.clientcfg.bean;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

public class ClientCfgResponse extends BaseResponse {
    private String clientCfg;

    /**
     * Shares its name with the entriesTS field of ClientCfgRequest.
     */
    private String entriesTS;

    private String marketingName;

    private String terminalBrand;

    public String getClientCfg() {
        return clientCfg;
    }

    public String getEntriesTS() {
        return entriesTS;
    }

    public String getMarketingName() {
        return marketingName;
    }

    public String getTerminalBrand() {
        return terminalBrand;
    }

    public void setClientCfg(String clientCfg) {
        this.clientCfg = clientCfg;
    }

    public void setEntriesTS(String entriesTS) {
        this.entriesTS = entriesTS;
    }

    public void setMarketingName(String marketingName) {
        this.marketingName = marketingName;
    }

    public void setTerminalBrand(String terminalBrand) {
        this.terminalBrand = terminalBrand;
    }
}
