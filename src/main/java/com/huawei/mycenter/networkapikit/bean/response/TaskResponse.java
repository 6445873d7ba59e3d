/*
 * Response to a task query, holding the matching tasks, the number of records left, the user's
 * unclaimed awards and the user's task records. Each member is a plain accessor, and the lists are
 * null when the server omits them.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;
import com.huawei.mycenter.networkapikit.bean.task.UserAwardInfo;
import com.huawei.mycenter.networkapikit.bean.task.UserTaskInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

public class TaskResponse extends BaseResponse {

    /**
     * 查询结果列表
     */
    private List<TaskInfo> taskInfos;
    /**
     * 剩余记录条数
     */
    private int leftRecordsCount;
    /**
     * 当前用户未领取的奖励信息
     */
    private List<UserAwardInfo> userWaitingAwards;

    /**
     * Per-user task records kept separate from taskInfos; nothing here links the two lists.
     */
    private List<UserTaskInfo> userTaskInfo;

    public List<TaskInfo> getTaskInfos() {
        return taskInfos;
    }

    public void setTaskInfos(List<TaskInfo> taskInfos) {
        this.taskInfos = taskInfos;
    }

    /**
     * Remaining count as reported by the server, and 0 when absent; it is not derived from
     * taskInfos.
     */
    public int getLeftRecordsCount() {
        return leftRecordsCount;
    }

    public void setLeftRecordsCount(int leftRecordsCount) {
        this.leftRecordsCount = leftRecordsCount;
    }

    public List<UserAwardInfo> getUserWaitingAwards() {
        return userWaitingAwards;
    }

    public void setUserWaitingAwards(List<UserAwardInfo> userWaitingAwards) {
        this.userWaitingAwards = userWaitingAwards;
    }

    public List<UserTaskInfo> getUserTaskInfo() {
        return userTaskInfo;
    }

    public void setUserTaskInfo(List<UserTaskInfo> userTaskInfo) {
        this.userTaskInfo = userTaskInfo;
    }
}
