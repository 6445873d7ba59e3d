package com.huawei.mycenter.community.util;

/**
 * The user's publish flag from the server's last publish-permission answer: 1 lets the user
 * publish, any other value marks the user's credit as too low. Until an answer comes the user may
 * publish.
 */
public final class PublishPermissionStore {
    private static volatile int userPublishFlag = 1;

    private PublishPermissionStore() {
    }

    public static void setUserPublishFlag(int flag) {
        userPublishFlag = flag;
    }

    public static boolean isCreditLow() {
        return userPublishFlag != 1;
    }
}
