/*
 * Fetches one system message by ID and type, with both values in the cache key.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class SystemMessageRequest extends BaseRequest {
    /**
     * 消息ID
     */
    private String messageID;

    /**
     * 消息类型
     */
    private int messageType;

    @NonNull
    @Override
    public String generateCacheKey() {
        // Example: messageID "m1" with type 2 gives "SystemMessageRequest{messageID='m1',
        // messageType=2}"; an unset type shows 0 and an unset ID shows 'null'.
        return "SystemMessageRequest{"
                + "messageID='" + messageID + '\''
                + ", messageType=" + messageType
                + '}';
    }

    public String getMessageID() {
        return messageID;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
