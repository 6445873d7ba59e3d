package com.huawei.mycenter.community.vm;

import com.huawei.mycenter.networkapikit.bean.request.CommentListRequest;
import com.huawei.mycenter.networkapikit.bean.response.CommentListResponse;

import unnamed.AbstractNetworkRequest;

/**
 * Loads a page of a post's comments (latest, and the selected ones) after the given cursors.
 */
public class CommentListApi extends AbstractNetworkRequest<CommentListRequest, CommentListResponse> {
    public CommentListApi() {
        super("community/v1/commentList");
    }
}
