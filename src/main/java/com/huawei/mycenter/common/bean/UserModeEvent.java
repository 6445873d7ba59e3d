/*
 * Carries one guest-mode flag, fixed at construction and read through isGuestMode.
 */
package com.huawei.mycenter.common.bean;

public class UserModeEvent {
    private boolean isGuestMode;

    public UserModeEvent(boolean isGuestMode) {
        this.isGuestMode = isGuestMode;
    }

    public boolean isGuestMode() {
        return isGuestMode;
    }
}
