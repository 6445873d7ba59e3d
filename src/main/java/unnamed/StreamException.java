/*
 * Package-private IOException subtype that carries only an optional message, with no cause.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Stream exception
 *
 */
final class StreamException extends IOException {

    StreamException(@Nullable String message) {
        super(message);
    }
}
