package unnamed;

/**
 * One cached server answer: the JSON text, when it expires (epoch milliseconds), and whether it
 * is stored compressed.
 */
public class CacheEntry {
    private final String data;
    private final long expireTime;
    private final boolean compress;

    public CacheEntry(String data, long expireTime, boolean compress) {
        this.data = data;
        this.expireTime = expireTime;
        this.compress = compress;
    }

    public String getData() {
        return data;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public boolean isCompress() {
        return compress;
    }
}
