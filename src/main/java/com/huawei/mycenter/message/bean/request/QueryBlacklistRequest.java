/*
 * Request for one page of the blacklist, paged by cursor through BaseCursorRequest.
 */
package com.huawei.mycenter.message.bean.request;

import com.huawei.mycenter.networkkit.bean.request.BaseCursorRequest;

/**
 * 黑名单列表请求对象
 *
 */
public class QueryBlacklistRequest extends BaseCursorRequest {
    public static final int PAGE_ONE = 1;
}
