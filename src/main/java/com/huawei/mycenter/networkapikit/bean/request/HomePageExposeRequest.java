/*
 * Carries exposure data as a map from string keys to string lists, and its cache key is the same
 * empty string for every instance.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

import java.util.List;
import java.util.Map;

public class HomePageExposeRequest extends BaseRequest {

    private Map<String, List<String>> exposeMap;

    public Map<String, List<String>> getExposeMap() {
        return exposeMap;
    }

    public void setExposeMap(Map<String, List<String>> exposeMap) {
        this.exposeMap = exposeMap;
    }
    /**
     * 生成缓存key
     *
     * @return 缓存key
     */
    @NonNull
    @Override
    public String generateCacheKey() {
        return "";
    }
}
