/*
 * Response body for fetching a public test task's details, adding one task detail object to what
 * BaseResponse carries.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.crowdtest.CrowdTestTaskDetailInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 * 获取公测任务详情返回信息
 *
 */
public class CrowdTestTaskDetailResponse extends BaseResponse {

    /**
     * Stays null until setTaskDetail runs; the getter returns the same reference it was given.
     */
    private CrowdTestTaskDetailInfo taskDetail;

    public CrowdTestTaskDetailInfo getTaskDetail() {
        return taskDetail;
    }

    public void setTaskDetail(CrowdTestTaskDetailInfo taskDetail) {
        this.taskDetail = taskDetail;
    }
}
