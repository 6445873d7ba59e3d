/*
 * File cache that stamps each stored file with the current time, which sets the last-modified time
 * that callers use to judge freshness; lookups go straight to FileCache.
 */
package com.huawei.wisevideo.sdkdown.util;

import com.huawei.wisevideo.util.log.Logger;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.DefaultFileNameGenerator;
import unnamed.FileCache;
import unnamed.FileNameGenerator;

public class UnLimitedAgeCache extends FileCache {

    private final Map<File, Long> loadingDates = Collections.synchronizedMap(new HashMap<>());

    public UnLimitedAgeCache(File cacheDir) {
        this(cacheDir, new DefaultFileNameGenerator());
    }

    public UnLimitedAgeCache(File cacheDir, FileNameGenerator fileNameGenerator) {
        super(cacheDir, fileNameGenerator);
    }

    /**
     * Only delegates to FileCache.get; no age check happens here.
     */
    @Override
    public File get(String key) {
        File file = super.get(key);
        return file;
    }

    @Override
    public void put(String key, File file) {
        long currentTime = System.currentTimeMillis();
        // A failed setLastModified is only logged, so the file keeps its old timestamp and may
        // look stale to callers.
        if (!file.setLastModified(currentTime)) {
            Logger.e("DownloadSdkCache", "LimitedAgeCache,put file setLastModified fail");
        }
        loadingDates.put(file, currentTime);
    }
}
