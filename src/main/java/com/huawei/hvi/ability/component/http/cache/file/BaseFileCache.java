package com.huawei.hvi.ability.component.http.cache.file;

import com.huawei.hvi.ability.component.http.cache.file.naming.NameGenerator;
import com.huawei.hvi.ability.component.http.cache.file.naming.SHA256NameGenerator;
import com.huawei.hvi.ability.component.log.Logger;

import java.io.File;

/**
 * 磁盘缓存
 */
public abstract class BaseFileCache implements FileCache {
    private File cacheDir;

    private NameGenerator fileNameGenerator;

    /**
     * Instantiates a new Base file cache.
     *
     * @param cacheDir the cache dir
     */
    public BaseFileCache(File cacheDir) {
        this(cacheDir, new SHA256NameGenerator());
    }

    /**
     * Instantiates a new Base file cache.
     *
     * @param cacheDir  the cache dir
     * @param generator the generator
     */
    public BaseFileCache(File cacheDir, NameGenerator generator) {
        this.cacheDir = cacheDir;
        this.fileNameGenerator = generator;
    }

    @Override
    public long clear() {
        // listFiles returns null when cacheDir is not a readable directory, and clear then reports
        // 0 bytes.
        File[] files = cacheDir.listFiles();
        long total = 0;
        if (files != null) {
            for (File f : files) {
                // Only plain files directly under cacheDir are deleted. Subdirectories are skipped
                // and not counted.
                if (f.isFile()) {
                    // The length is read before deleting because a deleted file reports 0. A
                    // 1024-byte file adds 1024, or 0 if delete fails.
                    long len = f.length();
                    if (!f.delete()) {
                        Logger.e("HttpCache", "clear f delete fail");
                        len = 0;
                    }
                    total += len;
                }
            }
        }
        return total;
    }

    @Override
    public File get(String key) {
        // The same key always maps to the same file. The returned file may not exist yet.
        String fileName = fileNameGenerator.generate(key);
        return new File(cacheDir, fileName);
    }

    /**
     * Gets the cache dir.
     *
     * @return the cache dir
     */
    protected File getCacheDir() {
        return cacheDir;
    }
}
