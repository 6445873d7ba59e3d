/*
 * Adapts an RxJava Observer to two abstract callbacks: each onNext value goes to onSuccess and any
 * error goes to onFailed, while subscription and completion events are ignored.
 */
package com.huawei.mycenter.logic.server.model;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class CallbackHandler<T> {
    /**
     * One observer per handler, returned by every getObserver call, so subscribing it to several
     * streams routes all of them to the same callbacks.
     */
    private Observer<T> observer = new Observer<T>() {
        @Override public void onSubscribe(Disposable disposable) {

        }

        @Override public void onNext(T data) {
            CallbackHandler.this.onSuccess(data);
        }

        @Override public void onError(Throwable e) {
            CallbackHandler.this.onFailed(e);
        }

        @Override public void onComplete() {
        }
    };

    public Observer<T> getObserver() {
        return observer;
    }

    public abstract void onSuccess(T data);

    public abstract void onFailed(Throwable t);
}
