/*
 * Exposes at most size bytes of a SeekableByteChannel as an InputStream, starting at the channel's
 * current position. remaining counts down as bytes are handed out. Reads go through one reusable
 * buffer, or through a one-off buffer when a request is bigger than it. close has an empty body,
 * so the channel stays open for its owner.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;

class BoundedInputStream extends InputStream {
    private final SeekableByteChannel channel;
    private final ByteBuffer buffer;
    private long remaining;

    public BoundedInputStream(SeekableByteChannel channel, long size) {
        this.channel = channel;
        this.remaining = size;
        // The buffer is capped at 8192 bytes, and a size of zero or less also gets 8192. For
        // example, size 100 allocates exactly 100 bytes.
        this.buffer = ByteBuffer.allocate((size >= 8192 || size <= 0) ? 8192 : (int) size);
    }

    /**
     * Rewinds and limits the buffer to data bytes, makes one channel read that may return fewer
     * bytes, then flips the buffer so get starts at index 0.
     */
    private int fill(int data) throws IOException {
        ((Buffer) this.buffer).rewind().limit(data);
        int len = this.channel.read(this.buffer);
        ((Buffer) this.buffer).flip();
        return len;
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() {
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        if (this.remaining <= 0) {
            return -1;
        }
        this.remaining--;
        int count = fill(1);
        // A negative count means end of stream and is returned as-is, which gives -1.
        if (count < 0) {
            return count;
        }
        // Masking with 255 turns the signed byte into the 0..255 range that InputStream.read must
        // return.
        return this.buffer.get() & 255;
    }

    @Override // java.io.InputStream
    public int read(byte[] b, int off, int len) throws IOException {
        int count;
        ByteBuffer byteBuffer;
        if (len == 0) {
            return 0;
        }
        long remaining = this.remaining;
        if (remaining <= 0) {
            return -1;
        }
        // Clamps the request so no more than size bytes are ever delivered; with remaining 10 and
        // len 4096, only 10 are read.
        if (len > remaining) {
            len = (int) remaining;
        }
        // Requests that fit use the shared buffer. Larger ones get a buffer of exactly len bytes,
        // which only happens when size was over 8192.
        if (len <= this.buffer.capacity()) {
            count = fill(len);
            byteBuffer = this.buffer;
        } else {
            ByteBuffer allocate = ByteBuffer.allocate(len);
            int read = this.channel.read(allocate);
            ((Buffer) allocate).flip();
            count = read;
            byteBuffer = allocate;
        }
        // A channel read may return fewer than len bytes, so only count bytes are copied and
        // subtracted from remaining.
        if (count >= 0) {
            byteBuffer.get(b, off, count);
            this.remaining -= count;
        }
        return count;
    }
}
