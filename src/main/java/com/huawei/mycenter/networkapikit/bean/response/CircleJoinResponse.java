package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 *加入/解散 圈子响应
 *
 */
public class CircleJoinResponse extends BaseResponse {

}
