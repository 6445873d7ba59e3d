package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 * 上报推送token
 *
 */
public class ReportPushTokenResponse extends BaseResponse {
}
