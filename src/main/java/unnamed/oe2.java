/*
 * Defers the upstream subscription to a task passed to scheduler.e. subscribeActual first hands
 * the downstream a SubscribeOnObserver as its Disposable, then schedules a SubscribeTask, which
 * subscribes that same observer to the source when it runs. SubscribeOnObserver passes every
 * signal straight through. It tracks two disposables: the upstream one set in onSubscribe, and in
 * its own reference slot the one returned for the scheduled task.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to the source on the given scheduler.
 * @param <T> the value type
 */

public final class oe2<T> extends AbstractObservable<T, T> {

    final a52 scheduler;

    public oe2(ObservableSource<T> source, a52 scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(final Observer<? super T> observer) {
        final SubscribeOnObserver<T> parent = new SubscribeOnObserver<T>(observer);
        // onSubscribe runs before scheduling, so the downstream can dispose even before the task
        // has run.
        observer.onSubscribe(parent);

        parent.setResource(
                scheduler.e(new SubscribeTask(parent))
        );
    }

    static final class SubscribeOnObserver<T>
            extends AtomicReference<Disposable> implements Observer<T>, Disposable {
        private static final long serialVersionUID = 8094547886072529208L;
        final Observer<? super T> downstream;

        /**
         * Kept separate from the object's own reference, which holds the scheduled task's
         * disposable.
         */
        final AtomicReference<Disposable> upstream;

        SubscribeOnObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
            this.upstream = new AtomicReference<>();
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(upstream, d);
        }

        @Override
        public void onNext(T t) {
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
            DisposableHelper.dispose(upstream);
            // Disposes both the established subscription and the pending task. If this runs before
            // setResource, setOnce then finds the slot already disposed and disposes the task's
            // resource instead of storing it.
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            // Only the task slot is checked, and dispose always marks that slot.
            return DisposableHelper.isDisposed(get());
        }

        void setResource(Disposable resource) {
            DisposableHelper.setOnce(this, resource);
        }
    }

    final class SubscribeTask implements Runnable {
        private final SubscribeOnObserver<T> observer;

        SubscribeTask(SubscribeOnObserver<T> observer) {
            this.observer = observer;
        }

        @Override
        public void run() {
            source.subscribe(observer);
        }
    }
}
