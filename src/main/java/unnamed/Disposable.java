package unnamed;

import java.util.Objects;

/**
 * Provides the means to dispose (cancel or release) a resource.
 */
public interface Disposable {

    /**
     * Creates and returns a Disposable wrapping the given runnable.
     *
     * @param run the runnable to wrap. Not null.
     * @return the created {@link RunnableDisposable} instance.
     * @throws NullPointerException if runnable is null
     */
    static Disposable fromRunnable(Runnable run) {
        // The null check runs here, so a null runnable fails at creation rather than at dispose
        // time.
        Objects.requireNonNull(run, "run is null");
        return new RunnableDisposable(run);
    }

    /**
     * Returns the shared {@link EmptyDisposable} instance.
     *
     * @return the shared instance
     */
    static Disposable emptyDisposable() {
        // Returns the same instance on every call.
        return EmptyDisposable.INSTANCE;
    }

    /**
     * Disposes the resource.
     */
    void dispose();

    /**
     * Returns true if this resource has been disposed.
     *
     * @return true if this resource has been disposed
     */
    boolean isDisposed();
}
