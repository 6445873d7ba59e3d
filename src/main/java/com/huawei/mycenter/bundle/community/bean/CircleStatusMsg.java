/*
 * Immutable message that pairs a circle id with whether the circle is followed; both values are
 * fixed at construction.
 */
package com.huawei.mycenter.bundle.community.bean;

public class CircleStatusMsg {
    private final boolean isFollowed;
    private final String circleID;

    public CircleStatusMsg(boolean isFollowed, String circleID) {
        this.isFollowed = isFollowed;
        this.circleID = circleID;
    }

    public String getCircleID() {
        return circleID;
    }

    public boolean isFollowed() {
        return isFollowed;
    }
}
