/*
 * A Handler that moves accessor results onto a looper, the main looper by default, before calling
 * the subclass's doCompleted or doError. onCompleted wraps event and response in a payload under
 * what 0, while onError puts the event in obj and the reason in what. handleMessage tells the two
 * apart by the payload type. When main-thread delivery is turned off, handleMessage runs at once
 * on the reporting thread.
 */
package com.huawei.hvi.ability.component.http.accessor;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Http回调监听类。
 */
public abstract class HttpCallback<E extends InnerEvent, R extends InnerResponse> extends Handler
        implements IHttpCallback<E, R> {
    private static final int R_COMPLETED = 0;

    private boolean isCallbackRunMainThread = true;

    public HttpCallback() {
        super(Looper.getMainLooper());
    }

    public HttpCallback(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        // Success needs both what 0 and a payload; any other message carrying an InnerEvent is
        // treated as an error, so a reason of 0 still reaches doError.
        if (msg.what == R_COMPLETED && msg.obj instanceof CompletedPayload) {
            CompletedPayload payload = (CompletedPayload) msg.obj;
            // Only responses whose event reports data source 1002 are flagged with
            // setFromNetWork(true); all others are left unchanged.
            if (payload.event.getDataFrom() == 1002) {
                payload.response.setFromNetWork(true);
            }
            doCompleted((E) payload.event, (R) payload.response);
        } else if (msg.obj instanceof InnerEvent) {
            doError((E) msg.obj, msg.what);
        }
    }

    @Override
    public void onCompleted(E event, R response) {
        Message msg = new Message();
        msg.what = R_COMPLETED;
        msg.obj = new CompletedPayload<E, R>(event, response);
        if (isCallbackRunMainThread) {
            this.sendMessage(msg);
        } else {
            // A direct call, so the subclass runs on whatever thread the accessor reported from.
            handleMessage(msg);
        }
    }

    @Override
    public void onError(E event, int reason) {
        Message message = new Message();
        message.what = reason;
        message.obj = event;
        if (isCallbackRunMainThread) {
            sendMessage(message);
        } else {
            handleMessage(message);
        }
    }

    public abstract void doCompleted(E event, R response);

    protected abstract void doError(E event, int reason);

    /**
     * Read on every onCompleted and onError call, so a change affects only results reported
     * afterwards.
     */
    public void setCallbackRunMainThread(boolean callbackRunMainThread) {
        isCallbackRunMainThread = callbackRunMainThread;
    }

    /**
     * Bundles event and response, since a Message carries only one obj.
     */
    private static class CompletedPayload<E extends InnerEvent, R extends InnerResponse> {
        private final E event;
        private final R response;

        CompletedPayload(E event, R response) {
            this.event = event;
            this.response = response;
        }
    }
}
