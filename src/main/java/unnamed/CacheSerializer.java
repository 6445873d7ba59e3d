package unnamed;

import java.io.IOException;

/**
 * Turns a cache entry into the bytes of its cache file and back.
 */
public interface CacheSerializer {
    byte[] serialize(CacheEntry entry) throws IOException;

    CacheEntry deserialize(byte[] bytes) throws IOException;
}
