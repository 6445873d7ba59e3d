/*
 * Adds no fields; it only defines two result code strings, "0" for success and a separate failure
 * code.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

public class IsChangeGrowthToEnergyResponse extends BaseResponse{
    public static final String CODE_CAHNGE_TO_ENERGY_SUCCESS = "0";

    public static final String CODE_CHANGE_TO_ENRTGY_FAILED = "100012";
}
