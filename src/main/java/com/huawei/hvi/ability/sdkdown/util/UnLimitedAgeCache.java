/*
 * Extends BaseFileCache, with SHA-256 naming by default; get keeps the inherited behaviour, while
 * put stamps the file and records when it was stored.
 */
package com.huawei.hvi.ability.sdkdown.util;

import com.huawei.hvi.ability.component.http.cache.file.BaseFileCache;
import com.huawei.hvi.ability.component.http.cache.file.naming.NameGenerator;
import com.huawei.hvi.ability.component.http.cache.file.naming.SHA256NameGenerator;
import com.huawei.hvi.ability.component.log.Logger;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 无限制大小缓存
 *
 */
public class UnLimitedAgeCache extends BaseFileCache {
    /**
     * Synchronized map from each cached file to the time put stamped on it; a repeated put for the
     * same file overwrites the earlier time.
     */
    private final Map<File, Long> loadingDates = Collections.synchronizedMap(new HashMap<File, Long>());

    public UnLimitedAgeCache(File cacheDir) {
        this(cacheDir, new SHA256NameGenerator());
    }

    public UnLimitedAgeCache(File cacheDir, NameGenerator nameGenerator) {
        super(cacheDir, nameGenerator);
    }

    @Override
    public File get(String key) {
        return super.get(key);
    }

    @Override
    public void put(String key, File file) {
        long currentTime = System.currentTimeMillis();
        // A failure to set the modification time is only logged, and the time is still recorded in
        // loadingDates, so the map and the file's timestamp can differ.
        boolean isSet = file.setLastModified(currentTime);
        if (!isSet) {
            Logger.e("DownloadSdkCache", "LimitedAgeCache,put file setLastModified fail");
        }
        loadingDates.put(file, currentTime);
    }
}
