/*
 * RxJava operator that drops leading items while the predicate returns true, then passes the first
 * rejected item and everything after it. FilterObserver sits between source and downstream: it
 * hands itself to downstream as the Disposable and tests items only until one is not skipped.
 * After that it sets done and forwards each later item untested. Errors and completion pass
 * straight through, and dispose and isDisposed delegate to the upstream subscription.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * 跳过断言成立的前导元素，之后的元素全部下发
 */
public final class FilteringObservable<T> extends AbstractObservable<T, T> {

    final Predicate<? super T> predicate;

    public FilteringObservable(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new FilterObserver<>(observer, predicate));
    }

    static final class FilterObserver<T> implements Observer<T>, Disposable {
        final Observer<? super T> downstream;
        final Predicate<? super T> predicate;

        Disposable upstream;

        /**
         * Becomes true at the first item the predicate rejects; from then on the predicate is
         * never called again.
         */
        boolean done;

        FilterObserver(Observer<? super T> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable s) {
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (!done) {
                boolean skip;

                try {
                    skip = predicate.test(t);
                } catch (Throwable e) {
                    // A throwing predicate cancels upstream and ends the stream with that error
                    // instead of letting the throw escape onNext.
                    Exceptions.throwIfFatal(e);
                    upstream.dispose();
                    onError(e);
                    return;
                }

                // Example: with predicate x < 3 and input 1, 2, 5, 1, the items 1 and 2 are
                // dropped, while 5 and the later 1 are emitted.
                if (skip) {
                    return;
                }

                done = true;
            }
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
