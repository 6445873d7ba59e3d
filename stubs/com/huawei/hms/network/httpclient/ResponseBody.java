// Stand-in for the HMS network kit's response body: a stream of the bytes the server sent.
package com.huawei.hms.network.httpclient;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public abstract class ResponseBody implements Closeable {
    public abstract String getContentType();

    public abstract long getContentLength();

    public abstract InputStream getInputStream();

    public byte[] bytes() throws IOException {
        try (InputStream in = getInputStream()) {
            if (in == null) {
                return new byte[0];
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }

    @Override
    public void close() throws IOException {
        InputStream in = getInputStream();
        if (in != null) {
            in.close();
        }
    }
}
