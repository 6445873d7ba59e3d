/*
 * Wraps a BaseSubject so that signals arriving from several threads reach it one at a time. A
 * caller that finds emitting false under the lock delivers directly and then drains. A caller that
 * finds it true appends its signal to queue and returns, leaving delivery to the emitting caller.
 * done makes calls after a terminal signal return early or dispose, and subscribers attach
 * straight to the wrapped subject.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

final class SerializedSubject<T> extends BaseSubject<T> implements ChunkedList.ElementPredicate<Object> {

    final BaseSubject<T> downstream;

    boolean emitting;
    ChunkedList<Object> queue;
    /**
     * Volatile so each method's unlocked check can skip the lock after termination. The check
     * repeats inside the lock because another thread may set it in between.
     */
    volatile boolean done;

    SerializedSubject(BaseSubject<T> downstream) {
        this.downstream = downstream;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        downstream.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable s) {
        boolean cancel;
        if (done) {
            cancel = true;
        } else {
            synchronized (this) {
                if (done) {
                    cancel = true;
                } else
                if (emitting) {
                    ChunkedList<Object> q = queue;
                    if (q == null) {
                        // Created lazily, only when another caller is already emitting.
                        q = new ChunkedList<Object>(4);
                        queue = q;
                    }
                    q.add(NotificationLite.e(s));
                    return;
                } else {
                    emitting = true;
                    cancel = false;
                }
            }
        }

        if (cancel) {
            // A Disposable arriving after termination is disposed at once instead of being
            // forwarded.
            s.dispose();
            return;
        }

        downstream.onSubscribe(s);
        drainQueue();
    }

    @Override
    public void onNext(T value) {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                ChunkedList<Object> q = queue;
                if (q == null) {
                    q = new ChunkedList<Object>(4);
                    queue = q;
                }
                NotificationLite.k(value);
                q.add(value);
                return;
            }
            emitting = true;
        }

        downstream.onNext(value);
        drainQueue();
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            RxJavaPlugins.s(e);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                done = true;
                if (emitting) {
                    ChunkedList<Object> q = queue;
                    if (q == null) {
                        q = new ChunkedList<Object>(4);
                        queue = q;
                    }
                    // The error goes through setFirst rather than add. done is already set, so
                    // later calls are rejected instead of queued.
                    q.setFirst(NotificationLite.f(e));
                    return;
                }
                emitting = true;
                reportError = false;
            }
        }

        if (reportError) {
            RxJavaPlugins.s(e);
            return;
        }

        // When this caller wins emitting, queue is null, since drainQueue clears emitting only
        // after finding no queue, so there is nothing left to drain.
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            if (emitting) {
                ChunkedList<Object> q = queue;
                if (q == null) {
                    q = new ChunkedList<Object>(4);
                    queue = q;
                }
                q.add(NotificationLite.d());
                return;
            }
            emitting = true;
        }

        downstream.onComplete();
    }

    /**
     * Takes the whole queue under the lock and replays it outside, so others can append to a fresh
     * queue meanwhile. Only when no queue is found does it clear emitting, inside that same lock,
     * so no appended signal is left unreplayed.
     */
    void drainQueue() {
        for (;;) {
            ChunkedList<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            q.forEachWhile(this);
        }
    }

    @Override
    public boolean test(Object o) {
        return NotificationLite.b(o, downstream);
    }
}
