/*
 * Stores SdkInfo as JSON in files from the UnLimitedCacheFactory file cache, keyed by config key,
 * behind a single shared instance. getSdkInfoCache parses the key's file back into an SdkInfo.
 * setSdkInfoCache writes a string into that file when storage is sufficient and registers the file
 * under the key.
 */
package com.huawei.hvi.ability.sdkdown.api;

import com.huawei.hvi.ability.component.http.cache.CacheHelper;
import com.huawei.hvi.ability.component.http.cache.CachePreserver;
import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.sdkdown.bean.SdkInfo;
import com.huawei.hvi.ability.sdkdown.util.DownloadFileUtil;
import com.huawei.hvi.ability.sdkdown.util.UnLimitedCacheFactory;
import com.huawei.hvi.ability.util.StorageUtils;

import java.io.File;

import com.huawei.mycenter.util.JsonUtil;

/**
 * 获取和存储SdkInfo的缓存数据
 */
public final class SdkInfoCacheUtil {
    private static final SdkInfoCacheUtil INSTANCE = new SdkInfoCacheUtil();

    private static final String TAG = "APLG_SdkInfoCacheUtil";

    /**
     * 本地存储阈值大小
     */
    private static final int STORAGE_REMAIN_PROTECTED_SIZE = 1 << 10;

    /**
     * 获取单例SdkInfoCacheUtil
     *
     * @return SdkInfoCacheUtil
     */
    public static SdkInfoCacheUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 私有化构造函数
     */
    private SdkInfoCacheUtil() {
    }

    /**
     * 获取数据的缓存值
     *
     * @param key 数据的key
     * @return 获取数据的缓存值
     */
    public SdkInfo getSdkInfoCache(final String key) {
        // A null key yields null without touching the file cache.
        if (key == null) {
            Logger.w(TAG, "key url is null");
            return null;
        }
        File cacheFile = UnLimitedCacheFactory.getInstance().getFileCache().get(key);
        if (cacheFile.exists()) {
            // Only the file's name is passed to getJsonFromFile, not its full path. The JSON it
            // returns is parsed into SdkInfo.
            String cache = DownloadFileUtil.getJsonFromFile(cacheFile.getName());
            return JsonUtil.fromJson(cache, SdkInfo.class);
        }
        Logger.w(TAG, "sdkInfo cache is null");
        return null;
    }

    /**
     * 设置SdkInfo的缓存数据
     *
     * @param key 数据的请求地址
     * @param value 数据的缓存值
     * @return 缓存结果
     */
    public boolean setSdkInfoCache(final String key, final String value) {
        if (key == null) {
            Logger.w(TAG, "key url is null");
            return false;
        }
        File cacheFile = UnLimitedCacheFactory.getInstance().getFileCache().get(key);
        boolean isHaveStorageSpace = StorageUtils.isHaveStorageSize(STORAGE_REMAIN_PROTECTED_SIZE);
        // When space is short nothing is written or registered, but the method still returns the
        // CacheHelper result below.
        if (isHaveStorageSpace) {
            new CachePreserver(value, cacheFile, false).doSave();
            UnLimitedCacheFactory.getInstance().getFileCache().put(key, cacheFile);
        } else {
            Logger.w("DownloadSdkCache", "no enough space to cache sdkInfo");
        }
        // The return value comes from CacheHelper for the key, not from the save that was just
        // done.
        return CacheHelper.getInstance().getCacheData(key);
    }
}
