package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

/**
 * 举报原因列表响应.
 */
public class ReportReasonListResponse extends BaseResponse {
    private List<String> reportReasons;

    public List<String> getReportReasons() {
        return reportReasons;
    }
}
