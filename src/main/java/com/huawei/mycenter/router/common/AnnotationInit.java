package com.huawei.mycenter.router.common;

/**
 * The service under which the page route tables are registered.
 */
public interface AnnotationInit {
    void registerRoutes(RouteCollector registry);
}
