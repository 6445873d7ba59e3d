/*
 * Response body that adds a TaskInfo and a UserTaskInfo to the fields inherited from BaseResponse.
 * Both are plain references that stay null until set, and the setters store them without copying
 * or validation.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;
import com.huawei.mycenter.networkapikit.bean.task.UserTaskInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

public class UserTaskDetailResponse extends BaseResponse {
    private TaskInfo taskInfo;

    private UserTaskInfo userTaskInfo;

    public TaskInfo getTaskInfo() {
        return taskInfo;
    }

    public UserTaskInfo getUserTaskInfo() {
        return userTaskInfo;
    }

    public void setTaskInfo(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    public void setUserTaskInfo(UserTaskInfo userTaskInfo) {
        this.userTaskInfo = userTaskInfo;
    }
}
