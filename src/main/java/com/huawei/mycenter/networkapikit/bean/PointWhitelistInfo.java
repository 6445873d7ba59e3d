/*
 * Extends ServiceInfo with an open flag and a point string that are fixed at construction, since
 * neither has a setter; the inherited fields stay settable.
 */
package com.huawei.mycenter.networkapikit.bean;

/**
 * 积分白名单信息
 *
 */
public class PointWhitelistInfo extends ServiceInfo {
    private int isOpen;
    private String point;

    public PointWhitelistInfo(int isOpen, String point) {
        this.isOpen = isOpen;
        this.point = point;
    }

    public int getOpen() {
        return isOpen;
    }

    public String getPoint() {
        return point;
    }
}
