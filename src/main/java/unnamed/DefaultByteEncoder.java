package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Cache entry bytes: the expiry time, the compress flag, then the data as UTF-8 (gzipped when the
 * entry asks for compression).
 */
public class DefaultByteEncoder implements CacheSerializer {
    public byte[] encode(CacheEntry entry) {
        try {
            return serialize(entry);
        } catch (IOException e) {
            return new byte[0];
        }
    }

    @Override
    public byte[] serialize(CacheEntry entry) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeLong(entry.getExpireTime());
            out.writeBoolean(entry.isCompress());
            byte[] data = entry.getData() == null ? new byte[0] : entry.getData().getBytes(StandardCharsets.UTF_8);
            if (entry.isCompress()) {
                ByteArrayOutputStream zipped = new ByteArrayOutputStream();
                try (OutputStream zip = new GZIPOutputStream(zipped)) {
                    zip.write(data);
                }
                data = zipped.toByteArray();
            }
            out.write(data);
        }
        return bytes.toByteArray();
    }

    @Override
    public CacheEntry deserialize(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        long expireTime = in.readLong();
        boolean compress = in.readBoolean();
        InputStream data = compress ? new GZIPInputStream(in) : in;
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = data.read(buffer)) != -1; ) {
            text.write(buffer, 0, n);
        }
        return new CacheEntry(text.toString("UTF-8"), expireTime, compress);
    }
}
