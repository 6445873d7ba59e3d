package com.huawei.mycenter.message.bean.request;

import com.huawei.mycenter.message.export.bean.request.BlackListBaseRequest;

/**
 * 检测该用户是否在黑名单中请求对象
 *
 */
public class IsInBlackListRequest extends BlackListBaseRequest {
}
