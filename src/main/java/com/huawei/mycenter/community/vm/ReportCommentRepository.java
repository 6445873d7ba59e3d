package com.huawei.mycenter.community.vm;

import com.huawei.mycenter.networkapikit.bean.request.ReportCommentRequest;
import com.huawei.mycenter.networkapikit.bean.response.ReportCommentResponse;

import unnamed.AbstractNetworkRequest;

/**
 * Sends a user's report of a post, comment or reply with the chosen reason.
 */
public class ReportCommentRepository extends AbstractNetworkRequest<ReportCommentRequest, ReportCommentResponse> {
    public ReportCommentRepository() {
        super("community/v1/reportComment");
    }
}
