package com.huawei.hvi.ability.component.http.cache.file;

import java.io.File;

/**
 * A cache of files by key.
 */
public interface FileCache {
    /** Deletes the cached files and returns how many bytes they held. */
    long clear();

    /** The file that holds the key's entry; it may not exist yet. */
    File get(String key);

    /** Records that the file now holds the key's entry. */
    void put(String key, File file);
}
