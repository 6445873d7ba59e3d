package unnamed;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.networkapikit.bean.community.Comment;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;

import java.util.Map;

/**
 * Analytics events of a post's comment list: a reply's result, a tap on an author, the choice in
 * the report and delete dialogs ("0", "1", "2").
 */
public final class CommentEventReporter {
    private CommentEventReporter() {
    }

    private static void report(String eventId, PostWrapper postWrapper, String key, String value,
            Comment comment) {
        Map<String, String> params = PostAnalyticsHelper.buildPostParams(postWrapper);
        params.put(key, value);
        if (comment != null) {
            params.put("commentId", comment.getCommentID());
        }
        AnalyticsReporter.reportEvent("", eventId, params);
    }

    public static void reportPublishResult(PostWrapper postWrapper, String result, Comment comment) {
        report("CLICK_POST_COMMENT_REPLY_RESULT", postWrapper, "result", result, comment);
    }

    public static void reportAvatarClick(PostWrapper postWrapper, String commentUserId, String isMentionComment) {
        Map<String, String> params = PostAnalyticsHelper.buildPostParams(postWrapper);
        params.put("commentUserId", commentUserId);
        params.put("isMentionComment", isMentionComment);
        AnalyticsReporter.reportEvent("", "CLICK_POST_COMMENT_AVATAR", params);
    }

    public static void reportReportResult(PostWrapper postWrapper, String choice, Comment comment) {
        report("CLICK_POST_COMMENT_REPORT_CONFIRM", postWrapper, "choice", choice, comment);
    }

    public static void reportDeleteResult(PostWrapper postWrapper, String choice) {
        report("CLICK_POST_COMMENT_DELETE_CONFIRM", postWrapper, "choice", choice, null);
    }
}
