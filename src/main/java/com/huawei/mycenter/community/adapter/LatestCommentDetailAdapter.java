/*
 * Keeps the like state of the listed comments in step with like changes published on the RxBus as
 * CommentEvent objects. The constructor subscribes a consumer that holds the adapter only through
 * a WeakReference. Each event not typed "fromLatestComment" hands its content, used as a comment
 * ID, to recordCommentSource. That method flips the matching comment's like status and count and
 * redraws its row. The subscription stays live until trackCopyComment is called.
 */
package com.huawei.mycenter.community.adapter;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.community.vm.CommentDetailViewModel;
import com.huawei.mycenter.networkapikit.bean.community.Comment;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.MyCenterLog;
import unnamed.CommentRefreshListener;
import unnamed.CommentEvent;

/**
 * 评论详情Adapter
 */
public class LatestCommentDetailAdapter extends CommentDetailAdapter {
    private static final int CODE_CASE_ZERO = 0;
    private static final int CODE_CASE_ONE = 1;

    /**
     * Handle of the bus registration made in the constructor, kept so trackCopyComment can
     * unregister it.
     */
    private Disposable likeChangeSubscription;
    public LatestCommentDetailAdapter(CommentDetailViewModel viewModel, CommentRefreshListener commentDetailListener, String postId) {
        super(viewModel,commentDetailListener, postId);
        likeChangeSubscription = RxBus.getInstance().register(CommentEvent.class, new LikeChangeConsumer(this));
    }

    /**
     * Bus consumer that reaches the adapter through a WeakReference, so the registration alone
     * does not keep the adapter reachable; once the adapter is collected, events are dropped.
     */
    static class LikeChangeConsumer implements Consumer<CommentEvent> {
        private WeakReference<LatestCommentDetailAdapter> adapter;

        private LikeChangeConsumer(LatestCommentDetailAdapter adapter) {
            this.adapter = new WeakReference<>(adapter);
        }

        @Override
        public void accept(CommentEvent commentLikeChangeWrapper) {

            if (commentLikeChangeWrapper == null) {
                MyCenterLog.error("LatestCommentDetailAdapter", "LikeChangeConsumer commentLikeChangeWrapper is null");
                return;
            }
            // Events typed "fromLatestComment" are skipped; every other type toggles the comment.
            if ("fromLatestComment".equals(commentLikeChangeWrapper.getType())) {
                return;
            }
            LatestCommentDetailAdapter fragment = adapter.get();
            if (fragment != null) {
                fragment.recordCommentSource(commentLikeChangeWrapper.getContent());
            }
        }
    }

    /**
     * Toggles each comment whose ID equals commentId: status 1 becomes 0 with the count lowered by
     * one, and status 0 becomes 1 with it raised. For example, status 1 with count "12" gives
     * status 0 and "11". commentId must be non-null, since equals is called on it.
     */
    private void recordCommentSource(String commentId){
        // 评论列表为空
        if (comments == null || comments.size() == 0) {
            MyCenterLog.error("LatestCommentDetailAdapter", "onRefreshOneCommentLikeCount mCommentList is null");
            return;
        }
        for (int i = 0; i < comments.size(); i++) {
            if (comments.get(i) == null) {
                continue;
            }
            Comment comment = comments.get(i);
            if (!commentId.equals(comment.getCommentID())) {
                // 不是这个评论
                continue;
            }
            int likeStatus = comment.getLikeStatus();
            switch (likeStatus) {
                case CODE_CASE_ONE:
                    try {
                        comment.setLikeStatus(CODE_CASE_ZERO);
                        // If the count is not numeric, the status is already flipped but the count
                        // stays, and the row is still redrawn.
                        comment.setLikesCount(Integer.toString(Integer.parseInt(comment.getLikesCount()) - 1));
                    } catch (NumberFormatException e) {
                        MyCenterLog.error("LatestCommentDetailAdapter", "onRefreshOneCommentLikeCount count minus NumberFormatException");
                    }
                    break;
                case CODE_CASE_ZERO:
                    try {
                        comment.setLikeStatus(CODE_CASE_ONE);
                        comment.setLikesCount(Integer.toString(Integer.parseInt(comment.getLikesCount()) + 1));
                    } catch (NumberFormatException e) {
                        MyCenterLog.error("LatestCommentDetailAdapter", "onRefreshOneCommentLikeCount count plus NumberFormatException");
                    }
                    break;
                default:
                    // Any other status leaves the comment untouched and skips the redraw.
                    continue;
            }

            notifyItemChanged(i); //更新ui
        }
    }


    /**
     * 取消点赞变化事件的订阅
     */
    public void trackCopyComment() {
        if (likeChangeSubscription != null){
            RxBus.getInstance().unregister(likeChangeSubscription);
        }
    }
}
