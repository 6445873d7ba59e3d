/*
 * Runs scheduled work on the calling thread; scheduleDirect runs the task at once and blocks for
 * any delay. Each worker keeps a priority queue ordered by execution time, then by submission
 * count. The caller whose enqueue finds no drain in progress becomes the drainer and runs queued
 * tasks until the queue is empty, so work scheduled from inside a running task is queued and runs
 * after that task returns. Delayed tasks are wrapped to sleep until their time and are skipped if
 * the worker is disposed meanwhile.
 */
package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Executes work on the current thread in a trampoline fashion:
 * further work submitted to the scheduler is queued and executed when
 * the current task returns.
 */
public final class TrampolineScheduler extends Scheduler {
    private static final TrampolineScheduler INSTANCE = new TrampolineScheduler();

    /**
     * @return returns an instance of this scheduler
     */
    public static TrampolineScheduler getInstance() {
        return INSTANCE;
    }

    TrampolineScheduler() {
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new TrampolineWorker();
    }

    @Override
    public Disposable scheduleDirect(Runnable run) {
        RxJavaPlugins.onSchedule(run).run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        // Blocks the caller for the whole delay; on interrupt, the interrupt flag is restored, the
        // error goes to RxJavaPlugins.onError and the task is not run.
        try {
            unit.sleep(delay);
            RxJavaPlugins.onSchedule(run).run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            RxJavaPlugins.onError(e);
        }

        return EmptyDisposable.INSTANCE;
    }

    /**
     * Runs its delegate no earlier than execTime by sleeping for the remaining time on the
     * draining thread, which also delays every entry queued behind it.
     */
    static final class SleepingRunnable implements Runnable {
        private final Runnable delegate;
        private final TrampolineWorker worker;
        private final long execTime;

        SleepingRunnable(Runnable delegate, TrampolineWorker trampolineWorker, long execTime) {
            this.delegate = delegate;
            this.worker = trampolineWorker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            if (!worker.disposed) {
                // Example: an execTime of 1000 ms with a clock reading of 940 ms gives a 60 ms
                // sleep; if the time has already passed, the delegate runs at once.
                long delay = execTime - worker.now(TimeUnit.MILLISECONDS);

                if (delay > 0) {
                    try {
                        Thread.sleep(delay);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        RxJavaPlugins.onError(e);
                        return;
                    }
                }

                // Checked again because the worker may have been disposed during the sleep.
                if (!worker.disposed) {
                    delegate.run();
                }

            }
        }
    }

    /**
     * Queue entry; count breaks ties between equal execTime values, so tasks due at the same time
     * run in submission order.
     */
    static final class TimedRunnable implements Comparable<TimedRunnable> {
        final Runnable runnable;
        final long execTime;
        final int count;

        /**
         * Set through the Disposable that enqueue returns; a flagged entry that is still polled is
         * skipped.
         */
        volatile boolean disposed;

        TimedRunnable(Runnable runnable, Long execTime, int count) {
            this.runnable = runnable;
            this.execTime = execTime;
            this.count = count;
        }

        @Override
        public int compareTo(TimedRunnable tr) {
            int compare = Long.compare(execTime, tr.execTime);
            if (compare == 0) {
                return Integer.compare(count, tr.count);
            }
            return compare;
        }
    }

    static final class TrampolineWorker extends Scheduler.Worker implements Disposable {
        final PriorityBlockingQueue<TimedRunnable> queue;
        /**
         * Counts enqueues not yet handled by a drain loop; only the caller that raises it from 0
         * drains.
         */
        private final AtomicInteger wip;
        final AtomicInteger counter;

        volatile boolean disposed;

        TrampolineWorker() {
            this.queue = new PriorityBlockingQueue<>();
            this.wip = new AtomicInteger();
            this.counter = new AtomicInteger();
        }

        @Override
        public Disposable schedule(Runnable run) {
            return enqueue(run, now(TimeUnit.MILLISECONDS));
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            // The entry is ordered by its absolute due time, while the actual wait happens in
            // SleepingRunnable once the drain loop reaches it.
            long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);

            return enqueue(new SleepingRunnable(run, this, execTime), execTime);
        }

        @Override
        public void dispose() {
            // Only sets the flag; the drain loop clears the queue the next time it checks, and
            // later enqueues return without queuing.
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        Disposable enqueue(Runnable run, long execTime) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            TimedRunnable timedRunnable = new TimedRunnable(run, execTime, counter.incrementAndGet());

            queue.add(timedRunnable);

            // missed holds the enqueues this loop is answerable for; when the queue is empty it
            // subtracts them from wip, and a non-zero result means more enqueues arrived
            // meanwhile, so the loop polls again rather than leave them unrun.
            if (wip.getAndIncrement() == 0) {
                int missed = 1;
                for (; ; ) {

                    if (disposed) {
                        queue.clear();
                        return EmptyDisposable.INSTANCE;
                    }

                    TimedRunnable polled = queue.poll();
                    if (polled == null) {
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            return EmptyDisposable.INSTANCE;
                        }
                    } else {
                        if (!polled.disposed) {
                            // Runs on this thread; a schedule call made inside it adds to the
                            // queue and returns at once, because wip is already above zero.
                            polled.runnable.run();
                        }
                    }
                }
            }

            // Reached only by calls that did not drain, such as nested or concurrent ones; the
            // drainer returns EmptyDisposable because its task has already run.
            return Disposable.fromRunnable(new AppendToQueueTask(timedRunnable));
        }

        final class AppendToQueueTask implements Runnable {

            final TimedRunnable timedRunnable;

            AppendToQueueTask(TimedRunnable timedRunnable) {
                this.timedRunnable = timedRunnable;
            }

            @Override
            public void run() {
                // The flag covers an entry the drain loop polls before the removal; the removal
                // keeps it from being polled later.
                timedRunnable.disposed = true;
                queue.remove(timedRunnable);
            }
        }
    }
}
