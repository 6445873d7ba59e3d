/*
 * Carries unread-message data in three independent shapes, a list of latest messages, a list of
 * counts and a map of counts by String key, and nothing here keeps them consistent with one
 * another.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.msg.InteractMsgInfo;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;
import java.util.Map;

import unnamed.RemoteFieldName;

/**
 * 用户未读消息数量返回值
 *
 */
public class MsgCountResponse extends BaseResponse {
    /**
     * Each annotation repeats its field's own name, so renaming a field leaves the annotated name
     * as it was.
     */
    @RemoteFieldName(name = "latestMsg")
    private List<InteractMsgInfo> latestMsg;
    @RemoteFieldName(name = "unreadCount")
    private List<Integer> unreadCount;
    /**
     * A lookup with a key that is not present returns null rather than 0, so unboxing that result
     * into an int throws a NullPointerException.
     */
    @RemoteFieldName(name = "unreadCountMap")
    private Map<String, Integer> unreadCountMap;

    public List<InteractMsgInfo> getLatestMsg() {
        return latestMsg;
    }

    public List<Integer> getUnreadCount() {
        return unreadCount;
    }

    public Map<String, Integer> getUnreadCountMap() {
        return unreadCountMap;
    }

    public void setLatestMsg(List<InteractMsgInfo> latestMsg) {
        this.latestMsg = latestMsg;
    }

    public void setUnreadCount(List<Integer> unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setUnreadCountMap(Map<String, Integer> unreadCountMap) {
        this.unreadCountMap = unreadCountMap;
    }
}
