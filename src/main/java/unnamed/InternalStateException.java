package unnamed;

import androidx.annotation.Nullable;

/**
 * Unchecked exception carrying an optional, possibly null, message.
 */
final class InternalStateException extends RuntimeException {
  InternalStateException(@Nullable String message) {
    super(message);
  }
}
