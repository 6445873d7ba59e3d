package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

/**
 * Result of deleting service reminders: the ids that could not be deleted.
 */
public class ServiceRemindDeleteResponse extends BaseResponse {
    private List<String> failedIds;

    public List<String> getFailedIds() {
        return failedIds;
    }
}
