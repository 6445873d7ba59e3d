/*
 * Queries an energy value with a query flag that starts as FLAG_MYHW and can be switched to
 * FLAG_MYCENTER, and turns on data caching with encryption; the flag is the only part of the cache
 * key.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class EnergyValueRequest extends BaseRequest {
    public static final String FLAG_MYCENTER = "00110";

    public static final String FLAG_MYHW = "10010";

    /**
     * Without a setQueryFlag call, both the request and its key use FLAG_MYHW.
     */
    private String queryFlag = FLAG_MYHW;

    @NonNull
    @Override
    public String generateCacheKey() {
        return "EnergyValueRequest{" +
                "queryFlag='" + queryFlag + '\'' +
                '}';
    }

    public String getQueryFlag() {
        return queryFlag;
    }

    public void setQueryFlag(String queryFlag) {
        this.queryFlag = queryFlag;
    }

    @Override
    public boolean needDataCache() {
        return true;
    }

    @Override
    public boolean needDataCacheEncrypt() {
        return true;
    }
}
