/*
 * Response whose data is a PointBalanceInfo and whose success check uses its own result code.
 */
package com.huawei.mycenter.networkapikit.bean.point;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

public class PointInfoResponse extends BaseResponse {
    /**
     * 服务端返回成功的结果码
     */
    private static final String POINT_INFO_SUCCESS_CODE = "200000";

    private PointBalanceInfo data;

    public PointBalanceInfo getData() {
        return data;
    }

    /**
     * Success only when the result code equals "200000" exactly; any other code counts as failure.
     */
    @Override
    public boolean isSuccess() {
        return getResultCode().equals(POINT_INFO_SUCCESS_CODE);
    }

    public void setData(PointBalanceInfo data) {
        this.data = data;
    }
}
