package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 * Result of marking notice messages read.
 */
public class NoticeMsgReadResponse extends BaseResponse {
}
