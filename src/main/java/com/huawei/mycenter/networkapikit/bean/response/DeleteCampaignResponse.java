/*
 * Response for deleting a campaign that holds no data of its own but names two return codes for
 * refused deletions.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

public class DeleteCampaignResponse extends BaseResponse {

    /**
     * 返回码，活动不存在
     */
    public static final String ERROR_CODE_NON_EXISTENT = "1006";

    /**
     * 返回码，活动还未结束
     */
    public static final String ERROR_CODE_NON_FINISH = "1034";
}
