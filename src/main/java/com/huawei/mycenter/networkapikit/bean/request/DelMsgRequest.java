/*
 * Describes a message deletion by message type and a list of message IDs, sent as msgType and
 * msgIDs, and turns both into a cache key.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;
import com.huawei.mycenter.util.JsonUtil;

import java.util.List;

import unnamed.RemoteFieldName;

public class DelMsgRequest extends BaseRequest {
    /**
     * 消息类型
     */
    @RemoteFieldName(name = "msgType")
    private int delMsgType;

    /**
     * 消息ID列表
     */
    @RemoteFieldName(name = "msgIDs")
    private List<String> msgIDs;

    @NonNull
    @Override
    public String generateCacheKey() {
        // The ID list goes through JsonUtil.toJsonString, so the key holds the list's JSON text
        // and changes whenever an ID is added, removed or reordered.
        return "DelMsgRequest{" +
                "delMsgType=" + delMsgType +
                ", msgIDs=" + JsonUtil.toJsonString(msgIDs) +
                '}';
    }

    public int getDelMsgType() {
        return delMsgType;
    }

    public void setDelMsgType(int delMsgType) {
        this.delMsgType = delMsgType;
    }

    public List<String> getMsgIDs() {
        return msgIDs;
    }

    public void setMsgIDs(List<String> msgIDs) {
        this.msgIDs = msgIDs;
    }
}
