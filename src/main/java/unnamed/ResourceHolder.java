package unnamed;

import java.io.Closeable;

public class ResourceHolder implements Closeable {
    private DefaultJsonParser resource;

    @Override
    public void close() {
        resource.close();
    }
}
