/*
 * Plain holder for a reminder message: module ID, scheme, int priority, expiry and message times
 * as Strings, message ID and text, and a read flag. It does no validation or conversion, so times
 * stay in whatever String form they are set with. Unset fields default to null, 0 or false.
 */
package com.huawei.mycenter.networkapikit.bean.msg;

public class RemindMsg {
    private String moduleId;
    private String scheme;
    private int priority;
    private String expiredTime;
    private String messageId;
    private String message;
    /**
     * Because the field is named isRead, the getter is isRead() and the setter is
     * setRead(boolean), following boolean bean naming.
     */
    private boolean isRead;
    private String msgTime;

    public String getExpiredTime() {
        return expiredTime;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public int getPriority() {
        return priority;
    }

    public String getScheme() {
        return scheme;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }


}
