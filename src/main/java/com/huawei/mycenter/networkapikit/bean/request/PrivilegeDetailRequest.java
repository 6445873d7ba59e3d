/*
 * Holds the privilege and medal IDs for a privilege-detail query, plus the user's area and the
 * area's code standard. Only the two IDs feed the cache key.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class PrivilegeDetailRequest extends BaseRequest {
    /**
     * 权益ID
     */
    private String privilegeID;

    /**
     * 勋章ID
     */
    private String medalID;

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
        // The key leaves out areaID and areaCodeStandard, so two requests that differ only in area
        // yield the same key, for example "PrivilegeDetailRequest{privilegeID='p1',
        // medalID='null'}".
        return "PrivilegeDetailRequest{"
                + "privilegeID='" + privilegeID + '\''
                + ", medalID='" + medalID + '\''
                + '}';
    }

    public String getAreaCodeStandard() {
        return areaCodeStandard;
    }

    public String getAreaID() {
        return areaID;
    }

    public String getMedalID() {
        return medalID;
    }

    public String getPrivilegeID() {
        return privilegeID;
    }

    /**
     * areaCodeStandard starts as "4" and keeps that value unless this setter replaces it.
     */
    public void setAreaCodeStandard(String areaCodeStandard) {
        this.areaCodeStandard = areaCodeStandard;
    }

    public void setAreaID(String areaID) {
        this.areaID = areaID;
    }

    public void setMedalID(String medalID) {
        this.medalID = medalID;
    }

    public void setPrivilegeID(String privilegeID) {
        this.privilegeID = privilegeID;
    }
}
