/*
 * Carries a cryptographic failure message straight to the CodeMessageException constructor.
 */
package unnamed;

public class CryptoException extends CodeMessageException {
    public CryptoException(String msg) {
        super(msg);
    }
}
