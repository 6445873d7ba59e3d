package com.huawei.mycenter.community.util;

import com.huawei.mycenter.common.util.ViewClickUtil;

/**
 * The community's feature switches. No configuration turns one off here, so each feature is on.
 */
public final class CommunityFeatureUtils {
    private CommunityFeatureUtils() {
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

    /**
     * Whether a tap on a vote option may vote.
     */
    public static boolean canVote() {
        return isVoteSupported();
    }

    /**
     * Whether a tap is taken: one right after another is dropped.
     */
    public static boolean isClickAllowed() {
        return !ViewClickUtil.isRapidClick();
    }

    /**
     * Whether posting is closed to the user whatever the circle allows.
     */
    public static boolean isPostingRestricted() {
        return false;
    }

    /**
     * Whether anyone may post in every circle, without the server's permission for the circle.
     */
    public static boolean isPublishAllowed() {
        return false;
    }

    /**
     * Whether a circle's join button is shown.
     */
    public static boolean isFollowVisible() {
        return true;
    }

    /**
     * Whether a circle's share button is shown.
     */
    public static boolean isShareEnabled() {
        return true;
    }
}
