/*
 * Paged request for the on-site campaign list. Its fields select the region (country, area ID,
 * area-code standard), an optional single campaign, whether only attended campaigns are queried
 * and how deep, the campaign type and whether expired campaigns are filtered. needDataCache
 * returns true, and generateCacheKey appends all nine of its fields to the key from
 * BasePageRequest, so any change to a filter yields a distinct cache key.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BasePageRequest;

/**
 * 现场活动列表
 */
public class CampaignsListRequest extends BasePageRequest {
    /**
     * 参与活动列表中的所有活动
     */
    public static final int ALL_CAMPAIGN_TYPE = -1;

    /**
     * 参与活动列表活动会显示在视频权益页面
     */
    public static final int CAMPAIGN_TYPE_LIVING_RIGHT = 2;

    /**
     * 查询时需要过滤掉过期的活动
     */
    public static final int FILTER_EXPIRE_FILTER = 1;

    /**
     * 是否标准化地区码:
     * <p>
     * 1 标准
     * 0 非标准
     */
    private int areaCodeStandard;
    /**
     * -1	参与活动列表中的所有活动

     * 2	会显示在视频权益页面
     */
    private int campaignType;
    /**
     * 可选，指定地区ID
     */
    private String areaID;
    /**
     * 可选，查询参与获得的现场活动详情时需要保持一致
     */

    private String queryRange;
    /**
     * Region country and campaign ID are sent and keyed as set; an unset one prints as 'null' in
     * the key.
     */
    private String regCountry;
    private String campaignID;
    /**
     * 可选
     * <p>
     * 1	查询参与获得的活动列表
     * 0	查询所有现场活动列表
     */
    private int queryMyAttend;

    /**
     * queryMyAttend设为1时，该值有效
     */
    private Integer queryDepth;

    /**
     * 过滤过期标识  0-不过滤，1-过滤
     */
    private int filterExpire;

    /**
     * Prefixes the BasePageRequest key, then lists all nine fields; queryDepth is an Integer, so
     * an unset depth prints as null and stays distinct from a depth of 0.
     */
    @NonNull
    @Override
    public String generateCacheKey() {
        return super.generateCacheKey() + "CampaignsListRequest{" + "regCountry='" + regCountry
                + '\'' + ", queryRange='" + queryRange + '\'' + ", campaignID='" + campaignID
                + '\'' + ", queryMyAttend=" + queryMyAttend + ", areaID='" + areaID + '\''
                + ", areaCodeStandard=" + areaCodeStandard + ", queryDepth=" + queryDepth
                + ", campaignType=" + campaignType + ", filterExpire=" + filterExpire + '}';
    }

    public int getAreaCodeStandard() {
        return areaCodeStandard;
    }

    public String getAreaID() {
        return areaID;
    }

    public String getCampaignID() {
        return campaignID;
    }

    public int getCampaignType() {
        return campaignType;
    }

    public int getFilterExpire() {
        return filterExpire;
    }

    /**
     * Boxed Integer so it can stay unset (null); callers unboxing it to int must check for null
     * first.
     */
    public Integer getQueryDepth() {
        return queryDepth;
    }

    public int getQueryMyAttend() {
        return queryMyAttend;
    }

    public String getQueryRange() {
        return queryRange;
    }

    public String getRegCountry() {
        return regCountry;
    }

    /**
     * Always opts this request in to data caching.
     */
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

    public void setCampaignID(String campaignID) {
        this.campaignID = campaignID;
    }

    /**
     * The class's constants for this field are ALL_CAMPAIGN_TYPE (-1) and
     * CAMPAIGN_TYPE_LIVING_RIGHT (2); until set, the field holds 0.
     */
    public void setCampaignType(int campaignType) {
        this.campaignType = campaignType;
    }

    /**
     * FILTER_EXPIRE_FILTER (1) turns on expiry filtering; the default 0 leaves expired campaigns
     * in.
     */
    public void setFilterExpire(int filterExpire) {
        this.filterExpire = filterExpire;
    }

    public void setQueryDepth(Integer queryDepth) {
        this.queryDepth = queryDepth;
    }

    public void setQueryMyAttend(int queryMyAttend) {
        this.queryMyAttend = queryMyAttend;
    }

    public void setQueryRange(String queryRange) {
        this.queryRange = queryRange;
    }

    public void setRegCountry(String regCountry) {
        this.regCountry = regCountry;
    }
}
