/*
 * Shared thread pool for account picker work, created on the first getInstance call through the
 * holder class idiom, with 2 core threads, 4 at most, a 10-second keep-alive and an unbounded
 * deque.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

public class AccountPickerExecutor extends ThreadPoolBase {
    private static final class Holder {
        private static final AccountPickerExecutor instance = new AccountPickerExecutor();
    }

    private AccountPickerExecutor() {
        super(2, 4, 10, TimeUnit.SECONDS, new LinkedBlockingDeque<>(), "AccountPicker-Core-Pool");
    }

    public static AccountPickerExecutor getInstance() {
        return AccountPickerExecutor.Holder.instance;
    }
}
