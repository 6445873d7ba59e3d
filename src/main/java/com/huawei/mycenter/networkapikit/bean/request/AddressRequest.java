/*
 * Request carrying an award ID, award type, exchange type and a list of ExchangeFilling entries,
 * plus its own access token. Its cache key is built from the award fields and the fillings
 * serialized to JSON, so two requests with the same award but different filling values get
 * different keys.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;
import com.huawei.mycenter.util.JsonUtil;

import java.util.List;

public class AddressRequest extends BaseRequest {
    private String awardID, awardType, exchangeType;
    private String accessToken;
    private List<ExchangeFilling> fillings;

    public AddressRequest() {
        awardID = awardID;
        awardType = awardType;
        exchangeType = exchangeType;
        fillings = fillings;
    }

    /**
     * The access token is left out of the key, so requests differing only in token share a cache
     * entry.
     */
    @NonNull
    @Override
    public String generateCacheKey() {
        return "AddressRequest{" + ", awardID='" + awardID + '\'' + ", awardType='" + awardType
                + '\'' + ", exchangeType='" + exchangeType + '\'' + ", fillings="
                + JsonUtil.toJson(fillings) + '}';
    }

    /**
     * Overrides the base accessor to read this class's own accessToken field; the overriding
     * setter below writes the same field.
     */
    @Override
    public String getAccessToken() {
        return accessToken;
    }

    public String getAwardID() {
        return awardID;
    }

    public String getAwardType() {
        return awardType;
    }

    public String getExchangeType() {
        return exchangeType;
    }

    public List<ExchangeFilling> getFillings() {
        return fillings;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAwardID(String awardID) {
        this.awardID = awardID;
    }

    public void setAwardType(String awardType) {
        this.awardType = awardType;
    }

    public void setExchangeType(String exchangeType) {
        this.exchangeType = exchangeType;
    }

    public void setFillings(List<ExchangeFilling> fillings) {
        this.fillings = fillings;
    }
}
