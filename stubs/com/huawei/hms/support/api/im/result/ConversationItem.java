package com.huawei.hms.support.api.im.result;

/*
 * Stand-in for the HMS Core SDK (ConversationItem), which no registry serves: only the members that this app calls.
 */
public class ConversationItem {
    private Long userId;
    private com.huawei.hms.support.api.module.entity.MessageInfo lastMessage;
    private int unreadMsgCount;

    public Long getUserId() {
        return userId;
    }

    public com.huawei.hms.support.api.module.entity.MessageInfo getLastMessage() {
        return lastMessage;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public void setUnreadMsgCount(int p0) {
        this.unreadMsgCount = p0;
    }
}
