/*
 * An always-empty fuseable queue subscription whose own state is one flag; cancel and dispose both
 * set it and isDisposed reads it.
 */
package unnamed;

import io.reactivex.rxjava3.internal.fuseable.AbstractEmptyQueueFuseable;

public final class CancellableSubscription<T> extends AbstractEmptyQueueFuseable<T> {
    /**
     * Volatile so a cancel on one thread is seen by isDisposed on another.
     */
    volatile boolean disposed;

    @Override
    public void cancel() {
        this.disposed = true;
    }

    @Override
    public void dispose() {
        this.disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
