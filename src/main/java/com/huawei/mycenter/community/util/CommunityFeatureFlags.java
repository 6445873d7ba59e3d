package com.huawei.mycenter.community.util;

import unnamed.ClientCfgProvider;

/**
 * Community search switches from the client configuration; each is 0 while it is not configured.
 * Tag mode 1 also searches users (category 4); search user mode 1 adds the users tab.
 */
public final class CommunityFeatureFlags {
    private CommunityFeatureFlags() {
    }

    public static int getTagMode() {
        return ClientCfgProvider.getInt("communitySearchTagMode", 0);
    }

    public static int getSearchUserMode() {
        return ClientCfgProvider.getInt("communitySearchUserMode", 0);
    }
}
