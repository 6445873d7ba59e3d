package com.huawei.mycenter.community.util;

import com.huawei.mycenter.networkapikit.bean.community.TopicProfile;

/**
 * Null-safe reads of a topic's id and name.
 */
public final class TopicInfoUtil {
    private TopicInfoUtil() {
    }

    public static String getTopicId(TopicProfile profile) {
        return profile != null ? profile.getTopicID() : null;
    }

    public static String getTopicName(TopicProfile profile) {
        return profile != null ? profile.getTitle() : null;
    }
}
