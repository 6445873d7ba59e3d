/*
 * Adapts an ObservableSource into a Single by subscribing an AllObserver. The observer tests each
 * item, disposes upstream at the first match and signals true, or signals false when the source
 * completes. A done flag lets only the first terminal signal through: later items are ignored and
 * later errors go to the RxJava global error handler. fuseToObservable returns an ObservableAny
 * built from the same source and predicate, passed through the assembly hook.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.fuseable.FuseToObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableAny;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Emits true as soon as one item matches the predicate, false if the source completes without a match.
 */
public final class SingleAll<T> extends Single<Boolean> implements FuseToObservable<Boolean> {
    final ObservableSource<T> source;
    final Predicate<? super T> predicate;

    public SingleAll(ObservableSource<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public Observable<Boolean> fuseToObservable() {
        return RxJavaPlugins.onAssembly(new ObservableAny<>(source, predicate));
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Boolean> observer) {
        // Each subscriber gets a fresh AllObserver, so the done flag and upstream are never shared
        // between subscriptions.
        source.subscribe(new AllObserver<>(observer, predicate));
    }

    static final class AllObserver<T> implements Observer<T>, Disposable {
        final SingleObserver<? super Boolean> downstream;
        /**
         * Set by the first success or error and never cleared.
         */
        boolean done;
        final Predicate<? super T> predicate;
        Disposable upstream;

        AllObserver(SingleObserver<? super Boolean> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second upstream, disposing it and reporting the protocol error.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                // The observer passes itself to downstream, so disposal from downstream reaches
                // upstream through dispose().
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                boolean b;
                try {
                    b = this.predicate.test(t);
                } catch (Throwable e) {
                    Throwable ex = e;
                    Exceptions.throwIfFatal(ex);
                    this.upstream.dispose();
                    onError(ex);
                    return;
                }
                // A non-matching item leaves done false, and the observer keeps waiting for more
                // items or completion.
                if (b) {
                    this.done = true;
                    this.upstream.dispose();
                    this.downstream.onSuccess(Boolean.valueOf(true));
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            if (this.done) {
                // An error arriving after a result was signalled cannot reach downstream, so it is
                // routed to the plugin handler.
                RxJavaPlugins.onError(t);
                return;
            }
            this.done = true;
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // Completion without any match signals false; it is skipped after a match or an error.
            if (!this.done) {
                this.done = true;
                this.downstream.onSuccess(Boolean.valueOf(false));
            }
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
