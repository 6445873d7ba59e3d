package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Represents an emitter that can be terminated or disposed
 * with a Throwable exactly once or enter a drain-loop.
 *
 * @param <T> the value type
 * @param <U> the intermediate queue value type
 * @param <V> the observer's value type
 */
public abstract class QueueDrainSubscriber<T, U, V> extends EmptyBaseHolder implements Observer<T>, FusedQueue<U, V> {

    protected final Observer<? super V> downstream;
    protected final SimpleQueue<U> queue;

    protected volatile boolean cancelled;

    protected volatile boolean done;
    protected Throwable error;

    public QueueDrainSubscriber(Observer<? super V> downstream, SimpleQueue<U> queue) {
        this.downstream = downstream;
        this.queue = queue;
    }

    @Override
    public final boolean isCancelled() {
        return cancelled;
    }

    @Override
    public final boolean isDisposed() {
        return done;
    }

    @Override
    public final Throwable getError() {
        return error;
    }

    @Override
    public abstract void emit(Observer<? super V> o, U v);

    @Override
    public final int requestFusion(int requestMode) {
        return wip.addAndGet(requestMode);
    }

    /**
     * Enters the emission loop and returns true if the caller should drain.
     * @return true if the caller should drain the queue
     */
    public final boolean enter() {
        // Only the caller that moves the counter from 0 gets true and drains; the others just
        // leave their work counted.
        return wip.getAndIncrement() == 0;
    }

    protected final void fastPathEmit(U value, boolean delayError, Disposable dispose) {
        final Observer<? super V> s = downstream;
        final SimpleQueue<U> q = queue;

        // Winning the 0 to 1 swap lets this thread emit directly without queuing.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            emit(s, value);
            // Non-zero after the decrement means other threads queued values meanwhile, so this
            // thread must drain them.
            if (requestFusion(-1) == 0) {
                return;
            }
        } else {
            q.offer(value);
            // The value is queued first, so whichever thread owns the loop will emit it.
            if (!enter()) {
                return;
            }
        }
        DrainHelper.drainLoop(q, s, delayError, dispose, this);
    }

    protected final void fastPathOrderedEmit(U value, boolean delayError, Disposable dispose) {
        final Observer<? super V> observable = downstream;
        final SimpleQueue<U> q = queue;


        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            // Items already queued must go out first, so a new value is queued behind them to keep
            // order.
            if (q.isEmpty()) {
                emit(observable, value);
                if (requestFusion(-1) == 0) {
                    return;
                }
            } else {
                q.offer(value);
            }
        } else {
            q.offer(value);
            if (!enter()) {
                return;
            }
        }
        DrainHelper.drainLoop(q, observable, delayError, dispose, this);
    }
}
