/*
 * Sign-in response that holds the success and failure result codes and adds no fields.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 * 签到接口返回
 */

public class SigninResultResponse extends BaseResponse {
    public static final String CODE_SIGNIN_SUCCESS = "0";
    public static final String CODE_SIGN_IN_FAIL = "1028";
}
