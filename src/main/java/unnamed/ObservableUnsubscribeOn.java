/*
 * Wraps an upstream source so that a downstream dispose runs the upstream's dispose on the given
 * Scheduler instead of the calling thread. Each subscription gets an UnsubscribeObserver that
 * passes events down while not disposed and is itself the Disposable the downstream receives. Its
 * flag flips once, on the first dispose, which schedules a DisposeTask.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ObservableUnsubscribeOn<T> extends AbstractObservableWithUpstream<T, T> {
    final Scheduler scheduler;

    public ObservableUnsubscribeOn(ObservableSource<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new UnsubscribeObserver<>(observer, this.scheduler));
    }

    /**
     * Extending AtomicBoolean makes the object its own disposed flag: false while active, true
     * once dispose has run.
     */
    static final class UnsubscribeObserver<T> extends AtomicBoolean implements Observer<T>, Disposable {
        private static final long serialVersionUID = 1015244841293359600L;
        final Observer<? super T> downstream;
        final Scheduler scheduler;
        Disposable upstream;

        UnsubscribeObserver(Observer<? super T> observer, Scheduler scheduler) {
            this.downstream = observer;
            this.scheduler = scheduler;
        }

        @Override
        public void dispose() {
            // compareAndSet lets only the first dispose call schedule the task; repeated or
            // concurrent calls do nothing.
            if (this.compareAndSet(false, true)) {
                Scheduler scheduler = this.scheduler;
                scheduler.scheduleDirect(new DisposeTask());
            }
        }

        @Override
        public boolean isDisposed() {
            return this.get();
        }

        @Override
        public void onComplete() {
            if (!this.get()) {
                this.downstream.onComplete();
            }

        }

        @Override
        public void onError(Throwable throwable) {
            // After disposal the downstream no longer gets events, so the error goes to the global
            // RxJavaPlugins handler instead of being lost.
            if (this.get()) {
                RxJavaPlugins.onError(throwable);
            } else {
                this.downstream.onError(throwable);
            }

        }

        @Override
        public void onNext(T t) {
            if (!this.get()) {
                this.downstream.onNext(t);
            }

        }

        @Override
        public void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                // upstream is stored before the downstream receives this observer, so a dispose
                // made from the downstream's onSubscribe finds it set when DisposeTask runs.
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }

        }

        final class DisposeTask implements Runnable {
            DisposeTask() {
            }

            @Override
            public void run() {
                UnsubscribeObserver.this.upstream.dispose();
            }
        }
    }
}
