package com.huawei.wisevideo.util.common;

/**
 * State of the player SDK: its engine load result (-1 until it loads, 0 or more after) and
 * whether an update check or an update is running.
 */
public final class PlayerStatus {
    private static volatile boolean sUpdating;
    private static volatile boolean sUpdateChecking;

    private PlayerStatus() {
    }

    public static int getStatus() {
        return DynamicLoadTool.getInitResult();
    }

    public static boolean isUpdating() {
        return sUpdating;
    }

    public static void setUpdating(boolean updating) {
        sUpdating = updating;
    }

    public static boolean isUpdateChecking() {
        return sUpdateChecking;
    }

    public static void setUpdateChecking(boolean updateChecking) {
        sUpdateChecking = updateChecking;
    }

    /**
     * Starts downloading the engine update unless one is already running.
     */
    public static void doUpdate() {
        if (sUpdating) {
            return;
        }
        sUpdating = true;
        DynamicLoadTool.sdkDownLoad();
    }
}
