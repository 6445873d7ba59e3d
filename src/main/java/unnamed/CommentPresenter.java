package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.mycenter.community.util.CommentLikeHelper;
import com.huawei.mycenter.community.vm.LikeApi;
import com.huawei.mycenter.community.vm.PublishCommentApi;
import com.huawei.mycenter.community.vm.ReportCommentRepository;

/**
 * The requests a comment list sends about its comments: a like (or its cancel), a reply and a
 * report. Each result goes to the list's callback on the main thread with the server's result
 * code.
 */
public class CommentPresenter {
    private final CommentLikeHelper.CommentCallback callback;

    private OnLikeResultListener likeListener;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final LikeApi likeApi = new LikeApi();

    private final PublishCommentApi publishApi = new PublishCommentApi();

    private final ReportCommentRepository reportApi = new ReportCommentRepository();

    public CommentPresenter(CommentLikeHelper.CommentCallback callback) {
        this.callback = callback;
    }

    /**
     * A post's like button: like results go to likeListener instead of the callback.
     */
    public CommentPresenter(CommentLikeHelper.CommentCallback callback, OnLikeResultListener likeListener) {
        this(callback);
        this.likeListener = likeListener;
    }

    /**
     * @param objectType 2 for a comment
     * @param likeStatus the comment's status before the tap: 0 likes it, 1 takes the like back
     * @param position the row, which the result names
     */
    public void likeComment(String objectId, String contentId, String commentId, int objectType, int likeStatus,
            int position, LottieAnimationView likeAnimation, TextView likeCountView, String objectUserId) {
        likeApi.send(req -> {
            req.setObjectId(objectId);
            req.setContentId(contentId);
            req.setCommunityCommentId(commentId);
            req.setObjectType(objectType);
            req.setOperateType(likeStatus);
            req.setObjectUserId(objectUserId);
            req.setRiskToken("");
        }, res -> mainHandler.post(() -> {
            if (likeListener != null) {
                likeListener.onLikeResult(res.getResultCode());
            } else {
                callback.handleLikeResult(res.getResultCode(), position, likeAnimation, likeCountView);
            }
        }));
    }

    /**
     * Publishes text as a reply to the comment commentId by mentionUserId.
     */
    public void publishComment(String postId, int commentType, int originalContentType, String text,
            String commentId, String mentionUserId) {
        publishApi.send(req -> {
            req.setCommunityContentID(postId);
            req.setCommentType(commentType);
            req.setOriginalContentType(originalContentType);
            req.setContent(text);
            req.setCommentID(commentId);
            req.setMentionUserID(mentionUserId);
            req.setRiskToken("");
        }, res -> mainHandler.post(() -> callback.onPublishResult(res.getResultCode(), text)));
    }

    /**
     * @param commentType 2 for a comment (ReportCommentRequest.REPORT_TYPE_COMMENT)
     */
    public void reportComment(String postId, String commentId, Integer commentType) {
        reportApi.send(req -> {
            req.setContentId(postId);
            req.setReportCommentId(commentId);
            req.setCommentType(commentType);
        }, res -> mainHandler.post(() -> callback.onReportResult(res.getResultCode())));
    }
}
