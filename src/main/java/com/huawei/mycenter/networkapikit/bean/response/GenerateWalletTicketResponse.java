/*
 * Wraps a single string, hwpassData, returned when a wallet ticket is generated; the class neither
 * parses nor checks it.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

public class GenerateWalletTicketResponse extends BaseResponse {
    private String hwpassData;

    public String getHwpassData() {
        return hwpassData;
    }

    public void setHwpassData(String hwpassData) {
        this.hwpassData = hwpassData;
    }
}
