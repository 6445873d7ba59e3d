/*
 * Network response that adds a badge list and a timestamp string to the base response. Both fields
 * start null, and the setter stores the caller's list object itself, not a copy.
 */
package com.huawei.mycenter.badgekit.bean.response;

import com.huawei.mycenter.badgekit.bean.BadgeInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

public class BadgeListResponse extends BaseResponse {
    private String timeStmp;
    private List<BadgeInfo> badgeList;

    public List<BadgeInfo> getBadgeList() {
        return badgeList;
    }

    public String getTimeStmp() {
        return timeStmp;
    }

    public void setBadgeList(List<BadgeInfo> badgeList) {
        this.badgeList = badgeList;
    }

    public void setTimeStmp(String timeStmp) {
        this.timeStmp = timeStmp;
    }
}
