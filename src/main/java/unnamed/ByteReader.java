/*
 * Contract for reading bytes into a buffer region; failures throw KeyException.
 */
package unnamed;

public interface ByteReader {
    int read(byte[] buffer, int offset, int length) throws KeyException;
}
