package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 * Response for requesting setting rank.
 *
 */
public class SetRankResponse extends BaseResponse {
}
