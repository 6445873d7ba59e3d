/*
 * Eager singleton that owns the single file cache shared by the SDK code. Its directory is taken
 * from SdkContext.getFilePath() when the class initializes, so SdkContext.init has to run first,
 * and later Context changes do not move it.
 */
package com.huawei.wisevideo.sdkdown.util;

import java.io.File;

import unnamed.Cache;
import unnamed.DefaultFileNameGenerator;

public final class UnLimitedCacheFactory {

    private static final UnLimitedCacheFactory INSTANCE = new UnLimitedCacheFactory();

    private Cache fileCache;

    private UnLimitedCacheFactory() {
        File file = new File(SdkContext.getFilePath());
        this.fileCache = new UnLimitedAgeCache(file, new DefaultFileNameGenerator());
    }

    public static UnLimitedCacheFactory getInstance() {
        return INSTANCE;
    }

    public Cache getFileCache() {
        return fileCache;
    }
}
