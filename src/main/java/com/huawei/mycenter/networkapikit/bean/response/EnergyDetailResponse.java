/*
 * Holds one batch of growth history records and a hasMore indicator used to page through the
 * history.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.GrowthHistoryInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

public class EnergyDetailResponse extends BaseResponse {
    private List<GrowthHistoryInfo> growthInfos;

    /**
     * hasMore is an int rather than a boolean and reads 0 when never set.
     */
    private int hasMore;

    public List<GrowthHistoryInfo> getGrowthInfos() {
        return growthInfos;
    }

    public int getHasMore() {
        return hasMore;
    }

    public void setGrowthInfos(List<GrowthHistoryInfo> growthInfos) {
        this.growthInfos = growthInfos;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }
}
