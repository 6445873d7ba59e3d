package com.huawei.mycenter.router.core;

import androidx.annotation.NonNull;

/**
 * Told how a started request ended.
 */
public interface RouteCallback {
    void onSuccess(@NonNull RouteRequest request);

    void onError(@NonNull RouteRequest request, int resultCode);
}
