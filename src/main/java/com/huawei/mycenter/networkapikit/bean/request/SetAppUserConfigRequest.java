/*
 * Sends one AppUserConfig object. The cache key serializes that object with JsonUtil, so any
 * change to the config gives a different key.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;
import com.huawei.mycenter.util.JsonUtil;

public class SetAppUserConfigRequest extends BaseRequest {
    /**
     * 用户配置信息
     */
    private AppUserConfig appUserCfg;

    @NonNull
    @Override
    public String generateCacheKey() {
        return "SetRankRequest{"
                + "appUserCfg=" + JsonUtil.toJsonString(appUserCfg)
                + '}';
    }

    public AppUserConfig getAppUserCfg() {
        return appUserCfg;
    }

    /**
     * The object is stored by reference, so later edits to it change the key produced by
     * generateCacheKey.
     */
    public void setAppUserCfg(AppUserConfig appUserCfg) {
        this.appUserCfg = appUserCfg;
    }
}
