/*
 * Overrides the base success test so that success means the result code equals exactly "0".
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

public class CheckShopAssistantResp extends BaseResponse {
    /**
     * The comparison uses String.equals, so "00" or " 0" do not count as success.
     */
    private static final String CHECK_ASSIST_SUCCESS_CODE = "0";

    @Override
    public boolean isSuccess() {
        return getResultCode().equals(CHECK_ASSIST_SUCCESS_CODE);
    }
}
