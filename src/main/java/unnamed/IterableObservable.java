/*
 * Emits each element of an Iterable to one subscriber, then completes. subscribeActual gets the
 * iterator and calls hasNext up front, so an empty or failing source finishes without creating a
 * disposable. Otherwise it hands an IteratorDisposable to onSubscribe. If the observer asked for
 * synchronous fusion during that call, the observer pulls items itself through poll; if not,
 * subscribeActual pushes them through drain. Both paths reject null elements.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.observers.BasicQueueDisposable;

import java.util.Iterator;
import java.util.Objects;

/**
 * Wrap an Iterable and emit its items to a Observer.
 *
 */
public final class IterableObservable<T> extends Observable<T> {
    /**
     * Read on every subscription, so each subscriber gets its own iterator.
     */
    final Iterable<? extends T> source;

    public IterableObservable(Iterable<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        final Iterator<? extends T> it;

        boolean b;

        try {
            it = source.iterator();

            // Calling hasNext inside the try routes exceptions from iterator() or hasNext() to
            // onError instead of throwing them from subscribe.
            b = it.hasNext();
        } catch (Throwable e) {
            // Errors RxJava treats as fatal are rethrown rather than delivered to the observer.
            Exceptions.throwIfFatal(e);
            EmptyDisposable.error(e, observer);
            return;
        }

        // An empty iterable completes with no onNext.
        if (!b) {
            EmptyDisposable.complete(observer);
            return;
        }

        IteratorDisposable<T> parent = new IteratorDisposable<T>(observer, it);

        // onSubscribe must run before any emission; the observer may call requestFusion or dispose
        // inside it.
        observer.onSubscribe(parent);

        // When fused, the observer pulls values through poll, so draining here would emit them
        // twice.
        if (!parent.fused) {
            parent.drain();
        }
    }

    static final class IteratorDisposable<T> extends BasicQueueDisposable<T> {

        final Observer<? super T> downstream;

        final Iterator<? extends T> iterator;

        /**
         * Volatile because dispose may be called from another thread while drain loops.
         */
        volatile boolean disposed;

        /**
         * Set by requestFusion during onSubscribe and checked once afterwards in subscribeActual.
         */
        boolean fused;

        /**
         * The first poll skips hasNext because subscribeActual already confirmed one element
         * exists.
         */
        boolean started;

        /**
         * Once set, every later poll returns null.
         */
        boolean empty;

        IteratorDisposable(Observer<? super T> actual, Iterator<? extends T> it) {
            this.downstream = actual;
            this.iterator = it;
        }

        void drain() {
            for (; ; ) {
                // Disposal is checked before each next so a cancelled subscriber receives nothing
                // further.
                if (isDisposed()) {
                    return;
                }

                T t;

                try {
                    t = iterator.next();

                    // A null element is reported through onError and ends the loop.
                    Objects.requireNonNull(t, "The iterator returned a null value");
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    downstream.onError(e);
                    return;
                }

                downstream.onNext(t);

                // Checked again because the observer may dispose from inside onNext.
                if (isDisposed()) {
                    return;
                }

                boolean b;

                try {
                    b = iterator.hasNext();
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    downstream.onError(e);
                    return;
                }

                if (!b) {
                    // Completion is suppressed if disposal happened during the final hasNext.
                    if (!isDisposed()) {
                        downstream.onComplete();
                    }
                    return;
                }
            }
        }

        @Override
        public T poll() {
            if (empty) {
                return null;
            }
            // For [a, b]: the first poll returns a without calling hasNext, the second finds
            // hasNext true and returns b, and the third finds false, sets empty and returns null.
            if (!started) {
                started = true;
            } else
            if (!iterator.hasNext()) {
                empty = true;
                return null;
            }

            // Unlike drain, exceptions from next or requireNonNull propagate to the caller of
            // poll.
            T t = iterator.next();
            Objects.requireNonNull(t, "The iterator returned a null value");
            return t;
        }

        @Override
        public boolean isEmpty() {
            return empty;
        }

        @Override
        public void clear() {
            // Only marks the queue empty; the iterator is not advanced.
            empty = true;
        }

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        // Only the synchronous mode (bit 1) is supported
        @Override
        public int requestFusion(int mode) {
            // A mode with bit 1 set, such as 3, gets 1. A mode of 2 gets 0, leaving
            // subscribeActual to drain.
            if ((mode & 1) != 0) {
                fused = true;
                return 1;
            }
            return 0;
        }
    }
}
