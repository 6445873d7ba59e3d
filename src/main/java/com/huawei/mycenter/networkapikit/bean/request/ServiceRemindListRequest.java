/*
 * Loads service reminders for one tab, paged by the last update time, with the tab's module IDs
 * attached.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

import java.util.List;

public class ServiceRemindListRequest extends BaseRequest {
    /**
     * 分页加载时代表上次的记录 最后的分页的更新时间
     */
    private String lastTime;

    /**
     * 应用的tab 用于区分切换
     */
    private String applyTab;

    /**
     * 当前tab 下的 服务id
     */
    private List<String> moduleIds;

    @NonNull
    @Override
    public String generateCacheKey() {
        // The key is a fixed empty string and does not change with lastTime, applyTab or
        // moduleIds, so all pages and tabs share it.
        return "";
    }

    public String getApplyTab() {
        return applyTab;
    }

    public String getLastTime() {
        return lastTime;
    }

    public List<String> getModuleIds() {
        return moduleIds;
    }

    public void setApplyTab(String applyTab) {
        this.applyTab = applyTab;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show up in this
     * request.
     */
    public void setModuleIds(List<String> moduleIds) {
        this.moduleIds = moduleIds;
    }
}
