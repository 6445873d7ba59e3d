/*
 * Paged request for a benefit list filtered by area ID, with data caching enabled and the app
 * version not ignored. areaCodeStandard is sent with the request and starts at "4".
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BasePageRequest;

public class BenefitListRequest extends BasePageRequest {
    /**
     * 区域ID
     */
    private String areaID;
    /**
     * 区域码级别
     */
    private String areaCodeStandard = "4";

    /**
     * @return 区域ID
     */
    public String getAreaID() {
        return areaID;
    }

    /**
     * @param areaID 区域ID
     */
    public void setAreaID(String areaID) {
        this.areaID = areaID;
    }

    @Override
    public boolean needDataCache() {
        return true;
    }

    @Override
    protected boolean ignoreAppVersion() {
        return false;
    }

    @NonNull
    @Override
    public String generateCacheKey() {
        // Prepends the key from BasePageRequest, so the paging part and areaID together form the
        // key; a null areaID shows as areaID=null.
        return super.generateCacheKey() + "BenefitListRequest{"
                + "" + ",areaID=" + areaID
                + "}";
    }

    /**
     * Returns "4" unless setAreaCodeStandard has changed it.
     */
    public String getAreaCodeStandard() {
        return areaCodeStandard;
    }

    public void setAreaCodeStandard(String areaCodeStandard) {
        this.areaCodeStandard = areaCodeStandard;
    }
}
