package com.huawei.mycenter.community.util;

/**
 * The community's feature switches. No configuration turns one off here, so each feature is on.
 */
public final class CommunityUtils2 {
    private CommunityUtils2() {
    }

    /**
     * Whether the "joined" state of a circle is shown.
     */
    public static boolean shouldShowJoinState() {
        return true;
    }

    /**
     * Whether votes can be cast in the community.
     */
    public static boolean isVoteSupported() {
        return true;
    }
}
