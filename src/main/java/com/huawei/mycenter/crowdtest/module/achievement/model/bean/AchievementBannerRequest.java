/*
 * Home-page configuration request whose two overrides both return true, answering yes to the base
 * request's data-cache and page-request-cache queries.
 */
package com.huawei.mycenter.crowdtest.module.achievement.model.bean;

import com.huawei.mycenter.networkapikit.bean.request.HomePageCfgRequest;

public class AchievementBannerRequest extends HomePageCfgRequest {
    @Override
    public boolean needDataCache() {
        return true;
    }

    @Override
    public boolean isNeedCachePageReq() {
        return true;
    }
}
