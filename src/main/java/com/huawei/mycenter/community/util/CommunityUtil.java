package com.huawei.mycenter.community.util;

/**
 * Community settings shared by its pages.
 */
public final class CommunityUtil {
    /**
     * The community banner's type: fixed at 1 (the default the banner request carries).
     */
    private static final int BANNER_TYPE = 1;

    private CommunityUtil() {
    }

    public static int getBannerType() {
        return BANNER_TYPE;
    }
}
