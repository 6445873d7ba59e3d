package com.huawei.mycenter.message.bean.request;

/**
 * 添加到黑名单请求对象
 */
public class AddToBlackListRequest extends BlackListBaseRequest {
}
