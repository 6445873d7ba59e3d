package unnamed;

import android.text.TextUtils;
import android.util.LruCache;

/**
 * 内存LRU缓存
 */
public class LruMemoryCache implements NameLookup{

    private DefaultByteEncoder encoder;
    private LruCache<String, CacheEntry> lruCache;

    public LruMemoryCache(int size){
        // size is given in megabytes
        lruCache = new LruCache<String, CacheEntry>(size * 1024 * 1024) {
            @Override
            protected int sizeOf(String key, CacheEntry value) {
                encoder = new DefaultByteEncoder();
                byte[] data = encoder.encode(value);
                return data.length;
            }
        };
    }

    /**
     * Clear the memory cache
     *
     * @return true: clear success / false: clear failed
     */
    public boolean clear() {
        if (lruCache == null) {
            MyCenterLog.info("MemoryCache", "mLruCache is null, clear failed");
            return false;
        }
        try {
            lruCache.evictAll();
        } catch (IllegalStateException e) {
            MyCenterLog.info("MemoryCache", "IllegalStateException");
        }
        return true;
    }

    /**
     * Save data into lruCache according to the unique key
     *
     * @param key        storage key
     * @param cacheEntry storage content
     * @return true: save success / false: save failed
     */
    public boolean put(String key, CacheEntry cacheEntry) {
        // Empty or null keys are rejected before the cache is touched.
        if (TextUtils.isEmpty(key) || lruCache == null) {
            MyCenterLog.info("MemoryCache", "key or mLruCache is null, save failed");
            return false;
        }
        lruCache.put(key, cacheEntry);
        return true;
    }

    /**
     * Delete data from lruCache according to the unique key
     *
     * @param key storage key
     * @return true: remove success / false: remove failed
     */
    public boolean remove(String key) {
        if (TextUtils.isEmpty(key) || lruCache == null) {
            MyCenterLog.info("MemoryCache", "key or mLruCache is null, remove failed");
            return false;
        }
        // Returns false when nothing was stored under the key.
        return lruCache.remove(key) != null;
    }

    /**
     * Take data from lruCache according to the unique key
     *
     * @param key Key to query the required data
     * @return key corresponding data
     */
    @Override
    public CacheEntry get(String key) {
        if (TextUtils.isEmpty(key) || lruCache == null) {
            MyCenterLog.info("MemoryCache", "key or mLruCache is null, get failed");
            return null;
        }
        // Returns null for a missing key.
        return lruCache.get(key);
    }
}
