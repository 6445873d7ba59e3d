/*
 * Response type for top-post requests; it adds no fields to BaseResponse.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

public class TopPostResponse extends BaseResponse {
}
