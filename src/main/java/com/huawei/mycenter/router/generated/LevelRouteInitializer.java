/*
 * Registers four level and energy routes. Every one gets a fresh AccountAuthInterceptor as its
 * first interceptor, and two of them add a screen-specific interceptor after it.
 */
package com.huawei.mycenter.router.generated;

import com.huawei.mycenter.router.common.ApplicationRouter;
import com.huawei.mycenter.router.common.RouteRegistry;
import unnamed.AccountAuthInterceptor;
import unnamed.EnergyInterceptor;
import unnamed.HwLevelInterceptor;

/**
 * 路由初始化器
 *
 */
public class LevelRouteInitializer implements ApplicationRouter {
    /**
     * Three routes pass "/mainpage" and true. Only /hw-level-list passes an empty string and
     * false.
     */
    @Override
    public void registerRoutes(RouteRegistry registry) {
        // 注册路由规则
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/energylevel",
    "EnergyActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.level.activity.EnergyActivity", true, new AccountAuthInterceptor(), new EnergyInterceptor());

        // Opens HwLevelListActivity, a different class from the HwLevelActivity that /gradelevel
        // opens further down.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/hw-level-list",
    "HwLevelListActivity",
    "",
    2,
            "com.huawei.mycenter.level.activity.HwLevelListActivity", false, new AccountAuthInterceptor());

        // Mirrors /energylevel: "/mainpage", 1, true, and AccountAuthInterceptor followed by its
        // own screen-specific interceptor.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/gradelevel",
    "HwLevelActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.level.activity.HwLevelActivity", true, new AccountAuthInterceptor(), new HwLevelInterceptor());

        // Unlike /energylevel, it adds no second interceptor, and it passes 3 instead of 1.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/energylist",
    "EnergyListActivity",
    "/mainpage",
    3,
            "com.huawei.mycenter.level.activity.EnergyListActivity", true, new AccountAuthInterceptor());

    }
}
