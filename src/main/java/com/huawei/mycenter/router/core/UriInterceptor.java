package com.huawei.mycenter.router.core;

import androidx.annotation.NonNull;

/**
 * Looks at a routing request before its page starts; ends by calling the callback once.
 */
public interface UriInterceptor {
    void intercept(@NonNull RouteRequest request, @NonNull UriCallback callback);
}
