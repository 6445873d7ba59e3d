package com.huawei.mycenter.networkkit;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import unnamed.ServerApiException;

/**
 * Receives either the parsed BaseResponse subtype or a ServerApiException.
 */
public interface ApiResultCallback<T extends BaseResponse> {
    void onFailed(ServerApiException apiException);

    void onSuccess(T response);
}
