package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A decorating {@code InputStream} that counts the number of bytes read.
 */
public class ByteCountingInputStream extends FilterInputStream {

    /** The byte count. */
    private long byteCount;

    /**
     * Constructs a new {@code ByteCountingInputStream} wrapping the supplied input stream.
     *
     * @param in
     *     the input stream to be wrapped
     */
    public ByteCountingInputStream(final InputStream in) {
        super(in);
    }

    /**
     * Increments the byte count.
     *
     * @param c
     *     the number of bytes to add to the counter, or -1 which is ignored.
     */
    protected final void addCount(final long c) {
        // -1 is the end-of-stream result of read, so a raw read result can be passed in without
        // lowering the count.
        if (c != -1L) {
            this.byteCount += c;
        }
    }


    /**
     * See the general contract of the {@code read} method of {@code InputStream}.
     * <p>
     * Increments the byte count when a byte was read.
     *
     * @return the next byte of data, or -1 if the end of the stream has been reached.
     * @throws IOException if an I/O error occurs.
     */
    @Override public int read() throws IOException {
        final int found = this.in.read();
        // Counts only an actual byte; -1 means end of stream.
        if (found >= 0) {
            addCount(1);
        }
        return found;
    }

    /**
     * See the general contract of the {@code read} method of {@code InputStream}.
     *
     * @param b
     *     the buffer into which the data is read.
     * @return the total number of bytes read into the buffer, or -1 if there is no more data because the end of the
     * stream has been reached.
     * @throws IOException if an I/O error occurs.
     * @see #read(byte[], int, int)
     */
    @Override public int read(final byte[] b) throws IOException {
        // Goes through read(b, off, len) so the counting happens in one place.
        return read(b, 0, b.length);
    }

    /**
     * See the general contract of the {@code read} method of {@code InputStream}.
     * <p>
     * Increments the byte count by the number of bytes read.
     *
     * @param b
     *     the buffer into which the data is read.
     * @param off
     *     the start offset in array b at which the data is written.
     * @param len
     *     the maximum number of bytes to read.
     * @return the total number of bytes read into the buffer, or -1 if there is no more data because the end of the
     * stream has been reached.
     * @throws IOException if an I/O error occurs.
     */
    @Override public int read(final byte[] b, final int off, final int len) throws IOException {
        // A zero-length request returns 0 without touching the wrapped stream, even at end of
        // stream, so nothing is counted.
        if (len == 0) {
            return 0;
        }
        final int found = this.in.read(b, off, len);
        if (found >= 0) {
            addCount(found);
        }
        return found;
    }

    /**
     * Returns the number of bytes read.
     *
     * @return the byte count.
     */
    public long getCount() {
        // Only bytes returned by read are counted. Bytes passed over with skip are not.
        return this.byteCount;
    }
}
