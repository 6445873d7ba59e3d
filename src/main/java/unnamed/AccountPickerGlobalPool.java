/*
 * Keeps one shared pool, created lazily through a holder class the first time getInstance runs.
 * Its constructor passes sizes of 1, a 10-second timeout and an unbounded LinkedBlockingQueue.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class AccountPickerGlobalPool extends ThreadPoolBase {
    public AccountPickerGlobalPool() {
        super(1, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), "AccountPicker-global-task-Pool");
    }

    /**
     * The JVM initializes this holder only when getInstance first reads INSTANCE, so the pool is
     * built once and only on demand.
     */
    private static class SingletonHolder {
        private static final AccountPickerGlobalPool INSTANCE = new AccountPickerGlobalPool();
    }

    public static AccountPickerGlobalPool getInstance() {
        return SingletonHolder.INSTANCE;
    }
}
