package unnamed;

import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters that the analytics events of a post carry: the post, its author, circle and topic.
 */
public final class PostAnalyticsHelper {
    private PostAnalyticsHelper() {
    }

    /**
     * A new map each call, so that a caller may add its own keys.
     */
    public static Map<String, String> buildPostParams(PostWrapper postWrapper) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("postId", PostDataUtils.getPostId(postWrapper));
        params.put("postType", PostDataUtils.getPostType(postWrapper));
        params.put("posterUserId", PostDataUtils.getPosterUserId(postWrapper));
        params.put("circleId", PostDataUtils.getCircleId(postWrapper));
        params.put("circleName", PostDataUtils.getCircleName(postWrapper));
        params.put("topicId", PostDataUtils.getTopicId(postWrapper, ""));
        params.put("topicName", PostDataUtils.getTopicName(postWrapper));
        params.put("algID", PostDataUtils.getAlgId(postWrapper));
        return params;
    }
}
