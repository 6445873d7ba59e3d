/*
 * Asks for the detail of a feedback item within a task, one page at a time, and exposes constants
 * for the first page, a page size of 20 and two query modes. generateCacheKey combines all five
 * fields, so each page gets its own key.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class FeedBackDetailRequest extends BaseRequest {
    /**
     * None of these constants is read inside this class itself, and the fields below get values
     * only through their setters.
     */
    public static final int PAGE_SIZE = 20;

    public static final int PAGE_NO_ONE = 1;

    public static final int DEFAULT_QUERY = 0;

    public static final int BETA_QUERY = 1;

    private String taskID;

    private String feedBackID;

    // 页码
    private int pageNo;

    // 每页数量
    private int pageSize;

    private int fromUpgradeSpecial;

    @NonNull
    @Override
    public String generateCacheKey() {
        // Example: pageNo 1 and pageNo 2 with pageSize 20 give keys that differ only in the pageNo
        // part, so the two pages never share a key.
        return "FeedBackDetailRequest{" +
                "taskID='" + taskID + '\'' +
                ", feedBackID='" + feedBackID + '\'' +
                ", pageNo=" + pageNo +
                ", pageSize=" + pageSize +
                ", fromUpgradeSpecial=" + fromUpgradeSpecial +
                '}';
    }

    public String getTaskID() {
        return taskID;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public String getFeedBackID() {
        return feedBackID;
    }

    public void setFeedBackID(String feedBackID) {
        this.feedBackID = feedBackID;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getFromUpgradeSpecial() {
        return fromUpgradeSpecial;
    }

    public void setFromUpgradeSpecial(int fromUpgradeSpecial) {
        this.fromUpgradeSpecial = fromUpgradeSpecial;
    }
}
