/*
 * Concatenates two observable sources: items from the wrapped source are relayed to the downstream
 * observer, and when that source completes, the same inner observer subscribes to the other
 * source. The other source's items and its completion then follow. One SequentialDisposable handed
 * downstream holds whichever upstream is current, so disposing it reaches the active subscription.
 * An error from either source goes straight downstream, so the other source is never subscribed
 * after a first-phase error.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Feeds the source to the downstream and, on the source's completion, subscribes the other
 * source with this same observer.
 */
public final class ObservableConcatWith<T> extends AbstractObservable<T, T> {
    final ObservableSource<? extends T> otherSource;
    public ObservableConcatWith(ObservableSource<T> source,
                                ObservableSource<? extends T> other) {
        super(source);
        this.otherSource = other;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        ConcatWithObserver<T> parent = new ConcatWithObserver<>(observer, otherSource);
        // The arbiter reaches the downstream before the source is subscribed, so the downstream
        // can dispose even while the first subscription is being set up.
        observer.onSubscribe(parent.arbiter);
        source.subscribe(parent);
    }

    static final class ConcatWithObserver<T> implements Observer<T> {

        final Observer<? super T> downstream;

        final ObservableSource<? extends T> other;

        // stays true until the source completes
        boolean firstPhase;

        ConcatWithObserver(Observer<? super T> downstream, ObservableSource<? extends T> other) {
            this.downstream = downstream;
            this.other = other;
            this.firstPhase = true;
            this.arbiter = new SequentialDisposable();
        }

        final SequentialDisposable arbiter;

        @Override
        public void onSubscribe(Disposable d) {
            arbiter.replace(d);
        }

        @Override
        public void onNext(T value) {
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // The flag flips before the other source is subscribed, so that source's completion
            // falls to the else branch and completes the downstream.
            if (firstPhase) {
                firstPhase = false;
                other.subscribe(this);
            } else {
                downstream.onComplete();
            }
        }
    }
}
