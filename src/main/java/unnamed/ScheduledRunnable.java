/*
 * Repeats a task on an ExecutorService: each successful call resubmits this object and stores the
 * new future in second, while setFirst stores a future given by the caller. FINISHED in a slot
 * means disposed; dispose swaps it into both slots and cancels what they held, and a future set
 * afterwards is cancelled at once. runner holds the executing thread during a run so a cancel
 * coming from that thread does not interrupt it.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs the wrapped task and then resubmits itself to the executor; disposing cancels both tracked futures.
 */
final class ScheduledRunnable implements Callable<Void>, Disposable {

    final Runnable runnable;
    final AtomicReference<Future<?>> first;
    final AtomicReference<Future<?>> second;
    final ExecutorService executor;
    Thread runner;

    /**
     * Sentinel compared by identity only; it is never submitted or run.
     */
    static final FutureTask<Void> FINISHED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);

    ScheduledRunnable(Runnable runnable, ExecutorService executor) {
        this.runnable = runnable;
        this.first = new AtomicReference<>();
        this.second = new AtomicReference<>();
        this.executor = executor;
    }

    @Override
    public Void call() {
        runner = Thread.currentThread();
        try {
            runnable.run();
            runner = null;

            // If submit throws, such as a RejectedExecutionException from a shut-down executor,
            // the catch reports it and rethrows, and no further run follows.
            setSecond(executor.submit(this));
        } catch (Throwable ex) {
            runner = null;
            RxJavaPlugins.onError(ex);
            throw ex;
        }
        return null;
    }

    void setFirst(Future<?> f) {
        for (;;) {
            Future<?> o = first.get();
            if (o == FINISHED) {
                // Passing false when called from the running thread keeps the task from
                // interrupting itself; cancels from other threads may interrupt.
                f.cancel(runner != Thread.currentThread());
                return;
            }
            // If dispose swapped in FINISHED between the get and compareAndSet, the CAS fails and
            // the next loop cancels f instead of storing it.
            if (first.compareAndSet(o, f)) {
                return;
            }
        }
    }

    void setSecond(Future<?> f) {
        for (;;) {
            Future<?> o = second.get();
            if (o == FINISHED) {
                f.cancel(runner != Thread.currentThread());
                return;
            }
            if (second.compareAndSet(o, f)) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        Future<?> f = first.getAndSet(FINISHED);
        if (f != null && f != FINISHED) {
            f.cancel(runner != Thread.currentThread());
        }
        f = second.getAndSet(FINISHED);
        if (f != null && f != FINISHED) {
            f.cancel(runner != Thread.currentThread());
        }
    }

    @Override
    public boolean isDisposed() {
        // Only first is checked, because dispose sets both slots to FINISHED together.
        return first.get() == FINISHED;
    }
}
