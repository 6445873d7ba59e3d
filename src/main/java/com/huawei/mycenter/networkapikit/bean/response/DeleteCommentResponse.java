package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 * DeleteCommentResponse
 *
 */
public class DeleteCommentResponse extends BaseResponse {
}
