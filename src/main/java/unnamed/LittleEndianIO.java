package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.Arrays;

/**
 * Handles little endian primitive IO, using pre-allocated buffers
 */
public class LittleEndianIO {
    /**
     * These scratch buffers are shared by all calls. An instance must not be used from several
     * threads at once, or their bytes overwrite each other.
     */
    private final byte[] shortBuf = new byte[2];
    private final byte[] intBuf = new byte[4];
    private final byte[] longBuf = new byte[8];

    /**
     * Clear buffer so that there are no dirty leftovers in partial reads
     */
    private void clearBuffer(byte[] buffer) {
        Arrays.fill(buffer, (byte)0);
    }

    /**
     * Read a little endian int from the RandomAccessFile
     *
     * @param strm the stream to read
     * @return the value read from stream as an integer
     * @throws IOException
     */
    public int readInt(RandomAccessFile strm) throws IOException {
        strm.readFully(intBuf);
        return parseInt(intBuf);
    }

    public int parseInt(byte[] data) {
        return parseIntAt(data, 0);
    }

    /**
     * The byte at pos is least significant, and pos+3 must be in range. Bytes 01 02 00 00 give
     * 513. A set top bit yields a negative int.
     */
    public int parseIntAt(byte[] data, int pos) {
        int i = (data[pos] & 0xFF) | ((data[pos + 1] & 0xFF) << 8)
                | ((data[pos + 2] & 0xFF) << 16) | ((data[pos + 3] & 0xFF) << 24);
        return i;
    }

    /**
     * Read a long from the RandomAccessFile
     *
     * @param strm the stream to read
     * @return the value read from stream as a long
     * @throws IOException
     */
    public long readLong(RandomAccessFile strm) throws IOException {
        strm.readFully(longBuf);
        return parseLongAt(longBuf, 0);
    }

    /**
     * Read a long from the RandomAccessFile
     *
     * @param strm the stream to read
     * @return the value read from stream as long
     * @throws IOException
     */
    public long readLongPartial(RandomAccessFile strm, int count) throws IOException {
        // Bytes past count stay zero, and count must be 0..8. count 3 with 01 00 02 gives 131073.
        clearBuffer(longBuf);
        strm.readFully(longBuf, 0, count);
        return parseLongAt(longBuf, 0);
    }

    /**
     * Copies up to 8 bytes from pos. When fewer remain, the missing high bytes read as zero, so
     * {34, 12} gives 0x1234 = 4660.
     */
    public long parseLongAt(byte[] data, int pos) {
        long result = 0;

        // Clears first so leftovers from an earlier call can't become high bytes.
        if (data.length - pos < 8) {
            clearBuffer(longBuf);
        }
        System.arraycopy(data, pos, longBuf, 0, Math.min((data.length - pos), 8));

        // Builds from the highest byte down, shifting 8 bits each step.
        result |= (long)(longBuf[7] & 0xFF);
        result <<= 8;
        result |= (long)(longBuf[6] & 0xFF);
        result <<= 8;
        result |= (long)(longBuf[5] & 0xFF);
        result <<= 8;
        result |= (long)(longBuf[4] & 0xFF);
        result <<= 8;
        result |= (long)(longBuf[3] & 0xFF);
        result <<= 8;
        result |= (long)(longBuf[2] & 0xFF);
        result <<= 8;
        result |= (long)(longBuf[1] & 0xFF);
        result <<= 8;
        result |= (long)(longBuf[0] & 0xFF);

        return result;
    }

    /**
     * Read an unsigned short from the RandomAccessFile
     *
     * @param strm the stream to read
     * @return the value read from stream as an integer
     * @throws IOException
     */
    public int readShort(RandomAccessFile strm) throws IOException {
        strm.readFully(shortBuf);
        return parseShortAt(shortBuf, 0);
    }

    /**
     * Unsigned result in 0..65535, so FF FF gives 65535, not -1.
     */
    public int parseShortAt(byte[] data, int pos) {
        return (data[pos] & 0xFF) | ((data[pos + 1] & 0xFF) << 8);
    }

    /**
     * Writes a little endian int to the output stream
     *
     * @param os
     * @throws IOException
     */
    public void writeInt(OutputStream os, int i) throws IOException {
        packInt(intBuf, 0, i);
        os.write(intBuf);
    }

    /**
     * Low byte first, so 0x12345678 is stored as 78 56 34 12. The unsigned shift keeps sign bits
     * out.
     */
    public void packInt(byte[] buf, int pos, int i) {
        buf[pos + 3] = (byte)(i >>> 24);
        buf[pos + 2] = (byte)(i >>> 16);
        buf[pos + 1] = (byte)(i >>> 8);
        buf[pos + 0] = (byte)i;
    }

    /**
     * Writes a little endian long to the output stream
     *
     * @param os
     * @throws IOException
     */
    public void writeLong(OutputStream os, long i) throws IOException {
        packLong(longBuf, 0, i);

        os.write(longBuf);
    }

    public void packLong(byte[] buf, int pos, long i) {
        buf[pos + 7] = (byte)(i >>> 56);
        buf[pos + 6] = (byte)(i >>> 48);
        buf[pos + 5] = (byte)(i >>> 40);
        buf[pos + 4] = (byte)(i >>> 32);
        buf[pos + 3] = (byte)(i >>> 24);
        buf[pos + 2] = (byte)(i >>> 16);
        buf[pos + 1] = (byte)(i >>> 8);
        buf[pos + 0] = (byte)i;
    }

    /**
     * Writes a little endian short to the output stream
     *
     * @param os
     * @throws IOException
     */
    public void writeShort(OutputStream os, int i) throws IOException {
        packShort(shortBuf, 0, i);

        os.write(shortBuf);
    }

    /**
     * Only the low 16 bits are kept, so 0x10001 is written as 01 00.
     */
    public void packShort(byte[] buf, int pos, int i) {
        buf[pos + 1] = (byte)(i >>> 8);
        buf[pos + 0] = (byte)i;
    }
}
