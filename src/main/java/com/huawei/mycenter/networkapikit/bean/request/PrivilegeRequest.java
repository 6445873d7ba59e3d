/*
 * Privilege-list request carrying the user's area and its code standard, which defaults to "4". It
 * opts into data caching, returns false from ignoreAppVersion, and uses a fixed empty cache key.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class PrivilegeRequest extends BaseRequest {
    /**
     * 用户所在地区
     */
    private String areaID;

    /**
     * areaID使用的标准类型
     */
    private String areaCodeStandard = "4";

    @NonNull
    @Override
    public String generateCacheKey() {
        // Because the key ignores areaID and areaCodeStandard, every instance shares one key
        // whatever area is set.
        return "";
    }

    public String getAreaCodeStandard() {
        return areaCodeStandard;
    }

    public String getAreaID() {
        return areaID;
    }

    @Override
    public boolean needDataCache() {
        return true;
    }

    @Override
    protected boolean ignoreAppVersion() {
        return false;
    }

    public void setAreaCodeStandard(String areaCodeStandard) {
        this.areaCodeStandard = areaCodeStandard;
    }

    public void setAreaID(String areaID) {
        this.areaID = areaID;
    }
}
