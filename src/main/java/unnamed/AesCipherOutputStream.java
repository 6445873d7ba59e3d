/*
 * Encrypts written data in 16-byte blocks for a password-based encrypter. createEngine builds a
 * PasswordEncrypter and writes its salt and password verifier raw, ahead of any encrypted bytes.
 * write holds back any tail shorter than 16 bytes, so the superclass receives whole blocks until
 * the end. finish pushes that tail through, appends the encrypter's final MAC raw, and then lets
 * the superclass finish.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

class AesCipherOutputStream extends EncryptingOutputStream<PasswordEncrypter> {
    private byte[] buffer = new byte[16];
    private int bufferedCount = 0;

    public AesCipherOutputStream(CountingOutputStream outputStream, EncryptionOptions options, char[] password, boolean useUtf8ForPassword) throws IOException {
        super(outputStream, options, password, useUtf8ForPassword);
    }

    private void writeEncryptionHeader(PasswordEncrypter encrypter) throws IOException {
        this.writeRaw(encrypter.getSaltBytes());
        this.writeRaw(encrypter.getPasswordVerifier());
    }

    @Override
    public void finish() throws IOException {
        // The leftover partial block goes through super.write so it is encrypted before the MAC is
        // read; the MAC is written last.
        if (this.bufferedCount != 0) {
            super.write(this.buffer, 0, this.bufferedCount);
            this.bufferedCount = 0;
        }

        this.writeRaw(this.getEngine().getFinalMac());
        super.finish();
    }

    @Override
    public void write(int b) throws IOException {
        this.write(new byte[]{(byte)b});
    }

    @Override
    public void write(byte[] b) throws IOException {
        this.write(b, 0, b.length);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        // Example with bufferedCount 10 and len 30: 6 bytes fill the buffer and 16 are written;
        // len becomes 24; the last 8 bytes are buffered; the middle 16 are written straight from
        // b.
        if (len >= 16 - this.bufferedCount) {
            System.arraycopy(b, off, this.buffer, this.bufferedCount, 16 - this.bufferedCount);
            super.write(this.buffer, 0, this.buffer.length);
            int headLength = 16 - this.bufferedCount;
            len -= headLength;
            this.bufferedCount = 0;
            int remainder = 0;
            if (len != 0) {
                // keep the trailing partial block buffered until more data or finish()
                remainder = len % 16;
                if (remainder != 0) {
                    // Copies the final remainder bytes, which start at off + headLength + len -
                    // remainder, to the front of the now-empty buffer.
                    System.arraycopy(b, off + headLength + len - remainder, this.buffer, 0, remainder);
                    this.bufferedCount = remainder;
                    len -= remainder;
                }
            }

            super.write(b, off + headLength, len);
        } else {
            // A write that cannot complete a block is only appended to the buffer, so nothing
            // reaches the superclass yet.
            System.arraycopy(b, off, this.buffer, this.bufferedCount, len);
            this.bufferedCount += len;
        }

    }

    @Override
    protected PasswordEncrypter createEngine(OutputStream outputStream, EncryptionOptions options, char[] password, boolean useUtf8ForPassword) throws IOException {
        // Salt and verifier are written as soon as the engine exists, so they precede all
        // encrypted data.
        PasswordEncrypter encrypter = new PasswordEncrypter(password, options.getAesKeyStrength(), useUtf8ForPassword);
        this.writeEncryptionHeader(encrypter);
        return encrypter;
    }
}
