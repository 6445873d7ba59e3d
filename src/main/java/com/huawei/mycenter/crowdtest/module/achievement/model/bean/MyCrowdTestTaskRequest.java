/*
 * Paging request for the user's crowd-test tasks, carrying page, page size and a status filter.
 * All three go into the cache key, so each combination caches separately.
 */
package com.huawei.mycenter.crowdtest.module.achievement.model.bean;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class MyCrowdTestTaskRequest extends BaseRequest {
    /**
     * Named values for taskStatus. The setter does not restrict the field to these two.
     */
    public static final int STATUS_ONGOING = 0;
    public static final int STATUS_ENDED = 1;
    private int page;
    private int pageSize;
    private int taskStatus;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    @Override
    @NonNull
    public String generateCacheKey() {
        // For example, page 1, pageSize 20 and taskStatus 0 give
        // MyCrowdTestTaskRequest{page='1pageSize='20taskStatus='0}. Unlike the other requests
        // here, the base cache key is not prefixed.
        return "MyCrowdTestTaskRequest{" +
                "page='" + page +
                "pageSize='" + pageSize +
                "taskStatus='" + taskStatus +
                "}";
    }
}
