package com.huawei.mycenter.community.util;

import com.huawei.mycenter.networkapikit.bean.community.Topic;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the topics that can be shown: those with a profile, which holds their id and title.
 */
public final class TopicFilterUtil {
    private TopicFilterUtil() {
    }

    public static List<Topic> filterTopics(List<Topic> topics) {
        List<Topic> shown = new ArrayList<>();
        if (topics == null) {
            return shown;
        }
        for (Topic topic : topics) {
            if (topic != null && topic.getProfile() != null) {
                shown.add(topic);
            }
        }
        return shown;
    }
}
