/*
 * Adds no members to BaseResponse; only its type sets it apart.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

public class CheckInCampaignResponse extends BaseResponse {
}
