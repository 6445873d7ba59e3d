package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 * 领取经验值的返回
 */
public class ReceiveExpScoreResponse extends BaseResponse {
}
