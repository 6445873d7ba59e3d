/*
 * The response for one task category: its name, a list of this package's TaskInfo, a hasMore flag
 * defaulting to 0, a page number and a cursor string.
 */
package com.huawei.mycenter.crowdtest.module.home.model.bean;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

/**
 * 广场任务分类的数据响应
 */
public class SquareTaskResponse extends BaseResponse {
    private int hasMore;

    private int page;

    private String categoryName;

    /**
     * A String cursor of the same type as SquareTaskRequest's cursor, where a null cursor marks
     * the first page.
     */
    private String cursor;

    /**
     * This list uses the TaskInfo class in this package, not the network API bean used by
     * SquarePlayResponse.
     */
    private List<TaskInfo> taskInfos;

    public String getCategoryName() {
        return categoryName;
    }

    public String getCursor() {
        return cursor;
    }

    public int getHasMore() {
        return hasMore;
    }

    public int getPage() {
        return page;
    }

    public List<TaskInfo> getTaskInfos() {
        return taskInfos;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTaskInfos(List<TaskInfo> taskInfos) {
        this.taskInfos = taskInfos;
    }
}
