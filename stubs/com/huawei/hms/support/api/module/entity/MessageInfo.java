package com.huawei.hms.support.api.module.entity;

/*
 * Stand-in for the HMS IM kit's message, which no registry serves: read from the kit's JSON (fields
 * messageContent, msgDate, sendMessageStatus).
 */

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class MessageInfo {
    private String messageContent;

    private long msgDate;

    private int sendMessageStatus;

    /** The message in the JSON, or null when it is not one. */
    public static MessageInfo jsonToEntity(String json) {
        try {
            return new Gson().fromJson(json, MessageInfo.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public String getMessageContent() {
        return messageContent;
    }

    public long getMsgDate() {
        return msgDate;
    }

    public int getSendMessageStatus() {
        return sendMessageStatus;
    }
}
