package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

import java.util.List;

/**
 * Request to delete service reminders by message id.
 */
public class ServiceRemindDeleteRequest extends BaseRequest {
    private List<String> messageIds;

    @NonNull
    @Override
    public String generateCacheKey() {
        return "ServiceRemindDeleteRequest{" + "messageIds=" + messageIds + '}';
    }

    public void setMessageIds(List<String> messageIds) {
        this.messageIds = messageIds;
    }
}
