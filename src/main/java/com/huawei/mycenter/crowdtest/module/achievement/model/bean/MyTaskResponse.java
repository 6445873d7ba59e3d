/*
 * Result for the task list: a list of MyTaskBean, an int status and an endLoadMore flag. Unlike
 * the other responses here, it does not extend BaseResponse.
 */
package com.huawei.mycenter.crowdtest.module.achievement.model.bean;

import java.util.List;

public class MyTaskResponse {
    private List<MyTaskBean> mTaskBeans;
    /**
     * The setter accepts any int, not only the constants below. An unset value reads 0, which
     * equals DEFAULT_STATUS.
     */
    private int status;
    /**
     * Defaults to false until set.
     */
    private boolean endLoadMore;

    public static final int DEFAULT_STATUS = 0;
    public static final int ON_GOING_CROWD_TASK = 1;//进行中的众测
    public static final int ON_GOING_PLAY_MACHINE_TASK = 2;//进行中的养机
    public static final int ENDED_CROWD_TASK = 3;//已结束的众测
    public static final int ENDED_PLAY_MACHINE_TASK = 4;//已结束的养机

    public int getStatus() {
        return status;
    }

    public List<MyTaskBean> getTaskBeans() {
        return mTaskBeans;
    }

    public boolean isEndLoadMore() {
        return endLoadMore;
    }

    public void setEndLoadMore(boolean endLoadMore) {
        this.endLoadMore = endLoadMore;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskBeans(List<MyTaskBean> mTaskBeans) {
        this.mTaskBeans = mTaskBeans;
    }
}
