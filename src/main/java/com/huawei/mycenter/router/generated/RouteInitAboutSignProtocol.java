/*
 * Registers two activity routes, the notify page and the sign-protocol page, with the supplied
 * RouteRegistry when registerRoutes is called; both calls share the same first two strings and the
 * "/mainpage" argument, and neither attaches interceptors.
 */
package com.huawei.mycenter.router.generated;

import com.huawei.mycenter.router.common.ApplicationRouter;
import com.huawei.mycenter.router.common.RouteRegistry;

/**
 * Router module for Protocol Module
 */
public class RouteInitAboutSignProtocol implements ApplicationRouter {

    @Override
    public void registerRoutes(RouteRegistry registry) {
        registry.register("hwmycenter", "com.huawei.mycenter", "/about/notify", "MyCenterNotifyActivity", "/mainpage", 3, "com.huawei.mycenter.protocol.page.activity.MyCenterNotifyActivity", false);
        registry.register("hwmycenter", "com.huawei.mycenter", "/SignProtocolActivity", "SignProtocolActivity", "/mainpage", 2, "com.huawei.mycenter.protocol.page.activity.SignProtocolActivity", false);
    }
}
