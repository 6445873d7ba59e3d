/*
 * Adds nothing to BaseResponse; it exists as its own named response type.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

public class CancelTaskResponse extends BaseResponse {
}
