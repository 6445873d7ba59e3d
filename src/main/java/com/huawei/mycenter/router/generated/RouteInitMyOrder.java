/*
 * Registers the "/my-order" route for MyOrderActivity with the given RouteRegistry and attaches a
 * new AccountAuthInterceptor; unlike the message routes, it passes 2 and false where those pass 1
 * and true.
 */
package com.huawei.mycenter.router.generated;

import com.huawei.mycenter.router.common.ApplicationRouter;
import com.huawei.mycenter.router.common.RouteRegistry;

import unnamed.AccountAuthInterceptor;

/**
 * Router module for MySubscripe Module
 */
public class RouteInitMyOrder implements ApplicationRouter {

    @Override
    public void registerRoutes(RouteRegistry registry) {
        // MyOrderActivity with interceptor
        registry.register("hwmycenter", "com.huawei.mycenter", "/my-order", "MyOrderActivity", "", 2, "com.huawei.mycenter.mysubscripe.activity.MyOrderActivity", false, new AccountAuthInterceptor());
    }
}
