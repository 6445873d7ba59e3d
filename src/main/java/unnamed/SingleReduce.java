/*
 * ReduceObserver keeps a running value: it stores the first item, then folds each later item in
 * with the reducer. On completion, the value goes to onSuccess, or onComplete runs if no item
 * arrived. If the reducer throws or returns null, upstream is disposed and the error goes to
 * onError. The done flag drops all signals after a terminal one, except that a late error is
 * passed to ii2.s.
 */
package unnamed;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.Objects;

/**
 * Reduces the values of the source with the reducer and emits the final value on completion,
 * or completes empty if the source emitted nothing.
 * @param <T> the value type
 */

public final class SingleReduce<T> extends AbstractMaybe<T> {

    final ObservableSource<T> source;

    final BiFunctionThrowing<T, T, T> reducer;

    public SingleReduce(ObservableSource<T> source,
                        BiFunctionThrowing<T, T, T> reducer) {
        this.source = source;
        this.reducer = reducer;
    }

    @Override
    protected void subscribeObserver(MaybeObserver<? super T> observer) {
        source.subscribe(new ReduceObserver<T>(observer, reducer));
    }

    static final class ReduceObserver<T> implements Observer<T>, Disposable {
        final MaybeObserver<? super T> downstream;

        final BiFunctionThrowing<T, T, T> reducer;

        /**
         * Null means no item has been seen yet, so this null check does the job of a separate
         * flag. The value is cleared on either terminal event.
         */
        T value;
        boolean done;

        Disposable upstream;

        ReduceObserver(MaybeObserver<? super T> downstream,
                       BiFunctionThrowing<T, T, T> reducer) {
            this.downstream = downstream;
            this.reducer = reducer;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription and keeps the first upstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            if (done) {
                return;
            }

            T v = this.value;
            // Example with items 1, 2, 3 and an adding reducer: the value becomes 1, then 3, then
            // 6, and onComplete emits 6.
            if (v == null) {
                this.value = value;
            } else {
                try {
                    v = reducer.apply(v, value);
                    // A null reducer result throws here and takes the same error path as a reducer
                    // exception.
                    this.value = Objects.requireNonNull(v, "The reducer returned a null value");
                } catch (Throwable ex) {
                    m62.b(ex);
                    upstream.dispose();
                    // onError sets done, so any later onNext calls are ignored.
                    onError(ex);
                }
            }
        }

        @Override
        public void onError(Throwable ex) {
            if (done) {
                ii2.s(ex);
                return;
            }
            done = true;
            value = null;
            downstream.onError(ex);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            T v = value;
            value = null;
            if (v != null) {
                downstream.onSuccess(v);
            } else {
                downstream.onComplete();
            }
        }
    }
}
