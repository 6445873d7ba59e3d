package com.huawei.mycenter.message.bean.request;

/**
 * 从黑名单移除请求对象
 */
public class RemoveFromBlackListRequest extends BlackListBaseRequest{
}
