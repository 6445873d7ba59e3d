/*
 * Facade over a cache implementation (ICache) taken from a dynamically loaded module. The
 * constructor tries to obtain it through an IGetCache factory when PlayerStatus reports a
 * non-negative status, and stores it in a static field that all instances share. Each public
 * method first returns a failure value or logs when that cache is missing or the URL or directory
 * is empty, then forwards to it. URLs that need resolving are first resolved on a background
 * thread pool through HttpTool and only then registered.
 */
package com.huawei.wisevideo;

import android.content.Context;

import com.huawei.android.feature.module.DynamicModule;
import com.huawei.wiseplayerimp.ICache;
import com.huawei.wiseplayerimp.IGetCache;
import com.huawei.wisevideo.util.common.HttpTool;
import com.huawei.wisevideo.util.common.MediaInfoParser;
import com.huawei.wisevideo.util.common.NetworkConfig;
import com.huawei.wisevideo.util.common.PlayerStatus;
import com.huawei.wisevideo.util.log.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * WisePlayerCache
 */
public class WisePlayerCache {
    /**
     * Static, so every instance and getPreLoader see the same cache. A successful construction
     * replaces it, while a construction that gets no cache leaves the earlier value in place.
     */
    private static ICache preLoader;
    private Context context;
    private IGetCache cacheGetter;
    /**
     * Each instance creates its own fixed pool, sized by NetworkConfig, and uses it only for
     * resolving URLs.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(NetworkConfig.getThreadPoolSize());
    private HttpTool urlResolver = new HttpTool();

    /**
     * WisePlayerCache
     *
     * @param mcontext context
     */
    public WisePlayerCache(Context mcontext) {
        context = mcontext;
        initPreLoader(context);
        Logger.d("WisePlayerCache", "default constructor");
    }

    private void initPreLoader(Context mcontext) {
        DynamicModule inst = new DynamicModule("wiseplayercore");
        // A negative status skips loading, so the cache stays null unless an earlier instance set
        // it.
        if (PlayerStatus.getStatus() >= 0) {
            cacheGetter = (IGetCache) inst.getClassInstance("com.huawei.preload.IGetCacheImp", null);
            if (cacheGetter != null) {
                preLoader = (ICache) cacheGetter.getICache(mcontext);
            }
        }
        Logger.d("WisePlayerCache", "preLoader:" + preLoader);
    }

    /**
     * Runs on a pool thread, so the URL reaches the cache only after addURL has returned. The
     * original URL is passed as the key and the first resolved address as the URL to play.
     */
    private void addRequestUrl(String url, final int cacheType) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String[] playUrl = urlResolver.requestUrl(context, url);
                // When resolution yields no address, the URL is logged and never added to the
                // cache.
                if (playUrl.length >= 1) {
                    Logger.d("WisePlayerCache", "addRequestURL playUrl[0]:" + playUrl[0]);
                    preLoader.addURL(url, playUrl[0], cacheType);
                } else {
                    Logger.e("WisePlayerCache", "addRequestURL playUrl is empty");
                }
            }
        });
    }

    /**
     * getPreLoader
     *
     * @return preLoader
     */
    public static ICache getPreLoader() {
        return preLoader;
    }

    /**
     * addURL
     *
     * @param url       url
     * @param cacheSize cacheSize
     */
    public void addURL(String url, int cacheSize) {
        if (preLoader == null) {
            Logger.e("WisePlayerCache", "addURL preLoader is null");
            return;
        }
        if (MediaInfoParser.isEmpty(url)) {
            Logger.e("WisePlayerCache", "addURL url is null");
            return;
        }
        // URLs that need resolving go through the thread pool. Other URLs are added right away
        // with the same string as key and address, and cacheSize is passed through unchanged.
        if (MediaInfoParser.isRequestUrl(url)) {
            addRequestUrl(url, cacheSize);
        } else {
            preLoader.addURL(url, url, cacheSize);
        }
    }

    /**
     * getCachedSize
     *
     * @param url url
     * @return int
     */
    public int getCachedSize(String url) {
        if (preLoader == null) {
            Logger.e("WisePlayerCache", "getCachedSize preLoader is null");
            // Returns -1 when the cache is missing or the URL is empty; otherwise it returns
            // whatever the cache reports.
            return -1;
        }
        if (MediaInfoParser.isEmpty(url)) {
            Logger.e("WisePlayerCache", "getCachedSize url is null");
            return -1;
        }
        return preLoader.getCachedSize(url);
    }

    /**
     * getTotalCachedSize
     *
     * @return int
     */
    public int getTotalCachedSize() {
        if (preLoader == null) {
            Logger.e("WisePlayerCache", "getTotalCachedSize preLoader is null");
            return -1;
        }
        return preLoader.getTotalCachedSize();
    }

    /**
     * getCachedURLs
     *
     * @return int
     */
    public int getCachedURLs() {
        if (preLoader == null) {
            Logger.e("WisePlayerCache", "getCachedURLs preLoader is null");
            return -1;
        }
        return preLoader.getCachedURLs();
    }

    /**
     * initCache
     *
     * @param dir       dir
     * @param total     total
     * @param cacheSize cacheSize
     * @return boolean
     */
    public boolean initCache(String dir, int total, int cacheSize) {
        if (preLoader == null) {
            Logger.e("WisePlayerCache", "initCache preLoader is null");
            // Returns false when the cache is missing or the directory is empty, without calling
            // the cache.
            return false;
        }
        if (MediaInfoParser.isEmpty(dir)) {
            Logger.e("WisePlayerCache", "initCache path is null");
            return false;
        }
        return preLoader.initCache(dir, total, cacheSize);
    }

    /**
     * removeURL
     *
     * @param url url
     */
    public void removeURL(String url) {
        if (preLoader == null) {
            Logger.e("WisePlayerCache", "removeURL preLoader is null");
            return;
        }
        if (MediaInfoParser.isEmpty(url)) {
            Logger.e("WisePlayerCache", "removeURL url is null");
            return;
        }
        preLoader.removeURL(url);
    }

    /**
     * stop
     */
    public void stop() {
        if (preLoader == null) {
            Logger.e("WisePlayerCache", "stop preLoader is null");
            return;
        }
        // With no cache loaded, stop and start only log an error and do nothing else.
        preLoader.stop();
    }

    /**
     * start
     */
    public void start() {
        if (preLoader == null) {
            Logger.e("WisePlayerCache", "start preLoader is null");
            return;
        }
        preLoader.start();
    }
}
