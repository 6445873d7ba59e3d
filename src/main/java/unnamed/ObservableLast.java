/*
 * Observable operator that keeps only the most recent upstream item and emits it, followed by
 * completion, when the upstream completes. LastObserver overwrites one field on each onNext, so it
 * holds at most one item. An error drops the held item and is forwarded; disposal also clears it.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Signals the very last item (or none) of the upstream.
 *
 * @param <T> the value type
 */
public final class ObservableLast<T> extends AbstractObservable<T, T> {

    /**
     * Constructs an ObservableLast instance that will take the very last item (or none) of the
     * upstream.
     *
     * @param source the source Observable
     */
    public ObservableLast(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        source.subscribe(new LastObserver<T>(t));
    }

    static final class LastObserver<T> implements Observer<T>, Disposable {
        final Observer<? super T> downstream;
        Disposable upstream;
        T lastValue;

        LastObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        /**
         * The field is cleared before emitting so the item is not retained after delivery. With no
         * item received, only onComplete is sent. For example, the sequence 1, 2, 3 then complete
         * yields 3 and then complete.
         */
        void emitLast() {
            T last = lastValue;
            if (last != null) {
                lastValue = null;
                downstream.onNext(last);
            }
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            // Dropping the reference on dispose keeps a cancelled sequence from holding on to its
            // last item.
            lastValue = null;
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            emitLast();
        }

        @Override
        public void onError(Throwable t) {
            lastValue = null;
            downstream.onError(t);
        }

        @Override
        public void onNext(T t) {
            // Each item replaces the previous one; nothing reaches the downstream until
            // completion.
            lastValue = t;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only when validate accepts the disposable is it stored and this observer handed
            // downstream as the Disposable.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }
    }
}
