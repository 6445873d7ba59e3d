package com.huawei.mycenter.community.columnview;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.view.CommentBarController;
import com.huawei.mycenter.community.vm.CommentListApi;
import com.huawei.mycenter.networkapikit.bean.community.Comment;
import com.huawei.mycenter.networkapikit.bean.community.CommentListInfo;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.community.Reply;
import com.huawei.mycenter.networkapikit.bean.request.CommentListRequest;
import com.huawei.mycenter.networkapikit.bean.response.CommentListResponse;
import com.huawei.mycenter.util.DateUtil;

import java.util.List;

import unnamed.Logger3;
import unnamed.ScrollToCommentListener;

/**
 * The comment list of a post's detail page: it loads the latest comments page by page (the next
 * page when the page is scrolled to the list's end) and shows each with its author, time and first
 * reply. Subclasses add to the request what their layout shows.
 */
public abstract class CommentPresenter {
    private static final String TAG = "CommentPresenter";

    private static final int PAGE_SIZE = 10;

    protected final Activity activity;

    protected final ScrollToCommentListener listener;

    protected final CommentBarController commentBar;

    protected String postId;

    protected String commentId;

    private final LinearLayout listView;

    private final CommentListApi commentListApi = new CommentListApi();

    private String sessionId;

    private String latestCursor;

    private boolean hasMore;

    private boolean loading;

    protected CommentPresenter(Activity activity, ScrollToCommentListener listener, CommentBarController commentBar) {
        this.activity = activity;
        this.listener = listener;
        this.commentBar = commentBar;
        listView = new LinearLayout(activity);
        listView.setOrientation(LinearLayout.VERTICAL);
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public View getView() {
        return listView;
    }

    /**
     * @param commentId the comment the page was opened for, which the server puts first; may be null
     */
    public void bindPost(PostWrapper postWrapper, String postId, String commentId) {
        this.postId = postId;
        this.commentId = commentId;
        refreshMode();
    }

    /**
     * Loads the list again from its first page, as after a comment is sent or the account changes.
     */
    public void refreshMode() {
        latestCursor = null;
        hasMore = true;
        loading = false;
        listView.removeAllViews();
        loadComments();
    }

    public void onListBottomReached() {
        if (hasMore && !loading) {
            loadComments();
        }
    }

    public void onConfigurationChanged() {
        listView.requestLayout();
    }

    public void onDestroy() {
        commentListApi.cancelQuery();
    }

    /**
     * Subclasses set the request's other fields; the first page has no latest cursor yet.
     */
    protected abstract void fillRequest(CommentListRequest request, boolean firstPage);

    /**
     * Subclasses show what else the response holds before the latest comments of the first page.
     */
    protected abstract void onFirstPage(CommentListResponse response);

    private void loadComments() {
        if (TextUtils.isEmpty(postId)) {
            return;
        }
        loading = true;
        final boolean firstPage = latestCursor == null;
        commentListApi.send(request -> {
            request.setCommentListContentID(postId);
            request.setLatestCommentCursor(latestCursor);
            request.setLatestCommentLimit(PAGE_SIZE);
            request.setCurrentCommentID(commentId);
            fillRequest(request, firstPage);
        }, response -> activity.runOnUiThread(() -> onComments(response, firstPage)));
    }

    private void onComments(CommentListResponse response, boolean firstPage) {
        loading = false;
        if (activity.isFinishing() || !response.isSuccess()) {
            Logger3.error(TAG, "load comments failed, session " + sessionId + ": " + response.getResultCode());
            return;
        }
        if (firstPage) {
            onFirstPage(response);
        }
        CommentListInfo latest = response.getLatestCommentInfos();
        List<Comment> comments = latest != null ? latest.getData() : null;
        if (comments != null) {
            for (Comment comment : comments) {
                addComment(comment);
            }
        }
        latestCursor = latest != null ? latest.getCursor() : null;
        hasMore = !TextUtils.isEmpty(latestCursor) && comments != null && !comments.isEmpty();
    }

    protected void addComment(Comment comment) {
        View row = LayoutInflater.from(activity).inflate(R.layout.item_community_detail_comment, listView, false);
        String nickname = comment.getUserGradeInfo() != null && comment.getUserGradeInfo().getGradeNickName() != null
                ? comment.getUserGradeInfo().getGradeNickName() : comment.getCommentNickname();
        ((TextView) row.findViewById(R.id.community_detail_nickname)).setText(nickname);
        ((TextView) row.findViewById(R.id.community_detail_comment_content)).setText(comment.getCommunityComment());
        ((TextView) row.findViewById(R.id.community_detail_comment_createTime))
                .setText(DateUtil.formatDateTime(activity, comment.getCreateTime(), "", 0));
        TextView replyView = row.findViewById(R.id.community_detail_comment_content_reply);
        List<Reply> replies = comment.getReplies();
        if (replies != null && !replies.isEmpty() && replies.get(0) != null) {
            replyView.setText(replies.get(0).getReply());
            replyView.setVisibility(View.VISIBLE);
        } else {
            replyView.setVisibility(View.GONE);
        }
        listView.addView(row);
    }
}
