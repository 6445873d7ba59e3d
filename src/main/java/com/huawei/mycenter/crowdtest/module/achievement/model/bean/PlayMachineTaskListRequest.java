/*
 * Task-list request whose only change is answering false to the page-request cache query.
 */
package com.huawei.mycenter.crowdtest.module.achievement.model.bean;

import com.huawei.mycenter.networkapikit.bean.task.TaskListRequest;

public class PlayMachineTaskListRequest extends TaskListRequest {
    @Override
    public boolean isNeedCachePageReq() {
        return false;
    }
}
