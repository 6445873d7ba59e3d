package com.huawei.hms.support.api.im.result;

/*
 * Stand-in for the HMS IM kit's conversation, which no registry serves: the partner's user id, the last
 * message and the unread count (JSON fields userId, lastMessage, unreadMsgCount).
 */

import com.huawei.hms.support.api.module.entity.MessageInfo;

public class ConversationItem {
    private Long userId;

    private MessageInfo lastMessage;

    private int unreadMsgCount;

    public Long getUserId() {
        return userId;
    }

    public MessageInfo getLastMessage() {
        return lastMessage;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public void setUnreadMsgCount(int unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }
}
