/*
 * Exposes a block of bytes along with its length.
 */
package unnamed;

public interface ByteSource {
    int getLength();

    byte[] getBytes();
}
