package unnamed;

/**
 * The server-answer cache: a memory cache in front of a file cache in the app's cache folder.
 */
public class CacheStore {
    private static final int MEMORY_CACHE_MB = 4;
    private static final int DISK_CACHE_MB = 20;

    private static volatile CacheStore instance;

    private final LruMemoryCache memoryCache = new LruMemoryCache(MEMORY_CACHE_MB);
    private final DiskCache diskCache = new DiskCache(AppContext.getContext(), "response_cache", DISK_CACHE_MB);

    public static CacheStore getInstance() {
        if (instance == null) {
            synchronized (CacheStore.class) {
                if (instance == null) {
                    instance = new CacheStore();
                }
            }
        }
        return instance;
    }

    public CacheEntry get(String key) {
        CacheEntry entry = memoryCache.get(key);
        if (entry == null) {
            entry = diskCache.get(key);
            if (entry != null) {
                memoryCache.put(key, entry);
            }
        }
        return entry;
    }

    public boolean contains(String key) {
        return get(key) != null;
    }

    /**
     * Keeps the value for expiryTimeMillis from now.
     */
    public void put(String key, String value, long expiryTimeMillis, boolean useCompress) {
        CacheEntry entry = new CacheEntry(value, System.currentTimeMillis() + expiryTimeMillis, useCompress);
        memoryCache.put(key, entry);
        diskCache.put(key, entry);
    }

    /**
     * Drops every cached answer (an account or country switch); true when the file cache was cleared.
     */
    public boolean deleteCache() {
        memoryCache.clear();
        return diskCache.clear();
    }
}
