package com.huawei.mycenter.community.util;

import android.content.Context;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.mycenter.commonkit.util.CountFormatUtils;
import com.huawei.mycenter.networkapikit.bean.community.Comment;
import com.huawei.mycenter.networkapikit.bean.community.CommentListInfo;

/**
 * A comment row's like: its count as the list shows it and its heart's state; CommentCallback
 * hears how the like, reply and report requests of a comment list ended.
 */
public final class CommentLikeHelper {
    private CommentLikeHelper() {
    }

    public static String formatLikeCount(int count, Context context) {
        return CountFormatUtils.formatCount(count, context);
    }

    /**
     * @param likeStatus 1 liked, else not liked
     */
    public static void setLikeAnimation(LottieAnimationView likeAnimation, int likeStatus) {
        likeAnimation.setSelected(likeStatus == 1);
    }

    public interface CommentCallback {
        void handleLikeResult(String errorCode, int position, LottieAnimationView likeAnimation,
                TextView likeCountView);

        void onCommentListChanged(String resultCode, CommentListInfo wonderfulComments,
                CommentListInfo latestComments, Comment currentComment);

        void onPublishResult(String errorCode, String text);

        void onReportResult(String errorCode);
    }
}
