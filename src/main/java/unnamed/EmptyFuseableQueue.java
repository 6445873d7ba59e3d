/*
 * Abstract base for a source that never holds data: clear, request and cancel do nothing, poll
 * yields null, isEmpty is true and offer throws. Every member except cancel is final, so
 * subclasses can change only cancellation.
 */
package unnamed;

public abstract class EmptyFuseableQueue<T> implements TypedRequestContract<T>, ResponseObserver<T> {
    @Override
    public final void clear() {
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final int mapIndex(int mode) {
        // Keeps only the 2 bit of the requested mode, so mode 3 gives 2 and mode 1 gives 0.
        return mode & 2;
    }

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final T poll() throws Throwable {
        return null;
    }

    @Override
    public final void request(long n) {
    }

    @Override
    public void cancel() {
    }
}
