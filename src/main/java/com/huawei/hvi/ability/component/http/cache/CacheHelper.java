package com.huawei.hvi.ability.component.http.cache;

import java.io.File;

/**
 * Answers whether the file cache of CacheFactory holds data for a key.
 */
public final class CacheHelper {
    private static final CacheHelper INSTANCE = new CacheHelper();

    private CacheHelper() {
    }

    public static CacheHelper getInstance() {
        return INSTANCE;
    }

    /**
     * @param key the cache key
     * @return true when the key's cache file exists and is not empty
     */
    public boolean getCacheData(String key) {
        File file = CacheFactory.getInstance().getFileCache().get(key);
        return file.isFile() && file.length() > 0;
    }
}
