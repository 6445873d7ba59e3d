/*
 * Forwards items from the main source only after the other source has emitted or completed, and
 * drops every earlier main item. Both subscriptions share one two-slot DisposableArray that the
 * downstream receives, so disposing downstream cancels both. The other source opens a volatile
 * gate, which the main observer reads for each item until one first passes.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class me2<T, U> extends AbstractObservable<T, T> {
    final ObservableSource<U> otherSource;

    public me2(ObservableSource<T> source, ObservableSource<U> other) {
        super(source);
        otherSource = other;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {

        xh2<T> serial = new xh2<T>(observer);
        // Slot 0 holds the main upstream and slot 1 the other source.
        final DisposableArray frc = new DisposableArray(2);

        serial.onSubscribe(frc);

        final MainObserver<T> mainObserver = new MainObserver<T>(serial, frc);

        // The other source is subscribed first, so if it signals during subscription the gate is
        // already open before the main source emits.
        otherSource.subscribe(new OtherObserver(frc, mainObserver, serial));

        source.subscribe(mainObserver);
    }

    static final class MainObserver<T> implements Observer<T> {
        final Observer<? super T> downstream;

        final DisposableArray disposables;

        /**
         * Latches after the first forwarded item, so later items skip the volatile gate read; only
         * the main source's onNext touches it.
         */
        boolean started;

        Disposable upstream;

        /**
         * Written from the other source's callbacks, so it is volatile to be seen on the main
         * source's thread.
         */
        volatile boolean gate;

        MainObserver(Observer<? super T> downstream, DisposableArray disposables) {
            this.downstream = downstream;
            this.disposables = disposables;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                disposables.replace(0, d);
            }
        }

        @Override
        public void onNext(T t) {
            if (!started) {
                if (gate) {
                    started = true;
                } else {
                    return;
                }
            }
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // Terminating the main source also cancels the other source.
            disposables.dispose();
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            disposables.dispose();
            downstream.onComplete();
        }
    }

    final class OtherObserver implements Observer<U> {
        final DisposableArray disposables;

        final MainObserver<T> mainObserver;

        final xh2<T> downstream;

        Disposable otherDisposable;

        OtherObserver(DisposableArray frc, MainObserver<T> mainObserver, xh2<T> serial) {
            this.disposables = frc;
            this.mainObserver = mainObserver;
            this.downstream = serial;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.otherDisposable, d)) {
                this.otherDisposable = d;
                disposables.replace(1, d);
            }
        }

        @Override
        public void onNext(U t) {
            // The first item is enough to open the gate, so the other subscription is cancelled.
            otherDisposable.dispose();
            mainObserver.gate = true;
        }

        @Override
        public void onError(Throwable t) {
            // An error before the other source has emitted ends the whole stream and is passed
            // downstream.
            disposables.dispose();
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // Completion without any item also opens the gate, so main items then flow unchanged.
            mainObserver.gate = true;
        }
    }
}
