/*
 * Takes the value of a Single, maps it to a CompletableSource and relays that source's completion
 * or error to a Result2 observer. Subscription first tries ScalarSourceMapper's shortcut; only if
 * that declines is ConcatMapCompletableObserver subscribed to the source. The observer serializes
 * work through its own atomic counter in drain. Its active flag ensures only one inner source runs
 * at a time, and the single InnerObserver reports inner results back into drain. errorMode decides
 * whether a recorded error ends the stream at once, after the running inner source, or at the end.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps upstream values into CompletableSources and runs them one by one in a sequence.
 *
 * @param <T> the source value type
 */
public final class ConcatMapCompletable<T> extends Completable {
    final Single<T> source;
    final ThrowingFunction<? super T, ? extends CompletableSource> mapper;
    final ErrorMode errorMode;
    /**
     * Passed unchanged to BaseDrainObserver along with errorMode.
     */
    final int prefetch;

    public ConcatMapCompletable(Single<T> source,
                                ThrowingFunction<? super T, ? extends CompletableSource> mapper,
                                ErrorMode errorMode,
                                int prefetch) {
        this.source = source;
        this.mapper = mapper;
        this.errorMode = errorMode;
        this.prefetch = prefetch;
    }

    @Override
    protected void subscribeActual(Result2 observer) {
        // When the helper handles the source itself it returns true, and the source is not
        // subscribed again.
        if (ScalarSourceMapper.tryAsCompletable(source, mapper, observer)) {
            return;
        }
        source.subscribe(new ConcatMapCompletableObserver<>(observer, mapper, errorMode, prefetch));
    }

    static final class ConcatMapCompletableObserver<T> extends BaseDrainObserver<T> {


        private static final long serialVersionUID = 3610901111000061034L;
        final Result2 downstream;

        final ThrowingFunction<? super T, ? extends CompletableSource> mapper;
        final InnerObserver inner;

        /**
         * Written by inner callbacks and read in drain, possibly on other threads, hence volatile.
         * It is set before an inner source is subscribed.
         */
        volatile boolean active;

        ConcatMapCompletableObserver(Result2 actual,
                                     ThrowingFunction<? super T, ? extends CompletableSource> mapper, ErrorMode errorMode, int prefetch) {
            super(prefetch, errorMode);
            this.downstream = actual;
            this.mapper = mapper;
            this.inner = new InnerObserver(this);
        }

        @Override
        void disposeInners() {
            inner.cancel();
        }

        @Override
        void drain() {
            // Only the caller that moves the counter from 0 runs the loop. Concurrent or reentrant
            // calls just bump the counter, so the running loop makes another pass.
            if (getAndIncrement() != 0) {
                return;
            }

            SerializedEmitter errorsRef = errors;
            ErrorMode errorMode = this.errorMode;
            SimpleQueue<T> queue = this.queue;

            for (;;) {
                if (cancelled) {
                    queue.clear();
                    return;
                }

                // IMMEDIATE stops as soon as an error is recorded. BOUNDARY waits until no inner
                // source is active. END skips this check and reports errors only once the source
                // is done and the queue is empty.
                if (errorsRef.get() != null && (errorMode == ErrorMode.IMMEDIATE || (errorMode == ErrorMode.BOUNDARY && !active))) {
                    cancelled = true;
                    queue.clear();
                    errorsRef.tryTerminateConsumer(downstream);
                    return;
                }

                if (!active) {

                    boolean d = done;
                    T v;

                    try {
                        // A failing poll cancels everything, disposes upstream and reports the
                        // throwable as the terminal error.
                        v = queue.poll();
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        cancelled = true;
                        queue.clear();
                        upstream.dispose();
                        errorsRef.tryAddThrowableOrReport(ex);
                        errorsRef.tryTerminateConsumer(downstream);
                        return;
                    }

                    boolean empty = v == null;

                    // The upstream finished and nothing is left, so any collected error or plain
                    // completion is delivered downstream.
                    if (d && empty) {
                        cancelled = true;
                        errorsRef.tryTerminateConsumer(downstream);
                        return;
                    }

                    if (!empty) {

                        CompletableSource cs;

                        try {
                            // A null mapping result becomes a NullPointerException and is handled
                            // like a mapper failure.
                            Object o = Objects.requireNonNull(mapper.apply(v), "The mapper returned a null CompletableSource");
                            cs = (CompletableSource) o;
                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);
                            cancelled = true;
                            queue.clear();
                            upstream.dispose();
                            errorsRef.tryAddThrowableOrReport(ex);
                            errorsRef.tryTerminateConsumer(downstream);
                            return;
                        }

                        // Set before subscribing so that an inner source completing synchronously
                        // clears it again. Its nested drain only increments the counter: the count
                        // goes from 1 to 2, the outer decrement leaves 1, and the loop runs again
                        // to poll the next item.
                        active = true;
                        cs.onResult(inner);
                    }
                }

                // Leaves only when no drain request arrived during this pass; otherwise it loops.
                if (decrementAndGet() == 0) {
                    break;
                }
            }
        }

        @Override
        void onStart() {
            downstream.onSubscribe(this);
        }

        /**
         * Frees the slot for the next item and reruns drain.
         */
        void innerComplete() {
            active = false;
            drain();
        }

        /**
         * Ignored if the error could not be recorded. Otherwise upstream is disposed except in END
         * mode, and drain decides when to terminate.
         */
        void innerError(Throwable e) {
            if (errors.tryAddThrowableOrReport(e)) {
                if (errorMode != ErrorMode.END) {
                    upstream.dispose();
                }
                active = false;
                drain();
            }
        }

        /**
         * A single instance is reused for every inner source. It holds the inner disposable so
         * disposeInners can cancel it.
         */
        static final class InnerObserver extends AtomicReference<RemoteDisposable> implements Result2 {

            private static final long serialVersionUID = 5638352172918776687L;
            final ConcatMapCompletableObserver<?> parent;

            InnerObserver(ConcatMapCompletableObserver<?> parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(RemoteDisposable d) {
                // Accepts the disposable only if none is set yet.
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onComplete() {
                parent.innerComplete();
            }

            @Override
            public void onError(Throwable e) {
                parent.innerError(e);
            }

            void cancel() {
                DisposableHelper.dispose(this);
            }
        }
    }
}
