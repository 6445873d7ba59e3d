package unnamed;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.NoSuchElementException;

/**
 * Filter based on the index of the upstream sequence and a default item.
 *
 * @param <T> the reactive type of the upstream values.
 */
public final class SingleWithDefault<T> extends AbstractObservable<T,T> {

    /**
     * Zero-based. Index 2 emits the third item. A negative index never matches, so the default
     * path is taken.
     */
    final long index;

    final T defaultValue;

    final boolean errorOnEmpty;

    /**
     * Constructs an instance with the given source and values.
     *
     * @param source       the upstream source
     * @param index  the target index of the element to retrieve
     * @param defaultValue the value to return if the element was not found
     * @param errorOnEmpty when {@code true} and no default value is set, a {@code NoSuchElementException} is reported
     */
    public SingleWithDefault(ObservableSource<T> source, long index, T defaultValue, boolean errorOnEmpty) {
        super(source);
        this.index = index;
        this.defaultValue = defaultValue;
        this.errorOnEmpty = errorOnEmpty;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new ElementAtObserver<T>(observer, index, defaultValue, errorOnEmpty));
    }

    static final class ElementAtObserver<T> implements Observer<T>, Disposable {
        final Observer<? super T> downstream;

        final long index;

        final T defaultValue;

        final boolean errorOnEmpty;

        Disposable upstream;

        long count;

        boolean done;

        ElementAtObserver(Observer<? super T> actual, long index, T defaultValue, boolean errorOnEmpty) {
            this.downstream = actual;
            this.index = index;
            this.defaultValue = defaultValue;
            this.errorOnEmpty = errorOnEmpty;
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
        public void onSubscribe(Disposable subscription) {
            if (DisposableHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            long c = count;
            // done is set and upstream disposed before emitting, so late events are ignored.
            if (c == index) {
                done = true;
                upstream.dispose();
                downstream.onNext(t);
                downstream.onComplete();
                return;
            }
            count = c + 1;
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                // Errors after done go to RxJavaPlugins instead of downstream.
                RxJavaPlugins.onError(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                T v = defaultValue;
                // Upstream ended before the index was reached. A null default with errorOnEmpty
                // gives NoSuchElementException. A null default without it just completes.
                if (v == null && errorOnEmpty) {
                    downstream.onError(new NoSuchElementException());
                } else {
                    if (v != null) {
                        downstream.onNext(v);
                    }
                    downstream.onComplete();
                }
            }
        }
    }
}
