/*
 * Carries the parameters for a paged layout request and marks it as cacheable, with a cache key
 * built from every field it holds.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class TangramRequest extends BaseRequest {
    private int areaCodeStandard;
    private String areaID;
    private String layoutID;
    private String loadParams;
    private int page;

    @Override
    @NonNull
    public String generateCacheKey() {
        // Every field, including the page, goes into the key, so each page of the same layout and
        // area is cached on its own. A null string field appears as the text null: layoutID a with
        // page 2 and nothing else set gives a key starting TangramRequest{layoutID='a',
        // loadParams='null'.
        return "TangramRequest{layoutID='" + layoutID + "', loadParams='" + loadParams + "', areaID='" + areaID
                + "', page=" + page + ", areaCodeStandard=" + areaCodeStandard + "}";
    }

    public int getAreaCodeStandard() {
        return areaCodeStandard;
    }

    public String getAreaID() {
        return areaID;
    }

    public String getLayoutID() {
        return layoutID;
    }

    public String getLoadParams() {
        return loadParams;
    }

    public int getPage() {
        return page;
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

    public void setLayoutID(String layoutID) {
        this.layoutID = layoutID;
    }

    public void setLoadParams(String loadParams) {
        this.loadParams = loadParams;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
