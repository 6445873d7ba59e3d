/*
 * Carries only the current apply tab for a reminder-slide query, and uses a fixed empty cache key,
 * so the tab never changes the key.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class ServiceRemindSlideRequest extends BaseRequest {
    /**
     * 当前页面所处的tab
     * 应用的tab
     */
    private String applyTab;

    @NonNull
    @Override
    public String generateCacheKey() {
        return "";
    }

    public String getApplyTab() {
        return applyTab;
    }

    public void setApplyTab(String applyTab) {
        this.applyTab = applyTab;
    }
}
