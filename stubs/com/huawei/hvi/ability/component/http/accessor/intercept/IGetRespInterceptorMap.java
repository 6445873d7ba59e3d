package com.huawei.hvi.ability.component.http.accessor.intercept;

/*
 * Stand-in for the video foundation SDK (IGetRespInterceptorMap), which no registry serves: only the
 * members that this app calls.
 */

public class IGetRespInterceptorMap {
}
