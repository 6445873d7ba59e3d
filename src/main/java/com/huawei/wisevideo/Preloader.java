package com.huawei.wisevideo;

import android.content.Context;

import com.huawei.wisevideo.entity.CacheInfo;
import com.huawei.wisevideo.util.log.Logger;

/**
 * Abstract entry point; getInstance lazily creates a single process-wide PreloaderImpl.
 */
public abstract class Preloader {

    /**
     * volatile is required for the double-checked locking below, so no thread sees a partly
     * constructed instance.
     */
    private static volatile Preloader instance = null;

    /**
     * A null context returns null and creates nothing. Only the first non-null context is used;
     * later contexts are ignored.
     */
    public static Preloader getInstance(Context context) {
        if (context == null) {
            Logger.w("Preloader", "context is null");
            return null;
        }
        if (instance == null) {
            synchronized (Preloader.class) {
                if (instance == null) {
                    // Stores the application context, so the singleton does not keep an Activity
                    // alive.
                    instance = new PreloaderImpl(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * addCache
     * @param cacheinfo  cacheinfo
     * @return int
     */
    public abstract int addCache(CacheInfo cacheinfo);

    /**
     * addCache
     * @param cacheinfo cacheinfo
     * @param cacheType cacheType
     * @return int
     */
    public abstract int addCache(CacheInfo cacheinfo, int cacheType);

    /**
     * initCache
     * @param path path
     * @param cacheSize cacheSize
     * @return int
     */
    public abstract int initCache(String path, int cacheSize);

    /**
     * pauseAllTasks
     * @return int
     */
    public abstract int pauseAllTasks();

    /**
     * resumeAllTasks
     * @return int
     */
    public abstract int resumeAllTasks();

    /**
     * removeAllCache
     */
    public abstract void removeAllCache();

    /**
     * removeAllTasks
     */
    public abstract void removeAllTasks();
}
