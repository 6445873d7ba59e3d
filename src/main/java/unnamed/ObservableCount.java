/*
 * Counts how many items the upstream emits and, on completion, sends that count as one Long
 * followed by completion; an empty source yields 0. CountObserver sits between source and
 * downstream and passes itself to the downstream as its Disposable, so disposing downstream
 * reaches the upstream.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Counts the number of items emitted by the source and emits only this value. */
public final class ObservableCount<T> extends AbstractObservable<T, Long> {

    public ObservableCount(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super Long> observer) {
        source.subscribe(new CountObserver(observer));
    }

    static final class CountObserver implements Observer<Object>, Disposable {
        final Observer<? super Long> downstream;

        Disposable upstream;

        long count;

        CountObserver(Observer<? super Long> downstream) {
            this.downstream = downstream;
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
            if (DisposableHelper.j(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object t) {
            // Items themselves are discarded; only the tally matters, e.g. three items end as
            // onNext(3L) then onComplete.
            count++;
        }

        @Override
        public void onError(Throwable t) {
            // An error ends the stream without emitting the partial count.
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onNext(count);
            downstream.onComplete();
        }
    }
}
