package unnamed;

import androidx.annotation.NonNull;

/**
 * Receives the typed response of a repository's request.
 */
public interface ResponseCallback<R> {
    void onResponse(@NonNull R response);
}
