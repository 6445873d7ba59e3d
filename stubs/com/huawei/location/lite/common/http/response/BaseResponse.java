package com.huawei.location.lite.common.http.response;

/*
 * Stand-in for the location kit (BaseResponse), which no registry serves: a server answer with its result
 * code, which each response reads in its own way.
 */

public abstract class BaseResponse {
    protected String code;

    public abstract boolean isSuccess();

    public abstract String getApiCode();
}
