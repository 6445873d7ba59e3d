package com.huawei.mycenter.networkkit;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import unnamed.ApiException2;

/**
 * Receives either the parsed BaseResponse subtype or an ApiException2.
 */
public interface ResultCallback2<T extends BaseResponse> {
    void onFailed(ApiException2 apiException2);

    void onSuccess(T response);
}
