/*
 * Serializes values into a growable byte array in big-endian order, appending at position, which
 * is also the count of bytes written so far. Each put method first makes room through grow, then
 * writes its bytes and advances position. Each returns this so calls can be chained, and buffer
 * from 0 to position holds the output.
 */
package unnamed;

/**
 * 二进制序列化
 *
 */
public class ByteWriter {

    /**
     * 存储内容
     */
    public byte[] buffer;

    /**
     * 当前长度
     */
    public int position;

    public ByteWriter() {
        buffer = new byte[64];
    }

    public ByteWriter(int size) {
        buffer = new byte[size];
    }

    /**
     * Grows to double the current size, or to exactly position + n if that is larger. For example,
     * a 64-byte buffer at position 60 asked for 10 bytes becomes 128 bytes; a 4-byte buffer asked
     * for 100 bytes becomes 104 bytes.
     */
    private void grow(int n) {
        int newSize = buffer.length * 2;
        int expected = position + n;
        {
            byte[] tmp = new byte[newSize > expected ? newSize : expected];
            System.arraycopy(buffer, 0, tmp, 0, position);
            buffer = tmp;
        }
    }

    /**
     * Writes the low 8 bits of each of the two values as single bytes.
     */
    ByteWriter putBytePair(int a, int b) {
        int pos = position;
        if (pos + 2 > buffer.length)
            grow(2);

        pos = position;
        buffer[pos++] = (byte) a;
        buffer[pos++] = (byte) b;
        position = pos;

        return this;
    }

    /**
     * Writes one byte from a, then b as a big-endian 16-bit value, for 3 bytes in all.
     */
    public ByteWriter putByteShort(int a, int b) {
        int pos = position;
        if (pos + 3 > buffer.length)
            grow(3);

        pos = position;
        buffer[pos++] = (byte) a;
        buffer[pos++] = (byte) (b >>> 8);
        buffer[pos++] = (byte) b;
        position = pos;

        return this;
    }

    /**
     * 写入一个字节
     *
     */
    public ByteWriter putByte(int b) {
        int pos = position;
        // Only the local copy is incremented here; position itself advances on the write below.
        if (++pos > buffer.length)
            grow(1);

        buffer[position++] = (byte) b;

        return this;
    }

    /**
     * 写入n个字节
     *
     * @param value 字节数组
     * @param off   缓冲区起始位置
     * @param n     要写入的字节数
     */
    public ByteWriter putBytes(byte[] value, int off, int n) {
        if (position + n > buffer.length)
            grow(n);

        // A null value still advances position by n, so n bytes are skipped without being copied.
        if (value != null)
            System.arraycopy(value, off, buffer, position, n);
        position += n;

        return this;
    }

    /**
     * 写入一个带符号的int
     *
     */
    public ByteWriter putInt(int i) {
        int pos = position;
        if (pos + 4 > buffer.length) {
            grow(4);
        }

        pos = position;
        buffer[pos++] = (byte) (i >>> 24);
        buffer[pos++] = (byte) (i >>> 16);
        buffer[pos++] = (byte) (i >>> 8);
        buffer[pos++] = (byte) i;
        position = pos;

        return this;
    }

    /**
     * 写入一个带符号的short
     *
     * @param s short
     */
    public ByteWriter putShort(int s) {
        int pos = position;
        if (pos + 2 > buffer.length)
            grow(2);

        pos = position;
        buffer[pos++] = (byte) (s >>> 8);
        buffer[pos++] = (byte) s;
        position = pos;

        return this;
    }

    /**
     * 写入字符串，ASCII字符写入一个字节，汉字写入三个字节（UTF-8）
     *
     * @param s 字符串
     */
    public ByteWriter putString(String s) {
        int n = s.length();
        // Reserves the worst case of 3 bytes per char plus the 2-byte prefix, because the encoded
        // length is only known after the loop.
        if (position + 2 + 3 * n > buffer.length)
            grow(2 + 3 * n);

        // Two-byte big-endian length prefix of the byte count, then one byte per ASCII char and
        // three per ideograph.
        int pos = position + 2;
        for (int i = 0; i < n; i++) {
            char c = s.charAt(i);
            // Accepts only chars from 0x01 to 0x7F and from 0x4E00 to 0x9FFF; the NUL char and
            // everything else throw.
            if (c < 0x0001 || c > 0x007F) {
                if (c < 0x4E00 || c > 0x9FFF) {
                    throw new UnsupportedOperationException();
                }
            }
            // The three-byte form is the UTF-8 encoding of a char in 0x0800 to 0xFFFF; for
            // example, "a" plus one ideograph takes 1 + 3 = 4 bytes.
            if (c > 0x007F) {
                buffer[pos++] = (byte) (0xE0 | c >> 12);
                buffer[pos++] = (byte) (0x80 | c >> 6 & 0x3F);
                buffer[pos++] = (byte) (0x80 | c & 0x3F);
            } else {
                buffer[pos++] = (byte) c;
            }
        }
        // Fills in the prefix left open at the start with the byte count just written; for the
        // 4-byte example this gives 0x00 and 0x04.
        buffer[position] = (byte) ((pos - position - 2) >>> 8);
        buffer[position + 1] = (byte) (pos - position - 2);
        position = pos;

        return this;
    }
}
