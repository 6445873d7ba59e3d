/*
 * Paged task query whose typeId is sent as "taskTypeID". Its cache key appends the type and status
 * to the BasePageRequest key, and only index -1 or 0 is page-cached.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BasePageRequest;

import unnamed.RemoteFieldName;

public class TaskRequest extends BasePageRequest {
    /**
     * 任务类型 ID
     */
    @RemoteFieldName(name = "taskTypeID")
    private String typeId;

    /**
     * 任务状态
     */
    private String taskStatus;

    @NonNull
    @Override
    public String generateCacheKey() {
        // Example: typeId "t" with no status appends "TaskRequest{typeId='t', taskStatus='null'}"
        // after whatever the base key returns.
        return super.generateCacheKey() + "TaskRequest{"
                + "typeId='" + typeId + '\''
                + ", taskStatus='" + taskStatus + '\''
                + '}';
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public String getTypeId() {
        return typeId;
    }

    /**
     * 是否需要缓存分页请求
     *
     * @return true为需要，否则不需要
     */
    @Override
    public boolean isNeedCachePageReq() {
        // True only for page index -1 or 0; an index of 1, or of -2, returns false.
        return getPageIndex() == -1 || getPageIndex() == 0;
    }

    @Override
    public boolean needDataCache() {
        return true;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
