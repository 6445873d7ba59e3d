package unnamed;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A {@link ConnectableObservable} which shares an underlying source and dispatches source
 * emissions to all subscribed {@link Observer}s.
 *
 * @param <T>
 *            the value type of the sequence
 */
public final class ObservablePublish<T> extends ConnectableObservable<T> {
    /** The source observable. */
    final ObservableSource<? extends T> child;
    /** The current output. */
    final AtomicReference<PublishSubscriber<T>> current;

    /**
     * Creates an ObservablePublish instance to publish values of the given source observable.
     * @param source the source observable
     */
    public ObservablePublish(ObservableSource<T> source) {
        this.child = source;
        this.current = new AtomicReference<PublishSubscriber<T>>();
    }

    @Override
    public void connect(Consumer<? super Disposable> w) {
        PublishSubscriber<T> ps;
        // reuse the current subscriber or install a fresh one if it is missing or disposed
        for (;;) {
            // Retries until a live subscriber is current; a disposed one is replaced so a new
            // connection can start after the previous one ended.
            ps = current.get();
            if (ps == null || ps.isDisposed()) {
                PublishSubscriber<T> u = new PublishSubscriber<T>(current);
                if (!current.compareAndSet(ps, u)) {
                    continue;
                }

                ps = u;
            }
            break;
        }

        // Only the caller that flips once from false to true subscribes to the source; the plain
        // get() skips the CAS on later connect calls.
        boolean doConnect = !ps.once.get() && ps.once.compareAndSet(false, true);

        try {
            // hand the connection to the caller before subscribing to the source
            w.accept(ps);
        } catch (Throwable ex) {
            // Fatal errors propagate unchanged; other throwables are rethrown through wrapOrThrow,
            // and the source subscription below is not reached.
            Exceptions.throwIfFatal(ex);
            throw ExceptionHelper.wrapOrThrow(ex);
        }

        if (doConnect) {
            child.subscribe(ps);
        }
    }

    @Override
    public void reset() {
        // Clears only a disposed subscriber; the CAS leaves in place a newer one installed
        // concurrently.
        PublishSubscriber<T> currentSubscriber = current.get();
        if (currentSubscriber != null && currentSubscriber.isDisposed()) {
            current.compareAndSet(currentSubscriber, null);
        }
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Unlike connect, a disposed current subscriber is not replaced here; add below then fails
        // and the child receives the stored terminal event.
        PublishSubscriber<T> u;
        // concurrent connection/disconnection may change the state,
        // we loop to be atomic while the child subscribes
        for (;;) {
            // get the current subscriber
            u = current.get();
            // if there is none yet
            if (u == null) {
                PublishSubscriber<T> nu = new PublishSubscriber<T>(current);
                // create and set it atomically
                if (!current.compareAndSet(u, nu)) {
                    // did not work, perhaps a new subscriber arrived
                    // and created a new subscriber, just retry
                    continue;
                }
                u = nu;
            }
            break;
        }

        // create the inner observer for this child
        PublishObserver<T> inner = new PublishObserver<T>(observer, u);
        // onSubscribe runs before add so the child can dispose early; that case is handled right
        // after the add.
        observer.onSubscribe(inner);
        // this may fail, for example, if the u has been terminated before
        if (u.add(inner)) {
            // the child may have disposed while it was being added
            if (inner.isDisposed()) {
                u.remove(inner);
            }
            return;
        }
        // the subscriber already terminated: deliver its terminal event
        Throwable error = u.error;
        // A null error means completion, which also covers a subscriber terminated by dispose().
        if (error != null) {
            observer.onError(error);
        } else {
            observer.onComplete();
        }
    }

