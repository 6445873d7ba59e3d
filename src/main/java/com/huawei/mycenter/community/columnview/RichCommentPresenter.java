package com.huawei.mycenter.community.columnview;

import android.app.Activity;

import com.huawei.mycenter.community.adapter.WonderfulCommentDetailAdapter;
import com.huawei.mycenter.community.view.CommentBarController;
import com.huawei.mycenter.networkapikit.bean.community.CommentListInfo;
import com.huawei.mycenter.networkapikit.bean.request.CommentListRequest;
import com.huawei.mycenter.networkapikit.bean.response.CommentListResponse;

import unnamed.ScrollToCommentListener;

/**
 * The comment list in column mode: the selected ("wonderful") comments above the latest; a page
 * opened for a reply asks for that reply too.
 */
public class RichCommentPresenter extends CommentPresenter {
    private static final int WONDERFUL_LIMIT = 3;

    private String replyId;

    private String mentionReplyId;

    private WonderfulCommentDetailAdapter wonderfulAdapter;

    public RichCommentPresenter(Activity activity, ScrollToCommentListener listener, CommentBarController commentBar) {
        super(activity, listener, commentBar);
    }

    public void setReplyInfo(String replyId, String mentionReplyId) {
        this.replyId = replyId;
        this.mentionReplyId = mentionReplyId;
    }

    @Override
    protected void fillRequest(CommentListRequest request, boolean firstPage) {
        request.setCurrentReplyID(replyId);
        request.setCurrentMentionReplyID(mentionReplyId);
        if (firstPage) {
            request.setWonderfulCommentLimit(WONDERFUL_LIMIT);
        }
    }

    @Override
    protected void onFirstPage(CommentListResponse response) {
        CommentListInfo wonderful = response.getWonderfulCommentInfos();
        if (wonderful == null || wonderful.getData() == null) {
            return;
        }
        if (wonderfulAdapter == null) {
            wonderfulAdapter = new WonderfulCommentDetailAdapter(viewModel, this, postId);
            rootView.addView(createList(wonderfulAdapter), 0);
        }
        wonderfulAdapter.setPostWrapper(postWrapper);
        wonderfulAdapter.setCallback(listener);
        wonderfulAdapter.updateComments(wonderful.getData());
        wonderfulAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wonderfulAdapter != null) {
            wonderfulAdapter.trackCopyComment();
        }
    }
}
