/*
 * Carries a view layout request with a timestamp, view id, area and load parameters, and marks it
 * as cacheable with a key built from all of its fields.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class ViewLayoutRequest extends BaseRequest {
    private int areaCodeStandard;
    private String areaID;
    private String loadParams;
    private String timestamp;
    private String viewID;

    @Override
    @NonNull
    public String generateCacheKey() {
        // The key lists the fields in a fixed order after the class name, so two instances with
        // equal values share a cache entry, while a changed timestamp or view id gives a new one;
        // null strings appear as null.
        return "ViewLayoutRequest{timestamp='" + timestamp + "', viewID='" + viewID + "', areaID='" + areaID
                + "', loadParams='" + loadParams + "', areaCodeStandard=" + areaCodeStandard + "}";
    }

    public int getAreaCodeStandard() {
        return areaCodeStandard;
    }

    public String getAreaID() {
        return areaID;
    }

    public String getLoadParams() {
        return loadParams;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getViewID() {
        return viewID;
    }

    @Override
    public boolean needDataCache() {
        return true;
    }

    public void setAreaCodeStandard(int areaCodeStandard) {
        this.areaCodeStandard = areaCodeStandard;
    }

    public void setAreaID(String areaID) {
        this.areaID = areaID;
    }

    public void setLoadParams(String loadParams) {
        this.loadParams = loadParams;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setViewID(String viewID) {
        this.viewID = viewID;
    }
}
