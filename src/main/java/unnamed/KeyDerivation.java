/*
 * Derives one byte block from a password and salt, then slices it into a cipher key, a MAC key and
 * a two-byte verifier. deriveKey must run first, and its output, read with the same KeyParams,
 * feeds the three extract methods. The layout is key bytes, then MAC bytes, then the verifier.
 * writeBlockCounter fills a separate counter block.
 */
package unnamed;

public class KeyDerivation
{
    public static  byte[] deriveKey(final byte[] salt, final char[] password, final KeyParams paramSet,
                                              final boolean forachecker) throws KeyException {
        final NamedBlob derivationParams = new NamedBlob("HmacSHA1", "ISO-8859-1", salt, 1000);

        final KeyGenerator2 pk = new KeyGenerator2(derivationParams);
        final int keylength = paramSet.getKeyLength();
        final int maclength = paramSet.getMacLength();
        // Example: key length 16 and MAC length 20 ask for 38 bytes, and the last 2 become the
        // verifier.
        final int numKeyBytes = keylength + maclength + 2;
        final byte[] derivedKeyBytes = pk.deriveKey(password, numKeyBytes,forachecker);
        if (null == derivedKeyBytes || derivedKeyBytes.length != numKeyBytes) {
            final String msg = String.format("Derived Key invalid for Key Length [%d] MAC Length [%d]",
                    keylength, maclength);
            throw new KeyException(msg);
        }
        return derivedKeyBytes;
    }

    public static  byte[] extractVerifier(final byte[] derivedKeyBytes, final KeyParams paramSet) {
        final byte[] verifier = new byte[2];
        // The verifier starts right after the key and MAC regions, at offset key length plus MAC
        // length.
        System.arraycopy(derivedKeyBytes, paramSet.getKeyLength() + paramSet.getMacLength(), verifier, 0, 2);
        return verifier;
    }

    public static  CipherKey extractKey(final byte[] derivedKeyBytes, final KeyParams paramSet) throws KeyException {
        final byte[] keybytes = new byte[paramSet.getKeyLength()];
        System.arraycopy(derivedKeyBytes, 0, keybytes, 0, keybytes.length);
        return new CipherKey(keybytes);
    }

    public static  StreamingMac createMacKey(final byte[] derivedKeyBytes, final KeyParams paramSet) {
        final byte[] keybytes = new byte[paramSet.getMacLength()];
        System.arraycopy(derivedKeyBytes, paramSet.getKeyLength(), keybytes, 0, keybytes.length);
        final StreamingMac mac = new StreamingMac("HmacSHA1");
        mac.init(keybytes);
        return mac;
    }

    /**
     * Writes blockCount little-endian into bytes 0 to 3 and zeroes bytes 4 to 15; for example, 258
     * gives 02 01 00 00.
     */
    public static  void writeBlockCounter(final byte[] CTR, int blockCount) {
        // CTR is always 16 bytes
        CTR[0] = (byte) blockCount;
        blockCount >>= 8;
        CTR[1] = (byte) blockCount;
        blockCount >>= 8;
        CTR[2] = (byte) blockCount;
        blockCount >>= 8;
        CTR[3] = (byte) blockCount;
        for (int i = 4; i <= 15; i++) {
            CTR[i] = 0;
        }
    }
}
