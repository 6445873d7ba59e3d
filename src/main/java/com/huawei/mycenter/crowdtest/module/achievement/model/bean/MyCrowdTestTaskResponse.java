/*
 * One response page of crowd-test tasks: a list of CrowdTestTaskInfo plus an int more-pages flag.
 */
package com.huawei.mycenter.crowdtest.module.achievement.model.bean;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

public class MyCrowdTestTaskResponse extends BaseResponse {
    /**
     * Constant to compare getHasMore() against. The bean returns the raw int and never makes that
     * comparison itself.
     */
    public static final int HAS_MORE = 1;
    private int hasMore;
    /**
     * Null when no list was set, since no default list is created.
     */
    private List<CrowdTestTaskInfo> taskInfos;

    public int getHasMore() {
        return hasMore;
    }

    public List<CrowdTestTaskInfo> getTaskInfos() {
        return taskInfos;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    public void setTaskInfos(List<CrowdTestTaskInfo> taskInfos) {
        this.taskInfos = taskInfos;
    }
}
