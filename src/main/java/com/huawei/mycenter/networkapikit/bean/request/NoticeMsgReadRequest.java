package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

import java.util.List;

/**
 * Request to mark notice messages read.
 */
public class NoticeMsgReadRequest extends BaseRequest {
    private List<String> messageIDs;

    @NonNull
    @Override
    public String generateCacheKey() {
        return "NoticeMsgReadRequest{" + "messageIDs=" + messageIDs + '}';
    }

    public void setMessageIDs(List<String> messageIDs) {
        this.messageIDs = messageIDs;
    }
}
