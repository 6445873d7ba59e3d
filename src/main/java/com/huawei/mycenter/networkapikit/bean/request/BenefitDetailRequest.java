/*
 * Requests one benefit's detail by benefitID. It asks for the response data to be cached and
 * encrypted, while canReturnCache returns false.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class BenefitDetailRequest extends BaseRequest {

    private String benefitID;


    @Override
    public boolean canReturnCache() {
        return false;
    }

    @Override
    public boolean needDataCache() {
        return true;
    }

    @Override
    public boolean needDataCacheEncrypt() {
        return true;
    }

    @NonNull
    @Override
    public String generateCacheKey() {
        // The key depends only on benefitID; a null ID puts the text null inside the quotes, for
        // example BenefitDetailRequest{benefitID='null'}.
        return "BenefitDetailRequest{"
                + "benefitID='" + benefitID + '\''
                + '}';
    }


    public String getBenefitID() {
        return benefitID;
    }

    public void setBenefitID(String benefitID) {
        this.benefitID = benefitID;
    }
}
