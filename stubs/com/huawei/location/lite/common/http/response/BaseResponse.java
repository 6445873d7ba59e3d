package com.huawei.location.lite.common.http.response;

/*
 * Stand-in for the location kit (BaseResponse), which no registry serves: only the members that this app
 * calls.
 */

public class BaseResponse {
}
