/*
 * Reward-list response that can be turned into a TaskListResponse, so reward entries can be shown
 * like task list items. The conversion copies result code, message, transaction ID and URL, then
 * flattens the experience entries and the waiting awards into one TaskInfo list. Each entry gets a
 * new UserTaskStatus marked with exec status 2 and the entry's unique ID, task ID and finish time.
 */
package com.huawei.mycenter.networkapikit.bean.task;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;
import unnamed.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class RewardListResponse extends BaseResponse {
    private List<UserExpInfo> userExpInfos;

    private List<UserAwardInfo> userWaitingAwards;

    /**
     * Builds a new response each call; neither source list is changed.
     */
    public TaskListResponse convert2TaskListResponse() {
        TaskListResponse taskListResponse = new TaskListResponse();
        taskListResponse.setResultCode(this.getResultCode());
        taskListResponse.setResultMessage(this.getResultMessage());
        taskListResponse.setTransactionID(this.getTransactionID());
        taskListResponse.setUriPath(this.getUrl());
        // The list is always created, so setTaskInfos receives an empty list rather than null when
        // both sources are null or empty.
        List<TaskInfo> taskInfoList = new ArrayList<>();
        // A null or empty experience list adds nothing.
        if (userExpInfos != null && userExpInfos.size() > 0) {
            for (UserExpInfo info : userExpInfos) {
                UserTaskStatus userTaskStatus = new UserTaskStatus();
                userTaskStatus.setUniqueID(info.getUniqueID());
                userTaskStatus.setTaskID(info.getTaskID());
                userTaskStatus.setFinishTime(info.getFinishTime());
                // 2 is the value TaskConstant names STATUS_FINISH.
                userTaskStatus.setExecStatus(2);
                TaskInfo taskInfo = new TaskInfo();
                // Only experience entries are marked as crowd tasks; award entries keep the
                // default false.
                taskInfo.setCrowdTask(true);
                taskInfo.setUserTaskStatus(userTaskStatus);
                taskInfo.setUniqueID(info.getUniqueID());
                taskInfo.setTaskId(info.getTaskID());
                taskInfo.setIconUrl(info.getIconUrl());
                taskInfo.setMainTitle(info.getTitle());
                taskInfo.setSubtitle(info.getSubTitle());
                taskInfo.setExperience(info.getExperience());
                taskInfo.setH5Url(info.getH5URL());
                taskInfoList.add(taskInfo);
            }
        }
        // When the award list has no entries, only the experience entries reach the result.
        if (CollectionUtils.isNotEmpty(userWaitingAwards)) {
            for (UserAwardInfo info : userWaitingAwards) {
                UserTaskStatus userTaskStatus = new UserTaskStatus();
                userTaskStatus.setUniqueID(info.getUniqueID());
                userTaskStatus.setTaskID(info.getTaskId());
                userTaskStatus.setFinishTime(info.getFinishTime());
                userTaskStatus.setExecStatus(2);
                TaskInfo taskInfo = new TaskInfo();
                taskInfo.setUserTaskStatus(userTaskStatus);
                taskInfo.setUniqueID(info.getUniqueID());
                taskInfo.setTaskId(info.getTaskId());
                // The award's picture URL and sub text fill the TaskInfo icon URL and subtitle,
                // and its growth points fill growthValue.
                taskInfo.setIconUrl(info.getPicUrl());
                taskInfo.setMainTitle(info.getTitle());
                taskInfo.setSubtitle(info.getSubTxt());
                taskInfo.setPoint(info.getPoints());
                taskInfo.setGrowthValue(info.getGrowthPoints());
                taskInfo.setPetal(info.getPetal());
                taskInfo.setLuckyDraw(info.getLuckyDraw());
                taskInfo.setExperience(info.getExperience());
                taskInfo.setRewardDesc(info.getRewardDesc());
                taskInfo.setH5Url(info.getH5URL());
                taskInfoList.add(taskInfo);
            }
        }
        // Experience entries come first, then awards: two experience entries and one award give
        // three TaskInfos, with the award at index 2.
        taskListResponse.setTaskInfos(taskInfoList);
        return taskListResponse;
    }

    public List<UserExpInfo> getUserExpInfos() {
        return userExpInfos;
    }

    public List<UserAwardInfo> getUserWaitingAwards() {
        return userWaitingAwards;
    }

    public void setUserExpInfos(List<UserExpInfo> userExpInfos) {
        this.userExpInfos = userExpInfos;
    }

    public void setUserWaitingAwards(List<UserAwardInfo> userWaitingAwards) {
        this.userWaitingAwards = userWaitingAwards;
    }
}
