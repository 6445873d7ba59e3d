/*
 * Response body for daily activity statistics that adds nothing beyond the fields inherited from
 * BaseResponse.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

public class DailyActivityStatisticsResponse extends BaseResponse {
}
