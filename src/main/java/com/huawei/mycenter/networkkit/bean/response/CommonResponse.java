/*
 * Concrete BaseResponse type that adds no fields of its own.
 */
package com.huawei.mycenter.networkkit.bean.response;

public class CommonResponse extends BaseResponse {
}
