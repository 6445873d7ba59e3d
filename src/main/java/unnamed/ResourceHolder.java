/*
 * Closes the held fastjson parser if one is set; otherwise close does nothing.
 */
package unnamed;

import com.alibaba.fastjson.parser.DefaultJSONParser;

import java.io.Closeable;

public class ResourceHolder implements Closeable {
    private DefaultJSONParser resource;

    @Override
    public void close() {
        if (resource != null) {
            resource.close();
        }
    }
}
