/*
 * Success callback that keeps the context of one pending authorization request (handler, start
 * time, disposable, client id, request id, scope and listener). When the result arrives, it passes
 * all of that context and the result to the handler's handleTimedSuccess.
 */
package unnamed;

import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.mycenter.util.CachedRequestManager;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Hms get auth success callback
 *
 */
public final class AuthSuccessCallback implements SuccessCallback {

    public final HmsServiceBase handler;
    public final long startTime;
    public final Disposable disposable;
    public final String clientId;
    public final int requestId;
    public final String scope;
    public final CachedRequestManager.ResultListener listener;

    public AuthSuccessCallback(HmsServiceBase handler, long startTime, Disposable disposable,
        String clientId, int requestId, String scope, CachedRequestManager.ResultListener listener) {
        this.handler = handler;
        this.startTime = startTime;
        this.disposable = disposable;
        this.clientId = clientId;
        this.requestId = requestId;
        this.scope = scope;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result is cast without a check, so any object other than an AuthHuaweiId throws
        // ClassCastException here, before the handler is reached.
        handler.handleTimedSuccess(startTime, disposable, clientId, requestId, scope, listener, (AuthHuaweiId) result);
    }

}
