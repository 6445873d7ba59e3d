/*
 * Wraps an input stream and runs every chunk it reads through a StreamCipher built from the given
 * key length, transforming the bytes in place before returning them.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public class TrackingInputStream extends InputStream {
    /**
     * Set to null by close, which marks the stream as closed.
     */
    private InputStream input;
    private final StreamCipher transformer;
    /**
     * Reused buffer, so single-byte reads take the same transform path as array reads.
     */
    private final byte[] singleByte = new byte[1];
    /**
     * First read failure; once set, every later read and available call rethrows it.
     */
    private IOException pendingException = null;

    public TrackingInputStream(InputStream input, int keyLength) {
        Objects.requireNonNull(input);
        this.input = input;
        this.transformer = new StreamCipher(keyLength);
    }

    @Override
    public int read(byte[] buf, int offset, int length) throws IOException {
        // Zero-length reads return 0 before the closed and failure checks, so they succeed even on
        // a closed stream.
        if (length == 0) {

            return 0;
        }

        if (input == null) {
            throw new JsonIOException("Stream closed");
        }

        if (pendingException != null) {
            throw pendingException;
        }

        int readCnt;
        try {
            readCnt = input.read(buf, offset, length);
        }
        catch (IOException ex) {
            pendingException = ex;
            throw ex;
        }

        if (readCnt == -1) {
            return -1;
        }

        // Only the readCnt bytes actually filled are transformed, in place in the caller's buffer.
        transformer.process(buf, offset, readCnt);
        return readCnt;
    }

    @Override
    public int read() throws IOException {
        int readCnt = read(singleByte, 0, 1);
        // Masking with 0xFF turns a byte such as -1 into 255, keeping it apart from the
        // end-of-stream value -1.
        return readCnt == -1 ? -1 : singleByte[0] & 0xFF;
    }

    @Override
    public int available() throws IOException {
        if (input == null) {
            throw new JsonIOException("Stream closed");
        }

        if (pendingException != null) {
            throw pendingException;
        }

        return input.available();
    }

    @Override
    public void close() throws IOException {
        if (input != null) {
            try {
                input.close();
            } finally {
                // finally clears the reference even when close throws, so the stream still counts
                // as closed.
                input = null;
            }
        }
    }
}
