/*
 * Plain holder for a related ID and a related type, both strings stored and returned as given with
 * no checks, and null until set.
 */
package com.huawei.mycenter.badgekit.bean;

/**
 * 红点关联信息
 */
public class BadgeRelatedInfo {
    private String relatedId;
    private String relatedType;

    public String getRelatedId() {
        return relatedId;
    }

    public String getRelatedType() {
        return relatedType;
    }

    public void setRelatedId(String relatedId) {
        this.relatedId = relatedId;
    }

    public void setRelatedType(String relatedType) {
        this.relatedType = relatedType;
    }
}
