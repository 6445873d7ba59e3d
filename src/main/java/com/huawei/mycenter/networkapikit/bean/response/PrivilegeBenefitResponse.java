/*
 * Holds one page of benefit entries plus two paging flags, both of which read false until set.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.PrivilegeBenefitInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

/**
 * 权益列表返回值
 *
 */
public class PrivilegeBenefitResponse extends BaseResponse {
    private List<PrivilegeBenefitInfo> benefitList;

    /**
     * The field is spelled isFistPage, and its accessors isFistPage and setFistPage keep that
     * spelling, so any rename must change all three together.
     */
    private boolean isFistPage;

    private boolean hasMore;

    public List<PrivilegeBenefitInfo> getBenefitList() {
        return benefitList;
    }

    public boolean isFistPage() {
        return isFistPage;
    }

    /**
     * Returns false when unset, the same value as an explicit "no more pages".
     */
    public boolean isHasMore() {
        return hasMore;
    }

    public void setBenefitList(List<PrivilegeBenefitInfo> benefitList) {
        this.benefitList = benefitList;
    }

    public void setFistPage(boolean fistPage) {
        isFistPage = fistPage;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
