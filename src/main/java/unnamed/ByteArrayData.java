/*
 * Holds its own copy of a byte range: the public constructors copy exactly length bytes starting
 * at offset, and getData returns that internal array itself.
 */
package unnamed;

public class ByteArrayData implements ByteSource {
    private byte[] data;

    private ByteArrayData(int size) {
        this.data = new byte[size];
    }

    public ByteArrayData(byte[] bytes) {
        this(bytes, 0, bytes.length);
    }

    public ByteArrayData(byte[] bytes, int offset, int length) {
        this(length);
        System.arraycopy(bytes, offset, this.data, 0, length);
    }

    public byte[] getData() {
        return this.data;
    }
}
