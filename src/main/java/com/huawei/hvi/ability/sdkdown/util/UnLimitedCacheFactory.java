/*
 * Eager singleton that builds one UnLimitedAgeCache over the SdkContext storage directory and
 * exposes it as a FileCache.
 */
package com.huawei.hvi.ability.sdkdown.util;

import com.huawei.hvi.ability.component.http.cache.file.FileCache;
import com.huawei.hvi.ability.component.http.cache.file.naming.SHA256NameGenerator;

import java.io.File;

/**
 * 无限制大小缓存
 *
 */

public final class UnLimitedCacheFactory {
    private static final UnLimitedCacheFactory INSTANCE = new UnLimitedCacheFactory();

    private FileCache fileCache;

    private UnLimitedCacheFactory() {
        // Runs once when the class initialises, so the cache directory is fixed from whatever
        // SdkContext.getFilePath returns at that moment. SdkContext.init must therefore come
        // before the first getInstance call.
        File cacheFile = new File(SdkContext.getFilePath());
        fileCache = new UnLimitedAgeCache(cacheFile, new SHA256NameGenerator());
    }

    /**
     * 获取无限制大小的缓存工厂
     *
     * @return UnLimitedCacheFactory
     */
    public static UnLimitedCacheFactory getInstance() {
        return INSTANCE;
    }

    /**
     * 获取fileCache对象
     *
     * @return fileCache
     */
    public FileCache getFileCache() {
        return fileCache;
    }
}
