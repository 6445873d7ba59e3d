/*
 * An IOException raised when encrypted content is read without a password. The given message names
 * the source and is wrapped in a fixed sentence.
 */
package unnamed;

import java.io.IOException;

public class EncryptedContentException extends IOException {
    private static final long serialVersionUID = 1391070005491684483L;

    public EncryptedContentException(String message) {
        super("Cannot read encrypted content from " + message + " without a password.");
    }
}
