/*
 * Declares a block cipher: initialize it for one direction with a parameter source, report its
 * name and block size, then process one block at a time.
 */
package unnamed;

public interface BlockCipher {

    void init(boolean isEncrypt, ByteSource para)
            throws IllegalArgumentException;

    String getAlgorithmName();

    int getBlockSize();

    int processBlock(byte[] in, int inOff, byte[] out, int outOff)
            throws DataException, IllegalStateException;

}
