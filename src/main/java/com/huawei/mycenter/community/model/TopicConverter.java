package com.huawei.mycenter.community.model;

import com.huawei.mycenter.networkapikit.bean.community.RecommendTopicItemInfo;
import com.huawei.mycenter.networkapikit.bean.community.Topic;
import com.huawei.mycenter.networkapikit.bean.community.TopicProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a topic list into the numbered rows of the recommended-topics card.
 */
public final class TopicConverter {
    private TopicConverter() {
    }

    /**
     * Topics without a profile are left out; the others are numbered from 1 in list order.
     */
    public static List<RecommendTopicItemInfo> toRecommendTopics(List<Topic> topics) {
        List<RecommendTopicItemInfo> items = new ArrayList<>();
        if (topics == null) {
            return items;
        }
        for (Topic topic : topics) {
            TopicProfile profile = topic == null ? null : topic.getProfile();
            if (profile == null) {
                continue;
            }
            items.add(new RecommendTopicItemInfo(String.valueOf(items.size() + 1), profile.getTopicID(),
                    profile.getTitle(), topic.getIsHot(), topic.getIsNew()));
        }
        return items;
    }
}
