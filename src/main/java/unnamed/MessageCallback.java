/*
 * Callback contract with reset and destroy calls, per-period parameters, and a request handler
 * that returns a boolean.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface MessageCallback {
    void reset();

    void setParam(@NonNull String period, @Nullable Object param);

    boolean handleRequest(@NonNull List<String> requestedPeriods, String appId, int month);

    void destroy();
}
