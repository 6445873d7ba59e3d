/*
 * Keeps the like state of the listed comments in step with CommentEvent objects on the RxBus. The
 * constructor subscribes a WeakFragmentListener subclass whose onEvent receives the adapter with
 * the event. Every event not typed "fromWonderfulComment" flips the like status and count of the
 * comment whose ID is the event's content, then redraws that row. This continues until
 * trackCopyComment unregisters.
 */
package com.huawei.mycenter.community.adapter;

import io.reactivex.rxjava3.disposables.Disposable;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.community.vm.CommentDetailViewModel;
import com.huawei.mycenter.networkapikit.bean.community.Comment;
import com.huawei.mycenter.util.WeakFragmentListener;

import java.util.List;

import unnamed.MyCenterLog;
import unnamed.CommentRefreshListener;
import unnamed.CommentEvent;

/**
 * 精彩评论详情Adapter
 */
public class WonderfulCommentDetailAdapter extends CommentDetailAdapter {
    private static final int CODE_CASE_ZERO = 0;
    private static final int CODE_CASE_ONE = 1;

    /**
     * Registration handle from the constructor, kept for trackCopyComment.
     */
    private Disposable likeChangeSubscription;

    public WonderfulCommentDetailAdapter(CommentDetailViewModel viewModel, CommentRefreshListener commentDetailListener, String postId) {
        super(viewModel, commentDetailListener, postId);
        likeChangeSubscription = RxBus.getInstance().register(CommentEvent.class, new LikeChangeHandler(this));
    }

    static class LikeChangeHandler extends WeakFragmentListener<WonderfulCommentDetailAdapter, CommentEvent> {
        LikeChangeHandler(WonderfulCommentDetailAdapter o) {
            super(o);
        }

        @Override
        public void onEvent(@NonNull WonderfulCommentDetailAdapter o, @NonNull CommentEvent event) {
            // Events typed "fromWonderfulComment" are ignored; all others toggle.
            if ("fromWonderfulComment".equals(event.getType())) {
                return;
            }
            o.recordCommentSource(event.getContent());
        }
    }

    /**
     * For each comment whose ID equals commentId, status 0 becomes 1 with the count raised by one,
     * and status 1 becomes 0 with it lowered. For example, status 0 with "7" gives 1 and "8".
     * commentId must not be null, since equals is called on it, and every matching row is toggled.
     */
    private void recordCommentSource(String commentId) {
        // 评论列表为空
        if (comments == null || comments.size() == 0) {
            MyCenterLog.error("WonderfulCommentDetailAdapter", "onRefreshOneCommentLikeCount mCommentList is null");
            return;
        }
        for (int i = 0; i < comments.size(); i++) {
            if(comments.get(i) == null){
                continue;
            }
            Comment comment = comments.get(i);
            if (!commentId.equals(comment.getCommentID())) {
                // 不是这个评论
                continue;
            }
            int likeStatus =  comment.getLikeStatus();
            switch (likeStatus) {
                case CODE_CASE_ONE:
                    try {
                        comment.setLikeStatus(CODE_CASE_ZERO);
                        // A non-numeric count leaves the flipped status with the old count, and
                        // the row is still redrawn.
                        comment.setLikesCount(Integer.toString(Integer.parseInt(comment.getLikesCount()) - 1));
                    } catch (NumberFormatException e) {
                        MyCenterLog.error("WonderfulCommentDetailAdapter", "onRefreshOneCommentLikeCount count minus NumberFormatException");
                    }
                    break;
                case CODE_CASE_ZERO:
                    try {
                        comment.setLikeStatus(CODE_CASE_ONE);
                        comment.setLikesCount(Integer.toString(Integer.parseInt(comment.getLikesCount()) + 1));
                    } catch (NumberFormatException e) {
                        MyCenterLog.error("WonderfulCommentDetailAdapter", "onRefreshOneCommentLikeCount count plus NumberFormatException");
                    }
                    break;
                default:
                    // Other statuses change nothing and skip the redraw.
                    continue;
            }
            notifyItemChanged(i); // 更新ui
        }
    }


    /**
     * 取消点赞变化事件的订阅
     */
    public void trackCopyComment() {
        // Stops the like updates; without this call the bus registration stays live.
        if (likeChangeSubscription != null) {
            RxBus.getInstance().unregister(likeChangeSubscription);
        }
    }
}
