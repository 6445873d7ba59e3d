package com.huawei.mycenter.community.util;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The posts opened from the community search results: the post tab fetches them again when it is
 * shown again, then clears the set.
 */
public final class PostRefreshRecorder {
    private static final Set<String> POST_IDS = ConcurrentHashMap.newKeySet();

    private PostRefreshRecorder() {
    }

    public static Set<String> getPostIds() {
        return POST_IDS;
    }
}
