package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 * 删除前置提醒
 *
 */
public class DeleteUnreadRemindsResponse extends BaseResponse {
}
