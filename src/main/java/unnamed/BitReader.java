/*
 * Reads values of 0 to 63 bits from a byte stream, packing bits least-significant first for
 * LITTLE_ENDIAN and most-significant first for any other order. readBits tops up a 64-bit buffer
 * byte by byte through fillBuffer, then takes the bits directly, or, when the buffer cannot hold
 * enough, merges part of one more byte through readSplitBits. reset clears buffered bits without
 * touching the stream.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class BitReader implements Closeable {
    private final ByteCountingInputStream source;
    private final ByteOrder byteOrder;
    private long bitBuffer;
    private int bitCount;

    private static final long[] masks = new long[64];

    static {
        // masks[i] has the low i bits set, e.g. masks[3] is 7; masks[0] stays 0.
        int i = 1;
        while (i <= 63) {
            masks[i] = (masks[i - 1] << 1) + 1;
            i += 1;
        }
    }

    public BitReader(InputStream source, ByteOrder byteOrder) {
        this.source = new ByteCountingInputStream(source);
        this.byteOrder = byteOrder;
    }

    // completes the requested bits from the next byte and keeps its remaining bits buffered
    private long readSplitBits(int count) throws IOException {
        long val;
        // i is how many bits the next byte must supply. Little-endian trace: 61 buffered, count 63
        // gives i 2, so the byte's low 2 bits go above the buffer, the low 63 bits are returned,
        // and its upper 6 bits become the new buffer.
        int i = count - this.bitCount;
        long lbits = i;
        int consumeBits1 = 8 - i;
        long[] mask = masks;
        long temp = this.source.read();
        // End of stream returns -1, as readBits does.
        if (temp < 0) {
            return temp;
        }

        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            this.bitBuffer = ((mask[i] & temp) << this.bitCount) | this.bitBuffer;
            long newBits = (temp >>> lbits) & mask[consumeBits1];
            val = (mask[count] & this.bitBuffer);
            this.bitBuffer = newBits;
        } else {
            // Big-endian shifts the buffer up by i and appends the byte's top i bits; its low 8-i
            // bits stay buffered.
            this.bitBuffer <<= lbits;
            this.bitBuffer = this.bitBuffer | ((temp >>> consumeBits1) & mask[i]);
            long newBits1 = temp & mask[consumeBits1];
            val = (mask[count] & this.bitBuffer);
            this.bitBuffer = newBits1;

        }

        this.bitCount = consumeBits1;
        return val;

    }

    private long takeBits(int count) {
        long ret;
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            ret = this.bitBuffer;
            long mask = masks[count];
            this.bitBuffer = ret >>> count;
            ret = ret & mask;
        } else {
            long mask1 = masks[count];
            long shift = this.bitCount - count;
            // Big-endian takes the oldest count bits from the top of the valid region; bits above
            // bitCount are ignored because every read masks.
            ret = this.bitBuffer >> shift;
            ret = ret & mask1;
        }
        this.bitCount -= count;
        return ret;
    }

    private boolean fillBuffer(int count) throws IOException {
        // Stopping at 57 keeps one more byte from overflowing 64 bits; returns true only if the
        // stream ends while fewer than count bits are held.
        while (this.bitCount < count && this.bitCount < 57) {
            long temp = this.source.read();
            if (temp < 0) {
                return true;
            }

            if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
                temp = temp << this.bitCount;
                this.bitBuffer = this.bitBuffer | temp;
            } else {
                this.bitBuffer <<= 8;
                this.bitBuffer = this.bitBuffer | temp;
            }
            this.bitCount = this.bitCount + 8;
        }
        return false;
    }

    @Override
    public void close() throws IOException {
        this.source.close();
    }

    public void alignToByte() {
        int remain = this.bitCount;
        remain %= 8;
        if (remain > 0) {
            // Drops bitCount % 8 bits, e.g. 13 held leaves 8, ending the partly read byte.
            takeBits(remain);  // actually this is a discard operation
        }
    }

    public long bitsAvailable() throws IOException {
        long availableByte = this.source.available();
        // Buffered bits plus 8 for each byte the stream reports available.
        return this.bitCount + availableByte * 8;
    }

    public int getBitCount() {
        return this.bitCount;
    }

    public void reset() {
        this.bitBuffer = 0;
        this.bitCount = 0;
    }

    public long getPosition() {
        return this.source.getCount();
    }

    public long readBits(int count) throws IOException {
        // The 63 limit matches the masks table and keeps results non-negative, so -1 stays
        // distinct.
        if (count < 0 || count > 63) {
            throw new IOException("count must not be negative or greater than 63");
        }

        if (fillBuffer(count)) {
            // On -1 the bits already buffered stay in place.
            return -1;
        }

        return this.bitCount < count ? readSplitBits(count) : takeBits(count);

    }
}
