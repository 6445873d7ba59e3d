package com.huawei.hms.support.api.module.entity;

/*
 * Stand-in for the HMS Core SDK (MessageInfo), which no registry serves: only the members that this app calls.
 */
public class MessageInfo {
    private Object messageContent;
    private long msgDate;
    private int sendMessageStatus;

    public static com.huawei.hms.support.api.module.entity.MessageInfo jsonToEntity(String p0) {
        return null;
    }

    public Object getMessageContent() {
        return messageContent;
    }

    public long getMsgDate() {
        return msgDate;
    }

    public int getSendMessageStatus() {
        return sendMessageStatus;
    }
}
