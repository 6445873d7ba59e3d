/*
 * Lock abstraction with a shared factory that chooses which lock type to build.
 */
package unnamed;

import kotlin.Unit;

public interface SimpleLock {
    LockFactory factory = LockFactory.INSTANCE;

    void lock();

    void unlock();

    final class LockFactory {

        static final LockFactory INSTANCE = new LockFactory();

        private LockFactory() {

        }

        /**
         * Returns a CancellableLock only when both arguments are non-null; if either is null it
         * returns a plain DefaultLock.
         */
        public final DefaultLock create(Runnable checkCancelled,
                Function1<? super InterruptedException, Unit> interruptedHandler) {
            return checkCancelled != null && interruptedHandler != null
                    ? new CancellableLock(checkCancelled, interruptedHandler)
                    : new DefaultLock(null, 1, null);
        }
    }
}
