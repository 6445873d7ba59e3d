/*
 * Converts an object to bytes and builds one from bytes; both directions may throw
 * CryptoException.
 */
package unnamed;

public interface ByteSerializable {
    byte[] to() throws CryptoException;

    ByteSerializable from(byte[] data) throws CryptoException;
}
