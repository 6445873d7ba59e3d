/*
 * Declares no fields of its own; it only adds two result code strings beside the fields inherited
 * from BaseResponse: "0" for success and a separate failure code.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

public class ChangeGrowthToEnergyResponse extends BaseResponse{
    public static final String CODE_QUERY_CAHNGE_TO_ENERGY_SUCCESS = "0";

    public static final String CODE_QUERY_CHANGE_TO_ENERGY_FAILED = "100011";
}
