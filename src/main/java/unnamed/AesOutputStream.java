/*
 * Wraps a target OutputStream, forwarding every write to it and keeping a running byte count. When
 * the target is an AesEncryptionStream, the queries for encryption mode, part index, position and
 * data size are passed on to it. Otherwise they return defaults: false, 0 or the local count.
 * close closes the target.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Provides a write-only OutputStream that maybe uses AES encryption
 * (delegation class to AesEncryptionStream)
 */

public class AesOutputStream extends OutputStream implements AesStream {
  /**
   * Grows with each three-argument write, but the position getters report it only when the target
   * is not an AesEncryptionStream.
   */
  private long bytesWritten = 0L;
  private OutputStream target;

  public AesOutputStream(OutputStream out) {
    target = out;
  }

  @Override
    public void close() throws IOException
  {
    target.close();
  }

  /**
   * Returns false without delegating unless the target is an AesEncryptionStream that reports
   * itself encrypted.
   */
  public boolean setEncryptionMode(int AesEncryptionMode) throws AesException {
    if (!isAesEncrypted())
      return false;
    else
      return ((AesEncryptionStream)target).setEncryptionMode(AesEncryptionMode);
  }

  @Override
  public int getPartIndex() {
    if (isAesEncrypted())
      return ((AesEncryptionStream)target).getPartIndex();
    else
      return 0;
  }

  @Override
  public long getPosition() throws IOException {
    // Checks only the type, not isAesEncrypted, so an AesEncryptionStream target reports its own
    // position even when it is not encrypting.
    if (target instanceof AesEncryptionStream)
      return ((AesEncryptionStream)target).getPosition();
    return bytesWritten;
  }
  public long getBytesFlushed() throws IOException {
    if (target instanceof AesEncryptionStream)
      return ((AesEncryptionStream)target).getPosition();
    return bytesWritten;
  }

  public long getBytesCounted() throws IOException {
    if (target instanceof AesEncryptionStream)
      return ((AesEncryptionStream)target).getPosition();
    return bytesWritten;
  }

  public long getDataSize()
  {
    if (isAesEncrypted())
      return ((AesEncryptionStream)target).getDataSize();
    else
      return 0L;
  }

  @Override
    public void write(int b) throws IOException
  {
    // Single bytes pass through write(byte[]) into the three-argument write, so the count grows by
    // one each time.
    byte[] byteArray = { (byte)b };
    write(byteArray);
  }

  @Override
    public void write(byte[] b) throws IOException
  {
    write(b, 0, b.length);
  }

  @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
    target.write(bytes, offset, length);
    // Updated only after target.write returns, so a write that throws leaves the count unchanged.
    bytesWritten += length;
  }

  public boolean isAesEncrypted()
  {
    return ((target instanceof AesEncryptionStream) &&
            ((AesEncryptionStream)target).isAesEncrypted());
  }
}
