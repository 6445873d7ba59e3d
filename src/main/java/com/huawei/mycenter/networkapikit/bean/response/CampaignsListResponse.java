/*
 * A response holding a list of CampaignInfo entries plus a remaining-record count, a cache
 * interval and a first-page flag. It also overrides toString.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.CampaignInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

import unnamed.RemoteFieldName;

public class CampaignsListResponse extends BaseResponse {
    @RemoteFieldName(name = "campaignInfos")
    private List<CampaignInfo> campaignInfos;
    /**
     * Stored as given; nothing here checks it against the list's size or its sign.
     */
    private int leftRecordsCount;
    private int cacheInterval;
    private boolean isFirstPage;



    public List<CampaignInfo> getCampaignInfos() {
        return campaignInfos;
    }

    public int getLeftRecordsCount() {
        return leftRecordsCount;
    }

    public int getCacheInterval() {
        return cacheInterval;
    }

    /**
     * The field is named isFirstPage, so its setter is setFirstPage. Because the parameter name
     * differs, the setter assigns without "this.".
     */
    public boolean isFirstPage() {
        return isFirstPage;
    }

    public void setFirstPage(boolean firstPage) {
        isFirstPage = firstPage;
    }

    public void setCacheInterval(int cacheInterval) {
        this.cacheInterval = cacheInterval;
    }

    public void setLeftRecordsCount(int leftRecordsCount) {
        this.leftRecordsCount = leftRecordsCount;
    }

    public void setCampaignInfos(List<CampaignInfo> campaignInfos) {
        this.campaignInfos = campaignInfos;
    }

    @Override
    public String toString() {
        // Mixes this class's fields with resultCode, resultMessage and transactionID read directly
        // from BaseResponse. isFirstPage is left out, and cacheInterval is quoted like a string,
        // e.g. cacheInterval='30'.
        return "CampaignsListResponse{" +
                "CampaignInfos=" + campaignInfos +
                ", leftRecordsCount=" + leftRecordsCount +
                ", cacheInterval='" + cacheInterval + '\'' +
                "resultCode='" + resultCode + '\'' +
                ", resultMessage='" + resultMessage + '\'' +
                ", transactionID='" + transactionID + '\'' +
                '}';
    }
}
