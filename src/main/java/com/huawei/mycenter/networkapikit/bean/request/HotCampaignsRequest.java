/*
 * Queries hot campaigns through the shared page request, filtered by campaign type, expiry, own
 * participation, strict area-code matching, query range and area ID. Its cache key appends these
 * fields to the key from BasePageRequest, so both paging state and filters separate cached
 * results, and data caching is on.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BasePageRequest;

/**
 * The int filters default to 0 when never set, and 0 is sent and keyed like any other value.
 */
public class HotCampaignsRequest extends BasePageRequest {

    /**
     * 类型
     */
    private int campaignType;

    /**
     * 是否过滤过期内容
     */
    private int filterExpire;

    /**
     * 是否仅查询我参与的
     */
    private int queryMyAttend;

    /**
     * 是否按照国家区域码严格匹配
     */
    private int areaCodeStandard;

    /**
     * 查询范围
     */
    private int queryRange;

    private String areaID;

    @NonNull
    @Override
    public String generateCacheKey() {
        // Example: two requests equal in every filter except campaignType, one with 1 and one with
        // 2, share the inherited prefix but differ at campaignType=1 versus campaignType=2, so
        // they never share a key.
        return super.generateCacheKey() +
                "HotCampaignsRequest{" +
                "campaignType=" + campaignType +
                ", filterExpire=" + filterExpire +
                ", queryMyAttend=" + queryMyAttend +
                ", areaCodeStandard=" + areaCodeStandard +
                ", queryRange=" + queryRange +
                ", areaID='" + areaID + '\'' +
                '}';
    }

    public int getCampaignType() {
        return campaignType;
    }

    public void setCampaignType(int campaignType) {
        this.campaignType = campaignType;
    }

    public int getFilterExpire() {
        return filterExpire;
    }

    public void setFilterExpire(int filterExpire) {
        this.filterExpire = filterExpire;
    }

    public int getQueryMyAttend() {
        return queryMyAttend;
    }

    public void setQueryMyAttend(int queryMyAttend) {
        this.queryMyAttend = queryMyAttend;
    }

    public int getAreaCodeStandard() {
        return areaCodeStandard;
    }

    public void setAreaCodeStandard(int areaCodeStandard) {
        this.areaCodeStandard = areaCodeStandard;
    }

    public int getQueryRange() {
        return queryRange;
    }

    public void setQueryRange(int queryRange) {
        this.queryRange = queryRange;
    }

    public String getAreaID() {
        return areaID;
    }

    public void setAreaID(String areaID) {
        this.areaID = areaID;
    }

    @Override
    public boolean needDataCache() {
        return true;
    }
}
