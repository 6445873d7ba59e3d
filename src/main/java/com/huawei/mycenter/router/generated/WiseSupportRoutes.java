/*
 * Registers three wisesupport activity routes with the given RouteRegistry, each call pairing a
 * path with an activity short name and its fully qualified class name.
 */
package com.huawei.mycenter.router.generated;

import com.huawei.mycenter.router.common.ApplicationRouter;
import com.huawei.mycenter.router.common.RouteRegistry;

/**
 * 自动生成的路由实现类，请勿修改
 */
public class WiseSupportRoutes implements ApplicationRouter {
    @Override
    public void registerRoutes(RouteRegistry registry) {
        // This entry passes an empty fifth argument and 2, while the other two pass "/mainpage"
        // with 3 and 4.
        registry.register("hwmycenter", "com.huawei.mycenter", "/wisesupportdetail", "WiseSupportDetailActivity", "", 2,
                "com.huawei.mycenter.wisesupport.activity.WiseSupportDetailActivity", false);
        registry.register("hwmycenter", "com.huawei.mycenter", "/wisesupportlist", "WiseSupportActivity", "/mainpage", 3,
                "com.huawei.mycenter.wisesupport.activity.WiseSupportActivity", false);
        registry.register("hwmycenter", "com.huawei.mycenter", "/wisesupportwebpage", "WiseSupportWebActivity", "/mainpage", 4,
                "com.huawei.mycenter.wisesupport.activity.WiseSupportWebActivity", false);
    }
}
