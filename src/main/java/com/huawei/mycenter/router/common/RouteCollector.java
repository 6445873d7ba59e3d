package com.huawei.mycenter.router.common;

import com.huawei.mycenter.router.core.UriInterceptor;

/**
 * Takes the page routes of a generated table: a path of the app's own scheme and host, the
 * activity it opens and the interceptors it passes first.
 */
public interface RouteCollector {
    void addRoute(String path, String className, UriInterceptor... interceptors);
}
