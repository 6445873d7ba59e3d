/*
 * Pages through grade cards, optionally for another user's UID, with a query flag. Data caching
 * with encryption is on, and the cache key covers all four fields.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class GradeCardsRequest extends BaseRequest {
    private String otherUid;

    /**
     * The paging and flag fields are Integer, not int, so an unset value stays null rather than 0.
     */
    private Integer perPage;

    private Integer fromPage;

    private Integer queryFlag;

    @NonNull
    @Override
    public String generateCacheKey() {
        // Null Integers are appended as the text null, so an unset fromPage and a fromPage of 0
        // produce different keys.
        return "GradeCardsRequest{" +
                "queryFlag=" + queryFlag +
                ", fromPage=" + fromPage +
                ", perPage=" + perPage +
                ", otherUid='" + otherUid + '\'' +
                '}';
    }

    public String getOtherUid() {
        return otherUid;
    }

    public void setOtherUid(String otherUid) {
        this.otherUid = otherUid;
    }

    public Integer getPerPage() {
        return perPage;
    }

    public void setPerPage(Integer perPage) {
        this.perPage = perPage;
    }

    public Integer getFromPage() {
        return fromPage;
    }

    public void setFromPage(Integer fromPage) {
        this.fromPage = fromPage;
    }

    public Integer getQueryFlag() {
        return queryFlag;
    }

    public void setQueryFlag(Integer queryFlag) {
        this.queryFlag = queryFlag;
    }

    @Override
    public boolean needDataCache() {
        return true;
    }

    @Override
    public boolean needDataCacheEncrypt() {
        return true;
    }
}
