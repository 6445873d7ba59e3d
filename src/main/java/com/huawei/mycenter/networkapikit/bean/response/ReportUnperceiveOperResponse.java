package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 * 上报不感知行为 返回结果
 *
 */

public class ReportUnperceiveOperResponse extends BaseResponse {
}
