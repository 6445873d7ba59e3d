/*
 * Static level query with a flag that defaults to the all-levels value "11" and an optional brand.
 * Both values feed the cache key, and data caching is on.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class StaticLevelRequest extends BaseRequest {
    private static final String QUERY_FLAG_ALL = "11";

    /**
     * 查询条件，11 - 获取所有，默认查询所有
     */
    private String queryFlag = QUERY_FLAG_ALL;
    /**
     * 查询品牌
     */
    private String queryBrand;

    @NonNull
    @Override
    public String generateCacheKey() {
        // Example with the default flag and no brand: "StaticLevelRequest{queryFlag='11',
        // queryBrand='null'}"; setting a brand gives a separate key.
        return "StaticLevelRequest{"
                + "queryFlag='" + queryFlag + '\''
                + ", queryBrand='" + queryBrand + '\''
                + '}';
    }

    public String getQueryBrand() {
        return queryBrand;
    }

    public String getQueryFlag() {
        return queryFlag;
    }

    @Override
    public boolean needDataCache() {
        return true;
    }

    public void setQueryBrand(String queryBrand) {
        this.queryBrand = queryBrand;
    }

    /**
     * Passing null replaces the default, and the key then shows queryFlag='null'.
     */
    public void setQueryFlag(String queryFlag) {
        this.queryFlag = queryFlag;
    }
}
