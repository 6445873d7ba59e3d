package com.huawei.mycenter.router.common;

/**
 * A generated URI route table, registered as a service under this interface.
 */
public interface ApplicationRouter {
    void registerRoutes(RouteRegistry registry);
}
