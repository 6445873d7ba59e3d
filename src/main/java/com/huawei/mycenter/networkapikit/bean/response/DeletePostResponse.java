package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 * DeletePostResponse
 *
 */
public class DeletePostResponse extends BaseResponse {
}
