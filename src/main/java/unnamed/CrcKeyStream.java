/*
 * Keeps a three-word key state that is fed one byte at a time through a table-driven CRC-32 step,
 * and derives key bytes from that state. setPassword resets the words to fixed starting values and
 * feeds in the password bytes. updateKeys advances the state by one byte, and nextKeyByte reads
 * from the third word without changing it.
 */
package unnamed;

public class CrcKeyStream {
    private static final int CRC_POLYNOMIAL = 0xEDB88320;
    private static final int MAGIC_NUMBER = 134775813;

    private static final int[] CRC_TABLE = new int[256];
    private static final int INITIAL_KEY_0 = 0x12345678;
    private static final int INITIAL_KEY_1 = 0x23456789;
    private static final int INITIAL_KEY_2 = 0x34567890;

    private final int[] keys = new int[3];

    static {
        // Each table entry is its index shifted right eight times, with the polynomial XORed in
        // whenever a 1 bit drops off, so entry 0 stays 0.
        for (int index = 0; index < 256; index++) {
            int crc = index;
            for (int bit = 0; bit < 8; bit++) {
                boolean bitValue = (crc & 1) == 1;
                crc >>>= 1;
                if (bitValue) {
                    crc ^= CRC_POLYNOMIAL;
                }
            }
            CRC_TABLE[index] = crc;
        }
    }

    private int crc32Update(int crc, byte newByte) {
        // Masking with 0xFF removes the sign extension of newByte and keeps the index in 0..255.
        return CRC_TABLE[(crc ^ newByte) & 0xFF] ^ (crc >>> 8);
    }

    public byte nextKeyByte() {
        int temp = keys[2] | 2;
        // The product may wrap, but bits 8 to 15 depend only on the low 16 bits of temp. For
        // example, keys[2]=0x100 gives 0x102*0x103=0x10506, which yields 0x05.
        return (byte) ((temp * (temp ^ 1) >>> 8) & 0xFF);
    }

    public void setPassword(char[] password, boolean useUnicode) {
        keys[0] = INITIAL_KEY_0;
        keys[1] = INITIAL_KEY_1;
        keys[2] = INITIAL_KEY_2;

        byte[] passwordBytes = CharsetUtils.toBytes(password, useUnicode);
        for (byte pwdByte : passwordBytes) {
            updateKeys((byte) (pwdByte & 0xFF));
        }
    }

    public void updateKeys(byte value) {
        // Order matters here: keys[1] uses the new keys[0], and keys[2] takes the top byte of the
        // new keys[1].
        keys[0] = crc32Update(keys[0], value);
        keys[1] = keys[1] + (keys[0] & 0xFF);
        keys[1] = keys[1] * MAGIC_NUMBER + 1;
        keys[2] = crc32Update(keys[2], (byte) (keys[1] >> 24));
    }
}
