/*
 * Carries a page name, page ID and activity string for daily activity statistics, each sent under
 * a lower-case remote name, with a cache key built from all three.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

import unnamed.RemoteFieldName;

public class DailyActivityStatisticsRequest extends BaseRequest {

    /**
     * 页面名称
     */
    @RemoteFieldName(name = "pagename")
    String dailyPageName;

    /**
     * 页面ID
     */
    @RemoteFieldName(name = "pageid")
    String dailyPageId;

    /**
     * 日常活动统计
     */
    @RemoteFieldName(name = "activity")
    String  dailyActivity;

    @NonNull
    @Override
    public String generateCacheKey() {
        // The key lists the fields in page name, page ID, activity order, so two requests with the
        // same three strings give the same key, and a null field shows as null.
        return "DailyActivityStatisticsRequest{" +
                "dailyPageName='" + dailyPageName + '\'' +
                ", dailyPageId='" + dailyPageId + '\'' +
                ", dailyActivity='" + dailyActivity + '\'' +
                '}';
    }

    public String getDailyActivity() {
        return dailyActivity;
    }

    public void setDailyActivity(String dailyActivity) {
        this.dailyActivity = dailyActivity;
    }

    public String getDailyPageId() {
        return dailyPageId;
    }

    public void setDailyPageId(String dailyPageId) {
        this.dailyPageId = dailyPageId;
    }

    public String getDailyPageName() {
        return dailyPageName;
    }

    public void setDailyPageName(String dailyPageName) {
        this.dailyPageName = dailyPageName;
    }
}
