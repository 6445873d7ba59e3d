package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 * 反馈回复
 *
 */
public class FeedBackReplyResponse extends BaseResponse {
}
