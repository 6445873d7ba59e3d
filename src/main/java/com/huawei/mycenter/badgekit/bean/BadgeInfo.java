/*
 * Badge detail bean that adds a related ID to the base badge fields; the field carries the remote
 * name "relatedID".
 */
package com.huawei.mycenter.badgekit.bean;

import unnamed.RemoteFieldName;

/**
 * 红点详细信息
 */
public class BadgeInfo extends BaseBadgeInfo {
    /**
     * 关联ID
     */
    @RemoteFieldName(name = "relatedID")
    private String relatedId;

    public String getRelatedId() {
        return relatedId;
    }

    public void setRelatedId(String relatedId) {
        this.relatedId = relatedId;
    }
}
