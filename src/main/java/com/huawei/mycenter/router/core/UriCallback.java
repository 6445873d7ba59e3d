package com.huawei.mycenter.router.core;

/**
 * What an interceptor calls when it is done with a request: pass it on, or finish the route with
 * a result code (200 started, 301 the request was redirected to its new URI, others failed).
 */
public interface UriCallback {
    void onNext();

    void onComplete(int resultCode);
}
