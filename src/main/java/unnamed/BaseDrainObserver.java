/*
 * Buffers items from an upstream source in a queue and leaves delivery to the subclass's drain.
 * onSubscribe picks the queue once: the upstream itself when mapIndex returns 1 or 2, otherwise a
 * bounded queue of prefetch size. The onNext, onError and onComplete callbacks only update the
 * queue, done or errors and then call drain. The inherited integer is shared with subclasses as a
 * work counter, and dispose uses it to decide whether it may clear the queue.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseDrainObserver<R> extends AtomicInteger implements Observer<R>, Disposable {

    private static final long serialVersionUID = -3214213361171757852L;

    final ErrorMode errorMode;
    final int prefetch;

    Disposable upstream;
    SimpleQueue<R> queue;

    volatile boolean done;
    volatile boolean cancelled;

    final SerializedEmitter errors;

    public BaseDrainObserver(int prefetch, ErrorMode errorMode) {
        this.errorMode = errorMode;
        this.errors = new SerializedEmitter();
        this.prefetch = prefetch;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            if (d instanceof ResponseObserver) {
                @SuppressWarnings("unchecked")
                ValueMapper<R> qd = (ResponseObserver<R>) d;

                // 7: 请求任意融合模式（含边界）；1为同步，2为异步
                int m = qd.mapIndex(7);
                if (m == 1) {
                    queue = qd;
                    // Mode 1 sets done before onStart and drain, so the first drain pass can end
                    // the stream once the queue is empty.
                    done = true;

                    onStart();

                    drain();
                    return;
                }
                if (m == 2) {
                    queue = qd;

                    onStart();

                    return;
                }
            }

            // Any other upstream gets a queue bounded by prefetch, which onNext fills.
            queue = new BoundedQueue<>(prefetch);

            onStart();
        }
    }

    @Override
    public final void onNext(R t) {
        // A null item is not queued but still triggers drain, so the call acts as a wake-up
        // signal.
        if (t != null) {
            queue.offer(t);
        }
        drain();
    }

    @Override
    public final void onError(Throwable t) {
        // When addThrowable returns false, the error is dropped and done is left unchanged.
        if (errors.addThrowable(t)) {
            // Only IMMEDIATE mode disposes inner work here; other modes leave it to drain.
            if (errorMode == ErrorMode.IMMEDIATE) {
                disposeInners();
            }
            done = true;
            drain();
        }
    }

    @Override
    public final void onComplete() {
        done = true;
        drain();
    }

    @Override
    public final boolean isDisposed() {
        return cancelled;
    }

    @Override
    public final void dispose() {
        cancelled = true;
        upstream.dispose();
        disposeInners();
        errors.terminate();
        // Only the caller that moves the counter from 0 clears the queue and runs cleanup. If a
        // drain is running, it sees cancelled instead.
        if (getAndIncrement() == 0) {
            queue.clear();
            cleanup();
        }
    }

    abstract void onStart();

    /**
     * Does nothing by default; dispose calls it after clearing the queue.
     */
    void cleanup() {

    }

    abstract void disposeInners();

    abstract void drain();
}
