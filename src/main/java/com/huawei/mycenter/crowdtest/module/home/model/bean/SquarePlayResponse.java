/*
 * A paged response carrying a page number, a hasMore flag and a list of task entries typed as the
 * network API task bean.
 */
package com.huawei.mycenter.crowdtest.module.home.model.bean;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

/**
 * 广场玩返回的信息
 */
public class SquarePlayResponse extends BaseResponse {
    /**
     * hasMore defaults to 1, unlike SquareResourceResponse and SquareTaskResponse, where it
     * defaults to 0.
     */
    private int hasMore = 1;

    private int page;

    /**
     * This type is fully qualified because this package has its own TaskInfo class.
     */
    private List<com.huawei.mycenter.networkapikit.bean.task.TaskInfo> taskInfos;

    public int getHasMore() {
        return hasMore;
    }

    public int getPage() {
        return page;
    }

    public List<com.huawei.mycenter.networkapikit.bean.task.TaskInfo> getTaskInfos() {
        return taskInfos;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTaskInfos(List<com.huawei.mycenter.networkapikit.bean.task.TaskInfo> taskInfos) {
        this.taskInfos = taskInfos;
    }
}
