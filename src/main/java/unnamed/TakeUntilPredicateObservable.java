/*
 * Relays items from a source until the predicate returns true for one of them, emits that item,
 * then disposes the source and completes. TakeUntilObserver sits between source and downstream:
 * onSubscribe validates and stores the upstream and hands itself downstream as the disposable.
 * onNext emits each item before testing it. A done flag blocks every signal after the first
 * completion or error.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Predicate;

public final class TakeUntilPredicateObservable<T> extends AbstractObservable<T, T> {
    final Predicate<? super T> predicate;

    public TakeUntilPredicateObservable(StreamSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        this.source.subscribe(new TakeUntilObserver<T>(t, this.predicate));
    }

    static final class TakeUntilObserver<T> implements Observer<T>, DisposableResource {
        final Observer<? super T> downstream;

        final Predicate<? super T> predicate;

        DisposableResource upstream;

        /**
         * Set by the first terminal event; later items are dropped, a later completion is ignored,
         * and a later error goes to GlobalErrorHandler instead of downstream.
         */
        boolean done;

        TakeUntilObserver(Observer<? super T> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(DisposableResource d) {
            if (DisposableChecks.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // the matching item is still emitted before completing
            downstream.onNext(t);

            boolean b;

            try {
                // If the predicate throws, the error first passes through
                // ExceptionUtil.rethrowIfFatal, then the source is disposed and the error is
                // delivered downstream as onError.
                b = predicate.test(t);
            } catch (Throwable e) {
                ExceptionUtil.rethrowIfFatal(e);
                upstream.dispose();
                onError(e);
                return;
            }

            // Example: with predicate x > 2 and source 1, 2, 3, 4, downstream receives 1, 2, 3 and
            // then completion; 4 never arrives because the source has been disposed.
            if (b) {
                done = true;
                upstream.dispose();
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                GlobalErrorHandler.reportError(t);
            } else {
                done = true;
                downstream.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                downstream.onComplete();
            }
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
