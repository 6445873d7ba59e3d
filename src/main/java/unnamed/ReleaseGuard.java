package unnamed;

import androidx.annotation.NonNull;

/**
 * Guard against work on objects that have been released.
 *
 * The owner marks the guard as released once its resources are freed, and
 * calls #ensureNotReleased() at the beginning of any method that could
 * operate on the released resources; it then throws IllegalStateException.
 */
public abstract class ReleaseGuard {

    @NonNull
    public static ReleaseGuard create() {
        return new ReleaseGuardImpl();
    }

    /**
     * A private constructor allows subclasses only inside this class, so create() is the only way
     * to obtain a guard.
     */
    private ReleaseGuard() {
    }

    abstract void setReleased(boolean released);

    public abstract void ensureNotReleased();

    private static class ReleaseGuardImpl extends ReleaseGuard {
        /**
         * volatile so a release set on one thread is seen by ensureNotReleased on another.
         */
        private volatile boolean released;

        ReleaseGuardImpl() {
        }

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }

        @Override
        public void ensureNotReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
