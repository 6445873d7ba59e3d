package com.huawei.mycenter.community.util;

import com.huawei.mycenter.community.bean.response.CreatorRuleResponse;
import com.huawei.mycenter.community.bean.response.TopicListResponse;
import com.huawei.mycenter.networkapikit.bean.response.CircleListResponse;

/**
 * The data the community recommend page puts between its posts.
 */
public final class RecommendDataUtil {
    private RecommendDataUtil() {
    }

    /**
     * The recommend page's topics, hot circles and creator rules, as answered together.
     */
    public static class RecommendBundle {
        private final TopicListResponse topicResponse;

        private final CircleListResponse circleResponse;

        private final CreatorRuleResponse creatorResponse;

        public RecommendBundle(TopicListResponse topicResponse, CircleListResponse circleResponse,
                CreatorRuleResponse creatorResponse) {
            this.topicResponse = topicResponse;
            this.circleResponse = circleResponse;
            this.creatorResponse = creatorResponse;
        }

        public TopicListResponse getTopicResponse() {
            return topicResponse;
        }

        public CircleListResponse getCircleResponse() {
            return circleResponse;
        }

        public CreatorRuleResponse getCreatorResponse() {
            return creatorResponse;
        }
    }
}