    /**
     * Subscriber that holds on to the array of inner observers (= registered child observers).
     *
     * @param <T> the value type
     */
    static final class PublishSubscriber<T>
    extends AtomicReference<PublishObserver<T>[]>
    implements Observer<T>, Disposable {

        /**
         * The held array is the current set of children; TERMINATED and EMPTY are both zero-length
         * and told apart only by identity.
         */
        private static final long serialVersionUID = -3251430252873581268L;

        /** Indicates this subscriber has been terminated. */
        static final PublishObserver[] TERMINATED = new PublishObserver[0];
        /** Indicates this subscriber has no terminal event yet. */
        static final PublishObserver[] EMPTY = new PublishObserver[0];

        /** Holds onto the current connected PublishSubscriber or null if not connected. */
        final AtomicReference<PublishSubscriber<T>> parent;
        /** The terminal error, or null if none was received. */
        Throwable error;
        /**
         * The upstream disposable.
         */
        final AtomicReference<Disposable> upstream;
        /** Makes sure the source is subscribed to only once. */
        final AtomicBoolean once;

        /**
         * Constructs a PublishSubscriber which
         * holds onto the parent AtomicReference to remove itself when disposed.
         * @param parent the parent reference to the current PublishSubscriber or null if disconnected
         */
        PublishSubscriber(AtomicReference<PublishSubscriber<T>> parent) {
            this.parent = parent;
            this.upstream = new AtomicReference<Disposable>();
            this.once = new AtomicBoolean();
            // Starts with no children; lazySet suffices because the instance reaches other threads
            // through the CAS on parent.
            lazySet(EMPTY);
        }

        @Override
        public void dispose() {
            // Marks terminated first so later add calls fail, detaches from parent only if still
            // current, then disposes the upstream.
            getAndSet(TERMINATED);

            parent.compareAndSet(this, null);

            DisposableHelper.dispose(upstream);
        }

        @Override
        public boolean isDisposed() {
            return get() == TERMINATED;
        }

        @Override
        public void onSubscribe(Disposable s) {
            DisposableHelper.set(upstream, s);
        }

        @Override
        public void onNext(T t) {
            // Iterates a snapshot array; children added or removed during this loop take effect
            // from the next item.
            for (PublishObserver<T> inner : get()) {
                inner.downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            // The observer front is accessed serially as required by spec so
            // no need for CAS on the first terminating event
            // (there is no race between upstream's terminal events)
            if (upstream.get() != DisposableHelper.DISPOSED) {
                // error is written before the TERMINATED swap, so a subscribeActual whose add sees
                // TERMINATED also reads this error.
                error = e;
                upstream.lazySet(DisposableHelper.DISPOSED);

                // Make sure subsequent dispose() calls don't go through
                for (PublishObserver<T> inner : getAndSet(TERMINATED)) {
                    inner.downstream.onError(e);
                }

            } else {
                // Upstream is already DISPOSED by an earlier terminal event or by dispose(), so
                // the error goes to RxJavaPlugins.
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            // The observer front is accessed serially as required by spec so
            // no need for CAS on the first terminating event
            // (there is no race between upstream's terminal events)
            upstream.lazySet(DisposableHelper.DISPOSED);

            // Make sure subsequent dispose() calls don't go through
            for (PublishObserver<T> inner : getAndSet(TERMINATED)) {
                inner.downstream.onComplete();
            }
        }

        /**
         * Atomically adds the inner observer to the current array of observers.
         * @param producer the PublishObserver to add
         * @return true if the observer was added or false if the current front is already
         * terminated
         */
        public boolean add(PublishObserver<T> producer) {
            // Copy-on-write: an array one longer than the current is CASed in; a lost race retries
            // with the fresh array. Duplicates are not checked.
            for (;;) {
                PublishObserver<T>[] c = get();
                if (c == TERMINATED) {
                    return false;
                }

                int len = c.length;

                @SuppressWarnings("unchecked")
                PublishObserver<T>[] u = new PublishObserver[len + 1];
                System.arraycopy(c, 0, u, 0, len);
                u[len] = producer;

                if (compareAndSet(c, u)) {
                    return true;
                }
            }
        }

        /**
         * Atomically removes the inner observer from the current array of observers.
         * @param producer the PublishObserver to remove
         */
        @SuppressWarnings("unchecked")
        public void remove(PublishObserver<T> producer) {
            for (;;) {
                PublishObserver<T>[] c = get();
                int len = c.length;
                // Covers both EMPTY and TERMINATED, so a removal never replaces the terminated
                // marker.
                if (len == 0) {
                    return;
                }

                int j = -1;

                for (int i = 0; i < len; i++) {
                    if (c[i] == producer) {
                        j = i;
                        break;
                    }
                }
                // Not present, e.g. already removed by an earlier dispose.
                if (j < 0) {
                    return;
                }

                PublishObserver<T>[] u;
                if (len == 1) {
                    // Reuses the shared EMPTY instance instead of allocating a new zero-length
                    // array.
                    u = EMPTY;
                } else {
                    u = new PublishObserver[len - 1];
                    System.arraycopy(c, 0, u, 0, j);
                    // Example: len 4 and j 1 copy c[0] into u[0] and c[2..3] into u[1..2].
                    System.arraycopy(c, j + 1, u, j, len - j - 1);
                }
                if (compareAndSet(c, u)) {
                    return;
                }
            }
        }
    }

    /**
     * The inner observer that manages the lifecycle of a child observer and routes signals to it.
     *
     * @param <T> the value type
     */
    static final class PublishObserver<T>
    extends AtomicReference<PublishSubscriber<T>>
    implements Disposable {
        private static final long serialVersionUID = 7463222674719692880L;
        /** The actual child observer. */
        final Observer<? super T> downstream;

        /**
         * Constructs the PublishObserver wrapping the actual child
         * observer and the state.
         * @param downstream the child observer
         * @param subscriber the parent subscriber
         */
        PublishObserver(Observer<? super T> downstream, PublishSubscriber<T> subscriber) {
            this.downstream = downstream;
            // Holding the parent here lets dispose take and clear it exactly once.
            lazySet(subscriber);
        }

        @Override
        public void dispose() {
            // getAndSet makes sure the parent is only notified once
            PublishSubscriber<T> p = getAndSet(null);
            if (p != null) {
                p.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get() == null;
        }
    }
}
