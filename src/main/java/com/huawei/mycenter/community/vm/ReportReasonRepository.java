package com.huawei.mycenter.community.vm;

import com.huawei.mycenter.networkapikit.bean.request.ReportReasonListRequest;
import com.huawei.mycenter.networkapikit.bean.response.ReportReasonListResponse;

import unnamed.AbstractNetworkRequest;

/**
 * Asks the server for the reasons a user may give when reporting a post or comment.
 */
public class ReportReasonRepository extends AbstractNetworkRequest<ReportReasonListRequest, ReportReasonListResponse> {
    public ReportReasonRepository() {
        super("community/v1/reportReasonList");
    }
}
