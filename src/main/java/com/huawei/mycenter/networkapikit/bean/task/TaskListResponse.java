package com.huawei.mycenter.networkapikit.bean.task;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

/**
 * 任务列表响应.
 */
public class TaskListResponse extends BaseResponse {
    private List<TaskInfo> taskInfos;

    public List<TaskInfo> getTaskInfos() {
        return taskInfos;
    }

    public void setTaskInfos(List<TaskInfo> taskInfos) {
        this.taskInfos = taskInfos;
    }
}
