/*
 * Completable that completes once after a delay on the given scheduler. The observer receives the
 * TimerDisposable before scheduling begins, so it can cancel at any time. The scheduled task is
 * then stored inside that disposable, and disposing it cancels the pending completion.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class CompletableTimer extends Completable {

    final long delay;

    final TimeUnit unit;

    final Scheduler scheduler;

    public CompletableTimer(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        TimerDisposable timerDisposable = new TimerDisposable(observer);
        // onSubscribe comes first so that the observer holds a handle before the timer can fire.
        observer.onSubscribe(timerDisposable);

        // If the observer has already disposed, DisposableHelper.replace disposes the newly
        // scheduled task instead of storing it.
        timerDisposable.replace(scheduler.scheduleDirect(timerDisposable, delay, unit));
    }

    /**
     * Acts as both the scheduled Runnable and the observer's handle. Its reference slot holds the
     * scheduler's Disposable.
     */
    static final class TimerDisposable extends AtomicReference<Disposable> implements Disposable, Runnable {

        private static final long serialVersionUID = 3167244060586201109L;

        final CompletableObserver downstream;

        TimerDisposable(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        void replace(Disposable d) {
            DisposableHelper.replace(this, d);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void run() {
            downstream.onComplete();
        }
    }
}
