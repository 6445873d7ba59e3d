/*
 * Holds one reminder message, its display fields, and a state word of bit flags for read, locally
 * deleted and server-deleted. The flag setters only OR a bit in, so only setState can clear a
 * flag. isExpired compares the stored expiry against the current time.
 */
package com.huawei.mycenter.message.bean;

import com.huawei.mycenter.util.DateUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

/**
 * 提醒消息实体
 */
public class ReminderData {
    public static final String APPLY_TAB_KEY = "applyTab";
    public static final String APPLY_TAB_MEMBER = "member";
    public static final String APPLY_TAB_PRIVILEGE = "privilege";
    public static final String APPLY_TAB_TASK = "task";
    /**
     * 标记是否已读的二进制的第0位，0：false，1：true
     */
    private static final int HAS_READ = 0x1;
    /**
     * 标记删除的二进制的第1位，0：false，1：true
     */
    private static final int DEL = 0x2;
    /**
     * 记录服务端删除状态的二进制的第2位，0：false，1：true
     */
    private static final int SEVER_DEL = 0x4;

    private String messageID;
    private String module;
    private String scheme;
    private long msgTime;
    private String message;
    private int state;
    private long expiredTime;
    private int priority;
    private String applyTab;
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
     * Each flag test masks its own bit. For example, state 5 (binary 101) reads as read and
     * server-deleted but not deleted.
     */
    public boolean hasRead() {
        return (state & HAS_READ) == HAS_READ;
    }

    public boolean isDel() {
        return (state & DEL) == DEL;
    }

    public boolean isExpired() {
        AppMethodBeat.i(14049);
        // A zero or negative expiry means the reminder never expires.
        if (expiredTime <= 0) {
            AppMethodBeat.o(14049);
            return false;
        }
        // The long is turned into its decimal text and parsed by DateUtils.stringToDate. A failed
        // parse (null) counts as expired; otherwise the reminder is expired once that date lies
        // before the current time.
        Date date = DateUtils.stringToDate(String.valueOf(expiredTime));
        boolean isExpired = date == null || date.getTime() - System.currentTimeMillis() < 0;
        AppMethodBeat.o(14049);
        return isExpired;
    }

    public boolean isServerDel() {
        return (state & SEVER_DEL) == SEVER_DEL;
    }

    public void setApplyTab(String applyTab) {
        this.applyTab = applyTab;
    }

    public void setDel() {
        // Sets bit 1 without touching the read or server-delete bits.
        this.state |= DEL;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setHasRead() {
        this.state |= HAS_READ;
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
        this.state |= SEVER_DEL;
    }

    /**
     * Replaces all three flags at once; for example, setState(0) clears the read bit and both
     * delete bits.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void setUidHash(String uidHash) {
        this.uidHash = uidHash;
    }
}
