/*
 * Adds no fields to BaseResponse and only names three result codes, all held as strings, so
 * comparing them with a result code needs equals rather than ==.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

public class LikeContentResponse extends BaseResponse {
    /**
     * 重复点赞
     */
    public static final String REPORT_LIKE_REPEAT = "18010";
    /**
     * 点赞失败
     */
    public static final String REPORT_LIKE_FAILED = "18011";
    /**
     * 点赞成功
     */
    public static final String REPORT_LIKE_SUCCESS = "0";
}
