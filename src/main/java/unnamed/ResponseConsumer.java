package unnamed;

import androidx.annotation.NonNull;

/**
 * Receives the typed response of a request.
 */
public interface ResponseConsumer<R> {
    void onResponse(@NonNull R response);
}
