package com.huawei.hvi.ability.component.http.cache;

import com.huawei.hvi.ability.component.http.cache.file.BaseFileCache;
import com.huawei.hvi.ability.component.http.cache.file.FileCache;
import com.huawei.hvi.ability.util.AppContext;

import java.io.File;

/**
 * Holds the file cache of the app's files folder, in "http_cache", with file names hashed from
 * the keys. The folder is fixed on the first getFileCache, so AppContext must be set by then.
 */
public final class CacheFactory {
    private static final CacheFactory INSTANCE = new CacheFactory();

    private static final String CACHE_DIR = "http_cache";

    private FileCache fileCache;

    private CacheFactory() {
    }

    public static CacheFactory getInstance() {
        return INSTANCE;
    }

    public synchronized FileCache getFileCache() {
        if (fileCache == null) {
            fileCache = new BaseFileCache(new File(AppContext.getFileDirPath(), CACHE_DIR)) {
                @Override
                public void put(String key, File file) {
                    // The entry is the file itself; its time marks when it was stored.
                    file.setLastModified(System.currentTimeMillis());
                }
            };
        }
        return fileCache;
    }
}
