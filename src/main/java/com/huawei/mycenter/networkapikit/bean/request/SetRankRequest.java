/*
 * Request wrapping one AppUserConfig; its cache key embeds that object as rendered by
 * JsonUtil.toJson, so two requests share a key when their configs serialize to the same JSON text.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

public class SetRankRequest extends BaseRequest {
    private AppUserConfig appUserCfg;

    @Override
    public @NonNull String generateCacheKey() {
        return "SetRankRequest{" +
                "appUserCfg=" + com.huawei.mycenter.util.JsonUtil.toJson(appUserCfg) +
                '}';
    }

    public AppUserConfig getAppUserCfg() {
        return appUserCfg;
    }

    public void setAppUserCfg(AppUserConfig appUserCfg) {
        this.appUserCfg = appUserCfg;
    }
}
