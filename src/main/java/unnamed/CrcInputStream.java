/*
 * Hands the stream, the expected size and the expected checksum to CrcInputStreamBase, with a new
 * CRC32 as the checksum algorithm.
 */
package unnamed;

import java.io.InputStream;
import java.util.zip.CRC32;

public class CrcInputStream extends CrcInputStreamBase {

    public CrcInputStream(InputStream inputStream, final long size, final long checksum) {
        super(new CRC32(), inputStream, size, checksum);
    }
}
