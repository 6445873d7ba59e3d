/*
 * Extends BaseResponse with a single UserDeviceGrowthValue.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.UserDeviceGrowthValue;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

public class IsGrowthValueAvailableResponse extends BaseResponse {
    private UserDeviceGrowthValue deviceGrowthValue;

    /**
     * Returns the stored reference, which stays null until setDeviceGrowthValue is called.
     */
    public UserDeviceGrowthValue getDeviceGrowthValue() {
        return deviceGrowthValue;
    }

    public void setDeviceGrowthValue(UserDeviceGrowthValue deviceGrowthValue) {
        this.deviceGrowthValue = deviceGrowthValue;
    }
}
