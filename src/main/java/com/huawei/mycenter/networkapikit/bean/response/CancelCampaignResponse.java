/*
 * Adds no fields to BaseResponse, only two public result-code string constants named for
 * non-expired and non-signed-up cases.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

public class CancelCampaignResponse extends BaseResponse {
    public static final String ERROR_CODE_NON_EXPIRE = "1025";
    public static final String ERROR_CODE_NON_SIGNUP = "1031";
}
