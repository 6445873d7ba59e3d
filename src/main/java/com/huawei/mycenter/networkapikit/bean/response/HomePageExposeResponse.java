/*
 * Subclasses BaseResponse without adding fields, giving this response a distinct type.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

public class HomePageExposeResponse extends BaseResponse {
}
