package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Decorator providing encryption for an existing OutputStream.
 */
abstract class EncryptingOutputStream<T extends ByteReader> extends OutputStream
{
  private CountingOutputStream out;
  private T e;
  
  /**
   * Set up a filtering OutputStream that encrypts data.
   * 
   * @param out the output stream to write to
   * @param opts encryption option
   * @param masterPassword the password
   * @param splitZipCrypto passed on to the engine
   */
  public EncryptingOutputStream(CountingOutputStream out, EncryptionOptions opts,
                                char[] masterPassword, boolean splitZipCrypto)
    throws IOException
  {
    this.out = out;
    // This runs during construction, so subclass overrides still see their own fields unset. The
    // engine gets the counting stream, so anything it writes there is counted.
    this.e = createEngine(out, opts, masterPassword, splitZipCrypto);
  }
  
  /**
   * @see java.io.OutputStream#close()
   */
  @Override
  public void close() throws IOException
  {
    out.close();
  }
  
  /**
   * Finishes the underlying stream.
   * 
   * @throws IOException on I/O errors
   */
  public void finish() throws IOException
  {
    out.finish();
  }
  
  protected T getEngine()
  {
    return e;
  }
  
  /**
   * Get the number of bytes written to the underlying stream.
   * 
   * @return the number of bytes
   */
  public long getBytesWritten()
  {
    // This counts every byte that reaches the counting stream, including raw writes and anything
    // the engine writes to it.
    return out.getCount();
  }
  
  /**
   * Construct the encrypting engine; called from the constructor.
   * 
   * @param out the underlying OutputStream
   * @param opts encryption options
   * @param masterPassword the password
   * @param splitZipCrypto passed on from the constructor
   * @return the encrypting engine
   */
  protected abstract T createEngine(OutputStream out, EncryptionOptions opts, char[] masterPassword,
                             boolean splitZipCrypto)
    throws IOException;
  
  /**
   * Write unencrypted data to the underlying OutputStream.
   */
  public void writeRaw(byte[] b) throws IOException
  {
    out.write(b);
  }
  
  @Override
  public void write(int b) throws IOException
  {
    write(new byte[] { (byte) b }, 0, 1);
  }
  
  @Override
  public void write(byte[] b) throws IOException
  {
    write(b, 0, b.length);
  }
  
  @Override
  public void write(byte[] b, int off, int len) throws IOException
  {
    // The engine gets the range first, so what reaches the stream is the buffer as the engine
    // leaves it.
    e.read(b, off, len);
    out.write(b, off, len);
  }
  
}
