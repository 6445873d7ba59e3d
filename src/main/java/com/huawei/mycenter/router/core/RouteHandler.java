package com.huawei.mycenter.router.core;

import androidx.annotation.NonNull;

/**
 * Carries out a request that reached its route: a handler that does not allow the request's path
 * hands it on; one that does handles it and completes it with a result code.
 */
public abstract class RouteHandler {
    public void handle(@NonNull RouteRequest request, @NonNull UriCallback callback) {
        String path = request.getUri().getPath();
        if (path == null || !isRouteAllowed(path, request)) {
            callback.onNext();
            return;
        }
        handleRoute(path, request, callback);
    }

    protected abstract boolean isRouteAllowed(@NonNull String path, @NonNull RouteRequest request);

    protected abstract void handleRoute(@NonNull String path, @NonNull RouteRequest request,
        @NonNull UriCallback callback);
}
