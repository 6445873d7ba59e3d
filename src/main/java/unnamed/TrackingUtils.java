package unnamed;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;

import java.util.Map;

/**
 * Analytics events about a post: the post's parameters and the user's choice ("0", "1", "2").
 */
public final class TrackingUtils {
    private TrackingUtils() {
    }

    public static void report(String eventId, PostWrapper postWrapper, String choice) {
        Map<String, String> params = PostAnalyticsHelper.buildPostParams(postWrapper);
        params.put("choice", choice);
        AnalyticsReporter.reportEvent("", eventId, params);
    }

    public static void trackDeletePost(PostWrapper postWrapper, String choice) {
        report("CLICK_COMMUNITY_POST_DELETE_DIALOG", postWrapper, choice);
    }
}
