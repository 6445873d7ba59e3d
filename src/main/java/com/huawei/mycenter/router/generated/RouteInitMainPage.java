/*
 * Adds the "/mainpage" route to the given RouteCollector, naming HomeActivity by string and
 * attaching a MainPageInterceptor and a HotTabInterceptor.
 */
package com.huawei.mycenter.router.generated;

import com.huawei.mycenter.router.common.RouteCollector;
import com.huawei.mycenter.router.common.RouteInitializer;

import unnamed.HotTabInterceptor;
import unnamed.MainPageInterceptor;

/**
 * Router module for Module Main
 */
public class RouteInitMainPage implements RouteInitializer {
    /**
     * New interceptor instances are built on each call, so calling this twice would attach
     * distinct objects.
     */
    @Override
    public void registerRoutes(RouteCollector registry) {
        // Route: /mainpage -> com.huawei.mycenter.module.main.view.HomeActivity
        registry.addRoute("/mainpage", "com.huawei.mycenter.module.main.view.HomeActivity", new MainPageInterceptor(), new HotTabInterceptor());
    }
}
