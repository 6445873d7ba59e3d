/*
 * Claims all rewards for one task, with rewardListType starting at 1. The cache key is built from
 * taskID and rewardListType.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class ReceiveAllAwardRequest extends BaseRequest {
    /**
     * 任务ID
     */
    private String taskID;
    /**
     * 奖励列表类型
     */
    private int rewardListType = 1;

    @NonNull
    @Override
    public String generateCacheKey() {
        // Example: taskID "t1" with the default type gives
        // "ReceiveAllAwardRequest{taskID='t1'rewardListType=1}"; a null taskID prints as 'null'.
        return "ReceiveAllAwardRequest{"
                + "taskID='" + taskID + '\''
                + "rewardListType=" + rewardListType
                + '}';
    }

    public int getRewardListType() {
        return rewardListType;
    }

    public String getTaskID() {
        return taskID;
    }

    public void setRewardListType(int rewardListType) {
        this.rewardListType = rewardListType;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }
}
