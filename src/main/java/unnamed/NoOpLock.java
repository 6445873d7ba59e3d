/*
 * A SimpleLock whose lock and unlock do nothing, available as one shared instance.
 */
package unnamed;

public final class NoOpLock implements SimpleLock {

    public static final NoOpLock INSTANCE = new NoOpLock();

    private NoOpLock() {}

    @Override
    public void lock() {}

    @Override
    public void unlock() {}
}
