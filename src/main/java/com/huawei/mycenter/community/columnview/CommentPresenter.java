package com.huawei.mycenter.community.columnview;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.community.adapter.CommentDetailAdapter;
import com.huawei.mycenter.community.adapter.LatestCommentDetailAdapter;
import com.huawei.mycenter.community.view.CommentBarController;
import com.huawei.mycenter.community.vm.CommentDetailViewModel;
import com.huawei.mycenter.community.vm.CommentListApi;
import com.huawei.mycenter.networkapikit.bean.community.Comment;
import com.huawei.mycenter.networkapikit.bean.community.CommentListInfo;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;
import com.huawei.mycenter.networkapikit.bean.request.CommentListRequest;
import com.huawei.mycenter.networkapikit.bean.response.CommentListResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommentRefreshListener;
import unnamed.MyCenterLog;
import unnamed.ScrollToCommentListener;

/**
 * The comment list of a post's detail page: it loads the latest comments page by page (the next
 * page when the page is scrolled to the list's end) into the latest-comments list, whose rows like,
 * reply to, report, copy and delete a comment. A deleted comment or a published reply loads the
 * list again. Subclasses add to the request and to the page what their layout shows.
 */
public abstract class CommentPresenter implements CommentRefreshListener {
    private static final String TAG = "CommentPresenter";

    private static final int PAGE_SIZE = 10;

    protected final Activity activity;

    protected final ScrollToCommentListener listener;

    protected final CommentBarController commentBar;

    protected final CommentDetailViewModel viewModel;

    protected final LinearLayout rootView;

    protected String postId;

    protected String commentId;

    protected PostWrapper postWrapper;

    private final CommentListApi commentListApi = new CommentListApi();

    private final List<Comment> latestComments = new ArrayList<>();

    private LatestCommentDetailAdapter latestAdapter;

    private String sessionId;

    private String latestCursor;

    private boolean hasMore;

    private boolean loading;

    protected CommentPresenter(Activity activity, ScrollToCommentListener listener, CommentBarController commentBar) {
        this.activity = activity;
        this.listener = listener;
        this.commentBar = commentBar;
        rootView = new LinearLayout(activity);
        rootView.setOrientation(LinearLayout.VERTICAL);
        FragmentActivity owner = (FragmentActivity) activity;
        viewModel = new ViewModelProvider(owner,
                ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication()))
                .get(CommentDetailViewModel.class);
        viewModel.getDeleteCommentResult().observe(owner, response -> {
            if (response != null && response.isSuccess()) {
                refreshMode();
            }
        });
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public View getView() {
        return rootView;
    }

    /**
     * @param commentId the comment the page was opened for, which the server puts first; may be null
     */
    public void bindPost(PostWrapper postWrapper, String postId, String commentId) {
        this.postWrapper = postWrapper;
        this.postId = postId;
        this.commentId = commentId;
        if (latestAdapter == null) {
            latestAdapter = new LatestCommentDetailAdapter(viewModel, this, postId);
            rootView.addView(createList(latestAdapter));
        }
        latestAdapter.setPostWrapper(postWrapper);
        latestAdapter.setCallback(listener);
        refreshMode();
    }

    /**
     * The rows are made in a themed context that wraps the activity, as the adapter expects when it
     * looks for the activity one wrapper level down.
     */
    protected RecyclerView createList(CommentDetailAdapter adapter) {
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(activity, activity.getTheme()));
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onRefresh() {
        refreshMode();
    }

    /**
     * Loads the list again from its first page, as after a comment is sent or the account changes.
     */
    public void refreshMode() {
        latestCursor = null;
        hasMore = true;
        loading = false;
        latestComments.clear();
        loadComments();
    }

    public void onListBottomReached() {
        if (hasMore && !loading) {
            loadComments();
        }
    }

    public void onConfigurationChanged() {
        rootView.requestLayout();
    }

    public void onDestroy() {
        commentListApi.cancelQuery();
        if (latestAdapter != null) {
            latestAdapter.dismissMenu();
            latestAdapter.trackCopyComment();
        }
    }

    /**
     * Subclasses set the request's other fields; the first page has no latest cursor yet.
     */
    protected abstract void fillRequest(CommentListRequest request, boolean firstPage);

    /**
     * Subclasses show what else the first page's response holds.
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
            MyCenterLog.error(TAG, "load comments failed, session " + sessionId + ": " + response.getResultCode());
            return;
        }
        if (firstPage) {
            latestComments.clear();
            if (response.getCurrentComment() != null && commentId != null) {
                latestComments.add(response.getCurrentComment());
            }
            onFirstPage(response);
        }
        CommentListInfo latest = response.getLatestCommentInfos();
        List<Comment> comments = latest != null ? latest.getData() : null;
        if (comments != null) {
            latestComments.addAll(comments);
        }
        latestAdapter.updateComments(latestComments);
        latestAdapter.notifyDataSetChanged();
        latestCursor = latest != null ? latest.getCursor() : null;
        hasMore = !TextUtils.isEmpty(latestCursor) && comments != null && !comments.isEmpty();
    }
}
