package com.huawei.mycenter.community.vm;

import com.huawei.mycenter.networkapikit.bean.request.PublishCommentRequest;
import com.huawei.mycenter.networkapikit.bean.response.PublishCommentResponse;

import unnamed.AbstractNetworkRequest;

/**
 * Publishes a comment on a post.
 */
public class PublishCommentApi extends AbstractNetworkRequest<PublishCommentRequest, PublishCommentResponse> {
    public PublishCommentApi() {
        super("community/v1/publishComment");
    }
}
