/*
 * Passes a home page configuration response to the HomeCfgCacheService that ServiceRouter finds
 * under the name IHomeCfgCacheService, and does nothing if no such service is returned.
 */
package com.huawei.mycenter.clientcfg.export;

import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.router.ServiceRouter;

import unnamed.HomeCfgCacheService;

public class HomeCfgCacheHelper {

    public static void updateCache(HomePageCfgResponse response){
        HomeCfgCacheService homeCfgCacheService = ServiceRouter.getService(HomeCfgCacheService.class,"IHomeCfgCacheService");
        if (homeCfgCacheService != null){
            homeCfgCacheService.updateHomeCfgCache(response);
        }
    }

}
