/*
 * Holds the shared badge fields as a plain bean: an optional Integer type, a string ID, a list of
 * node IDs, active and expire times kept as unparsed strings, nested lists of related node IDs, a
 * related type and extra info. It is abstract, so it is only created through subclasses such as
 * BadgeInfo. Every field starts null, and the accessors do no validation or copying.
 */
package com.huawei.mycenter.badgekit.bean;

import java.util.List;

/**
 * 红点基本信息
 */
public abstract class BaseBadgeInfo {
    /**
     * 红点类型
     */
    private Integer badgeType;

    /**
     * 红点ID
     */
    private String badgeID;

    /**
     * 节点ID列表
     */
    private List<String> nodeID;
    private String activeTime;
    private String expireTime;

    /**
     * 红点关联关系
     */
    private List<List<String>> relatedNodeIDs;
    private String relatedType;
    private String extraInfo;

    public String getActiveTime() {
        return activeTime;
    }

    public String getBadgeID() {
        return badgeID;
    }

    public Integer getBadgeType() {
        return badgeType;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    /**
     * The returned list is the stored reference, so callers that modify it change this object;
     * setNodeID likewise keeps the caller's list.
     */
    public List<String> getNodeID() {
        return nodeID;
    }

    public List<List<String>> getRelatedNodeIDs() {
        return relatedNodeIDs;
    }

    public String getRelatedType() {
        return relatedType;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public void setBadgeID(String badgeID) {
        this.badgeID = badgeID;
    }

    public void setBadgeType(Integer badgeType) {
        this.badgeType = badgeType;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setNodeID(List<String> nodeID) {
        this.nodeID = nodeID;
    }

    public void setRelatedNodeIDs(List<List<String>> relatedNodeIDs) {
        this.relatedNodeIDs = relatedNodeIDs;
    }

    public void setRelatedType(String relatedType) {
        this.relatedType = relatedType;
    }
}
