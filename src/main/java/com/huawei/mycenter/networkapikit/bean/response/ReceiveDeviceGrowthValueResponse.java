package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 * 领取设备成长值的返回
 */
public class ReceiveDeviceGrowthValueResponse extends BaseResponse {
}
