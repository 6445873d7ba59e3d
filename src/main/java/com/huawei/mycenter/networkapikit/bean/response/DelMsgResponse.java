package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 * 删除消息通知接口返回处理
 *
 */
public class DelMsgResponse extends BaseResponse {
}
