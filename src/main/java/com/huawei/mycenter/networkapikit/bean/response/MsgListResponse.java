/*
 * Holds one list of InteractMsgInfo entries, mapped through RemoteFieldName, on top of
 * BaseResponse.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.msg.InteractMsgInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

import unnamed.RemoteFieldName;

/**
 * 获取互动消息返回值
 *
 */
public class MsgListResponse extends BaseResponse {
    @RemoteFieldName(name = "msgInfoList")
    private List<InteractMsgInfo> msgInfoList;

    /**
     * Returns the stored list reference, which is null if never set.
     */
    public List<InteractMsgInfo> getMsgInfoList() {
        return msgInfoList;
    }

    public void setMsgInfoList(List<InteractMsgInfo> msgInfoList) {
        this.msgInfoList = msgInfoList;
    }

}
