/*
 * Holds a 256-byte state table, a key size checked to be 1 to 256, and an index.
 */
package unnamed;

abstract class Rc4Base {
    final byte[] s = new byte[256];
    final int keySize;
    int i;

    Rc4Base(int keySize) {
        if (keySize < 1 || keySize > 256) {
            throw new IllegalArgumentException();
        }
        this.keySize = keySize;
        this.i = 0;
    }
}
