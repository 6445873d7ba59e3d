/*
 * Response carrying the task category list, with a toString that also prints the inherited result
 * code, message and transaction ID.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.task.TaskTypeInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

/**
 * 获取任务分类列表的返回
 */
public class TaskCategoryResponse extends BaseResponse {
    private List<TaskTypeInfo> taskTypeList;

    public List<TaskTypeInfo> getTaskTypeList() {
        return taskTypeList;
    }

    public void setTaskTypeList(List<TaskTypeInfo> taskTypeList) {
        this.taskTypeList = taskTypeList;
    }

    @Override
    public String toString() {
        // Entries print through the list's own toString, and a null list prints as null. The three
        // string fields are wrapped in single quotes, so a null resultCode shows as 'null'.
        return "TaskCategoryResponse{" +
                "taskTypeList=" + taskTypeList +
                ", resultCode='" + resultCode + '\'' +
                ", resultMessage='" + resultMessage + '\'' +
                ", transactionID='" + transactionID + '\'' +
                '}';
    }
}
