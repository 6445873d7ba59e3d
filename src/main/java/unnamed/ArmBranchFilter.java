/*
 * Rewrites selected 32-bit big-endian words in a byte buffer, converting a 22-bit field between
 * relative and absolute form by adding (encoder) or subtracting (decoder) the word's stream
 * offset. The position field carries that offset from call to call, so buffers must be passed in
 * stream order.
 */
package unnamed;

public final class ArmBranchFilter implements BranchFilter {

    private final boolean encoder;
    private int position;

    public ArmBranchFilter(boolean encoder, int startOffset) {
        this.encoder = encoder;
        this.position = startOffset;
    }

    @Override
    public int filter(byte[] buffer, int baseOffset, int length) {
        // Only whole 4-byte words are visited: with length 10 the loop reads the words at base and
        // base+4 and returns 8, leaving the last 2 bytes untouched and uncounted.
        int limit = (baseOffset + length) - 4;
        int pos = baseOffset;
        while (pos <= limit) {
            byte b0 = buffer[pos];
            byte b1 = buffer[pos + 1];
            if ((b0 == (byte) 64 && (b1 & 192) == 0) || (b0 == Byte.MAX_VALUE && (b1 & 192) == 192)) {
                int value = (((buffer[pos] & 255) << 24) | ((buffer[pos + 1] & 255) << 16) | ((buffer[pos + 2] & 255) << 8) | (buffer[pos + 3] & 255)) << 2;
                int offset = this.encoder
                        ? value + ((pos - baseOffset) + this.position)
                        : value - ((pos - baseOffset) + this.position);

                int shifted = offset >>> 2;
                int sign = (shifted >>> 22) & 1;
                // Bits 22 to 29 all take the value of bit 22, the low 22 bits are kept, and bit 30
                // is set, so the top two bits always become 01.
                int high = (0 - (sign & 1)) << 22;
                int encoded = (shifted & 4194303) | (high & 1073741823) | 1073741824;
                buffer[pos] = (byte) (encoded >>> 24);
                buffer[pos + 1] = (byte) (encoded >>> 16);
                buffer[pos + 2] = (byte) (encoded >>> 8);
                buffer[pos + 3] = (byte) encoded;
                pos += 4;
            } else {
                pos += 4;
            }
        }
        int processed = pos - baseOffset;
        // Advancing by the processed count keeps offsets continuous across successive calls.
        this.position += processed;
        return processed;
    }
}
