/*
 * Holds a privilege name, a title, start and end date strings, and an AppInfo, with plain
 * accessors and no checks.
 */
package com.huawei.mycenter.networkapikit.bean;

import com.huawei.mycenter.servicekit.bean.AppInfo;

public class Coupon {
    /**
     * getAppInfo returns this same AppInfo instance, so it is shared rather than copied.
     */
    private AppInfo appInfo;
    /**
     * The dates are unparsed strings; nothing here checks that startDate comes before endDate.
     */
    private String endDate;
    private String privilegeName;
    private String startDate;
    private String title;

    public AppInfo getAppInfo() {
        return this.appInfo;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public String getPrivilegeName() {
        return this.privilegeName;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPrivilegeName(String privilegeName) {
        this.privilegeName = privilegeName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
