/*
 * Plain bean for the latest message in a feedback thread. It holds the feedback and message ids,
 * an int replier code, the text and a time string, each with a getter and setter.
 */
package com.huawei.mycenter.crowdtest.module.achievement.model.bean;

public class MyFeedBackLastMsg {
    private String feedBackID;
    private String msgID;
    /**
     * Raw int code with no values defined in this class. It reads 0 if never set.
     */
    private int replier;
    private String msgContent;
    /**
     * Time kept as the string supplied and never parsed here.
     */
    private String msgTime;

    public String getFeedBackID() {
        return feedBackID;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public int getReplier() {
        return replier;
    }

    public void setFeedBackID(String feedBackID) {
        this.feedBackID = feedBackID;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public void setReplier(int replier) {
        this.replier = replier;
    }
}
