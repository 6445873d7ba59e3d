package unnamed;

public class StreamCipher extends Rc4Base {
    public StreamCipher(int keySize) {
        super(keySize);
    }

    /**
     * Rewrites data from offset to offset + length - 1 in place. index falls by one per byte, and
     * table positions wrap at 256.
     */
    public void process(byte[] data, int offset, int length) {
        int end = length + offset;
        while (offset < end) {
            int current = this.index;
            data[offset] = (byte) (data[offset] + this.permutation[(this.keyLength + current) & 255]);
            this.index = current - 1;
            byte[] table = this.permutation;
            // the slot at the index before the decrement receives the output byte
            table[current & 255] = data[offset];
            offset++;
        }
    }
}
