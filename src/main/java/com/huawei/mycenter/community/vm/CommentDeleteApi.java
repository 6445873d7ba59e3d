package com.huawei.mycenter.community.vm;

import com.huawei.mycenter.networkapikit.bean.request.DeleteCommentRequest;
import com.huawei.mycenter.networkapikit.bean.response.DeleteCommentResponse;

import unnamed.AbstractNetworkRequest;

public class CommentDeleteApi extends AbstractNetworkRequest<DeleteCommentRequest, DeleteCommentResponse> {
    public CommentDeleteApi() {
        super("community/v1/deleteComment");
    }
}
