/*
 * Response body returning an app user configuration, reusing the AppUserConfig type from the
 * request bean package.
 */
package com.huawei.mycenter.networkapikit.bean.response;

import com.huawei.mycenter.networkapikit.bean.request.AppUserConfig;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

public class GetAppUserConfigResponse extends BaseResponse {

    private AppUserConfig appUserCfg;

    public AppUserConfig getAppUserCfg() {
        return appUserCfg;
    }

    public void setAppUserCfg(AppUserConfig appUserCfg) {
        this.appUserCfg = appUserCfg;
    }
}
