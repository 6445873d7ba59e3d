package unnamed;

import androidx.annotation.Nullable;

import com.huawei.mycenter.util.ThreadUtil;

public class FileCacheUtil {
    /**
     * get cache info
     *
     * @param key key name
     * @return cache info
     */
    @Nullable
    public static CacheEntry getCachedInfo(String key) {
        // Returns null when nothing is cached under the key.
        return CacheStore.getInstance().get(key);
    }

    /**
     * Check whether there are cache information for a given keyname.
     *
     * @param key key
     * @return True ,exist, False, not
     */
    public static boolean hasCache(String key) {
        return CacheStore.getInstance().contains(key);
    }

    /**
     * async update cache
     *
     * @param key              key
     * @param value            value
     * @param expiryTimeMillis expiry time
     */
    public static void updateAsync(String key, String value, long expiryTimeMillis, boolean useCompress) {
        // The write is handed to ThreadUtil, so hasCache or getCachedInfo right after this call
        // may not see the value yet.
        ThreadUtil.runOrScheduleBackground(() -> CacheStore.getInstance().put(key, value, expiryTimeMillis, useCompress));
    }
}
