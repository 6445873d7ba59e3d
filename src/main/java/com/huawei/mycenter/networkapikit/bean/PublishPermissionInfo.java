/*
 * Holds publish-permission values as plain fields with a getter and setter for each.
 * userPublishFlag starts at 1, the value of CAN_PUBLISH, while the other int fields start at 0,
 * the value of TOPIC_CONTROL, and postPublishMap is null until set.
 */
package com.huawei.mycenter.networkapikit.bean;

import java.util.Map;

public class PublishPermissionInfo {
    public static final int CAN_PUBLISH = 1;
    public static final int TOPIC_CONTROL = 0;
    private int controlType;

    private int currentTopicPublishFlag;

    private Map<String, String> postPublishMap;

    private int publishFlag;

    /**
     * Unlike the other flags, a fresh instance reports 1 here unless a setter changes it.
     */
    private int userPublishFlag = 1;

    public int getControlType() {
        return this.controlType;
    }

    public int getCurrentTopicPublishFlag() {
        return this.currentTopicPublishFlag;
    }

    public Map<String, String> getPostPublishMap() {
        return this.postPublishMap;
    }

    public int getPublishFlag() {
        return this.publishFlag;
    }

    public int getUserPublishFlag() {
        return this.userPublishFlag;
    }

    public void setControlType(int controlType) {
        this.controlType = controlType;
    }

    public void setCurrentTopicPublishFlag(int currentTopicPublishFlag) {
        this.currentTopicPublishFlag = currentTopicPublishFlag;
    }

    public void setPostPublishMap(Map<String, String> postPublishMap) {
        this.postPublishMap = postPublishMap;
    }

    public void setPublishFlag(int publishFlag) {
        this.publishFlag = publishFlag;
    }

    public void setUserPublishFlag(int userPublishFlag) {
        this.userPublishFlag = userPublishFlag;
    }
}
