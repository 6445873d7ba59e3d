/*
 * Mutable holder for one stored badge record, adding a related id and four Integer fields to the
 * inherited base badge fields. Each field is read and written only through its plain getter and
 * setter, with no checks or defaults.
 */
package com.huawei.mycenter.badgekit.bean.db;

import com.huawei.mycenter.badgekit.bean.BaseBadgeInfo;

public class BadgeDo extends BaseBadgeInfo {
    private String relatedId;

    /**
     * Boxed, so an unset value stays null rather than 0, and a caller that unboxes it must check
     * for null first.
     */
    private Integer badgeStatus;

    private Integer isRemote;

    private Integer number;

    private Integer updateStatus;

    public Integer getBadgeStatus() {
        return badgeStatus;
    }

    public Integer getIsRemote() {
        return isRemote;
    }

    public Integer getNumber() {
        return number;
    }

    public String getRelatedId() {
        return relatedId;
    }

    public Integer getUpdateStatus() {
        return updateStatus;
    }

    public void setBadgeStatus(Integer badgeStatus) {
        this.badgeStatus = badgeStatus;
    }

    public void setIsRemote(Integer isRemote) {
        this.isRemote = isRemote;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setRelatedId(String relatedId) {
        this.relatedId = relatedId;
    }

    public void setUpdateStatus(Integer updateStatus) {
        this.updateStatus = updateStatus;
    }
}
