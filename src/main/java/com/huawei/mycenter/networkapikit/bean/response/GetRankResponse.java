/*
 * Wraps one AppUserConfig object, a type taken from the request bean package and reused here in a
 * response.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.request.AppUserConfig;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

public class GetRankResponse extends BaseResponse {
    private AppUserConfig appUserCfg;

    public AppUserConfig getAppUserCfg() {
        return appUserCfg;
    }

    public void setAppUserCfg(AppUserConfig appUserCfg) {
        this.appUserCfg = appUserCfg;
    }
}
