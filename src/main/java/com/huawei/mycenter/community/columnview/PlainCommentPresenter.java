package com.huawei.mycenter.community.columnview;

import android.app.Activity;

import com.huawei.mycenter.community.view.CommentBarController;
import com.huawei.mycenter.networkapikit.bean.request.CommentListRequest;
import com.huawei.mycenter.networkapikit.bean.response.CommentListResponse;

import unnamed.ScrollToCommentListener;

/**
 * The comment list as one column shows it: the latest comments only.
 */
public class PlainCommentPresenter extends CommentPresenter {
    public PlainCommentPresenter(Activity activity, ScrollToCommentListener listener, CommentBarController commentBar) {
        super(activity, listener, commentBar);
    }

    @Override
    protected void fillRequest(CommentListRequest request, boolean firstPage) {
        // The latest comments are all this list asks for.
    }

    @Override
    protected void onFirstPage(CommentListResponse response) {
        // Nothing beside the latest comments.
    }
}
