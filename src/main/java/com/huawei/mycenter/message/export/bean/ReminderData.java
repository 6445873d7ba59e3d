/*
 * Holds one reminder record as plain fields plus a state bit mask in which the values 1, 2 and 4
 * are the read, deleted and server-deleted flags. The flag setters only OR their bit in, so
 * setState is the only way to clear a flag. isExpired turns expiredTime into a date through
 * DateUtil and compares it with the current clock.
 */
package com.huawei.mycenter.message.export.bean;

import com.huawei.mycenter.util.DateUtil;


import java.util.Date;

public class ReminderData {
    /**
     * ServiceReminderManager uses these tab names for style lookup and for the member-tab cache
     * fallback.
     */
    public static final String APPLY_TAB_KEY = "applyTab";
    public static final String APPLY_TAB_MEMBER = "member";
    public static final String APPLY_TAB_PRIVILEGE = "privilege";
    public static final String APPLY_TAB_TASK = "task";
    private static final int HAS_READ = 1;
    private static final int DEL = 2;
    private static final int SEVER_DEL = 4;
    private String applyTab;
    private long expiredTime;
    private String message;
    private String messageID;
    private String module;

    private long msgTime;
    private int priority;
    private String scheme;
    /**
     * Bit mask of the flags above. For example, 5 means read and server-deleted but not deleted.
     */
    private int state;

    private String uidHash;

    public String getApplyTab() {
        return applyTab;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageID() {
        return messageID;
    }

    public String getModule() {
        return module;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public int getPriority() {
        return priority;
    }

    public String getScheme() {
        return scheme;
    }

    public int getState() {
        return state;
    }

    public String getUidHash() {
        return uidHash;
    }

    /**
     * Tests only the HAS_READ bit, so any other bits set alongside it do not affect the result.
     */
    public boolean hasRead() {
        return (state & HAS_READ) == HAS_READ;
    }

    public boolean isDel() {
        return (state & DEL) == DEL;
    }

    /**
     * A zero or negative time means the reminder never expires. Otherwise the number's decimal
     * text goes to DateUtil.parseUtcDate. A value that cannot be parsed counts as expired, as does
     * any date earlier than now.
     */
    public boolean isExpired() {
        if (expiredTime <= 0) {
            return false;
        }

        Date date = DateUtil.parseUtcDate(String.valueOf(expiredTime));
        if (date == null || (date.getTime() - System.currentTimeMillis()) < 0) {
            return true;
        }

        return false;
    }

    public boolean isServerDel() {
        return (state & SEVER_DEL) == SEVER_DEL;
    }

    public void setApplyTab(String applyTab) {
        this.applyTab = applyTab;
    }

    /**
     * ORs the bit in without touching the other flags, so calling it twice leaves state unchanged.
     */
    public void setDel() {
        state |= DEL;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setHasRead() {
        state |= HAS_READ;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setServerDel() {
        state |= SEVER_DEL;
    }

    /**
     * Replaces every flag at once. This is the only way shown to clear a bit.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void setUidHash(String uidHash) {
        this.uidHash = uidHash;
    }
}
