/*
 * A cursor-paged request for tasks of one category. It opts into data caching and keys each entry
 * by category, cursor and isSupportOS.
 */
package com.huawei.mycenter.crowdtest.module.home.model.bean;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BasePageRequest;

import unnamed.RemoteFieldName;

/**
 * 广场任务分类的数据请求
 */
public class SquareTaskRequest extends BasePageRequest {
    private String taskCategory;

    private String cursor;

    @RemoteFieldName(name = "isSupportOS")
    private boolean isSupportOS;

    @NonNull
    @Override
    public String generateCacheKey() {
        // Including the category, the quoted cursor and the flag gives each category and cursor
        // pair a separate cache key.
        return super.generateCacheKey() + "SquareTaskRequest{" + "taskCategory=" + taskCategory + ", cursor='"
                + cursor + '\'' + ", isSupportOS=" + isSupportOS + '}';
    }

    public String getCursor() {
        return cursor;
    }

    public String getTaskCategory() {
        return taskCategory;
    }

    @Override
    public boolean isNeedCachePageReq() {
        // Unlike SquareResourceRequest, only a null cursor counts as the first page here; any
        // cursor string returns false.
        return cursor == null;
    }

    public boolean isSupportOS() {
        return isSupportOS;
    }

    @Override
    public boolean needDataCache() {
        return true;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setSupportOS(boolean supportOS) {
        isSupportOS = supportOS;
    }

    public void setTaskCategory(String taskCategory) {
        this.taskCategory = taskCategory;
    }
}
