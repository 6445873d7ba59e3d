/*
 * Models the campaign-list reply: the result code, message and transaction ID inherited from
 * BaseResponse, plus the campaign entries, a remaining-record count and a cache interval. It has
 * plain accessors and a debug toString.
 */
package com.huawei.mycenter.logic.server.model.campaign;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

public class CampaignsListResponse extends BaseResponse {
    /**
     * fastjson reads and writes this list under the capitalised key CampaignInfos instead of the
     * field name.
     */
    @JSONField(name = "CampaignInfos")
    private List<CampaignInfo> campaignInfos;
    /**
     * Both ints default to 0, so a reply without these keys reads as zero remaining records and a
     * zero interval.
     */
    private int leftRecordsCount;
    private int cacheInterval;

    public List<CampaignInfo> getCampaignInfos() {
        return campaignInfos;
    }

    public void setCampaignInfos(List<CampaignInfo> campaignInfos) {
        this.campaignInfos = campaignInfos;
    }

    public int getLeftRecordsCount() {
        return leftRecordsCount;
    }

    public void setLeftRecordsCount(int leftRecordsCount) {
        this.leftRecordsCount = leftRecordsCount;
    }

    public int getCacheInterval() {
        return cacheInterval;
    }

    public void setCacheInterval(int cacheInterval) {
        this.cacheInterval = cacheInterval;
    }

    @Override
    public String toString() {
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
