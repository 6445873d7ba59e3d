/*
 * Abstract red-dot state: subclasses supply the badge id, the status starts at 1 with no dot, and
 * hasBadge is true only when the status is 0.
 */
package com.huawei.mycenter.commonkit.bean;

/**
 * 红点状态
 *
 */
public abstract class BadgeStatusInfo {
    /**
     * 红点状态：1 为无红点，0 为有红点
     */
    private int badgeStatus = 1;
    /**
     * 红点类型
     */
    private String badgeType = null;


    /**
     * 获取红点ID
     *
     * @return String
     */
    public abstract String getBadgeId();

    public int getBadgeStatus() {
        return badgeStatus;
    }

    public String getBadgeType() {
        return badgeType;
    }

    public boolean hasBadge() {
        return badgeStatus == 0;
    }

    public void setBadgeStatus(int badgeStatus) {
        this.badgeStatus = badgeStatus;
    }
}
