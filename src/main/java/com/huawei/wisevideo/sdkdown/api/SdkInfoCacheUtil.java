/*
 * Reads and writes the SdkInfo JSON kept in the shared file cache, keyed by the query url.
 * getSdkInfoCache resolves the cache file for a key, reads its text back from the SDK directory
 * and parses it with JsonUtils. setSdkInfoCache writes JSON to that file when storage allows,
 * refreshes the file's cache entry, and then records the key with SdkCacheRecorder.
 */
package com.huawei.wisevideo.sdkdown.api;

import com.huawei.hvi.foundation.utils.JsonUtils;
import com.huawei.hvi.foundation.utils.StringUtils;
import com.huawei.wisevideo.sdkdown.bean.SdkInfo;
import com.huawei.wisevideo.sdkdown.util.DownloadFileUtil;
import com.huawei.wisevideo.sdkdown.util.UnLimitedCacheFactory;
import com.huawei.wisevideo.util.log.Logger;

import java.io.File;

import unnamed.DiskSpaceUtil;
import unnamed.JsonFileWriter;
import unnamed.SdkCacheRecorder;

public final class SdkInfoCacheUtil {

    private static final String TAG = "SdkInfoCacheUtil";

    private static final SdkInfoCacheUtil INSTANCE = new SdkInfoCacheUtil();

    /**
     * Amount handed to DiskSpaceUtil.hasEnoughSpace before a write; its unit is set by that
     * method.
     */
    private static final int STORAGE_REMAIN_PROTECTED_SIZE = 1024;

    private SdkInfoCacheUtil() {

    }

    public static SdkInfoCacheUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null for a null key, a missing file or empty file content; otherwise it returns the
     * parsed SdkInfo.
     */
    public SdkInfo getSdkInfoCache(String key) {
        if (key == null) {
            Logger.w(TAG, "key url is null");
            return null;
        } else {
            File file = UnLimitedCacheFactory.getInstance().getFileCache().get(key);
            if (file.exists()) {
                // DownloadFileUtil rebuilds the path from this name under
                // SdkContext.getFilePath(), which is the same directory that UnLimitedCacheFactory
                // gives the cache.
                String fileContent = DownloadFileUtil.getJsonFromFile(file.getName());
                if (!StringUtils.isEmpty(fileContent)) {
                    return JsonUtils.fromJson(fileContent, SdkInfo.class);
                } else {
                    Logger.w(TAG, "sdkInfo cache get json is empty!");
                    return null;
                }
            } else {
                Logger.w(TAG, "sdkInfo cache is null");
                return null;
            }
        }
    }

    /**
     * The result comes from SdkCacheRecorder.record, which runs even when low space skipped the
     * write, so true does not by itself show that the file was written.
     */
    public boolean setSdkInfoCache(String key, String sdkInfoJson) {
        if (key == null) {
            Logger.w(TAG, "key url is null");
            return false;
        }
        File file = UnLimitedCacheFactory.getInstance().getFileCache().get(key);
        if (DiskSpaceUtil.hasEnoughSpace(STORAGE_REMAIN_PROTECTED_SIZE)) {
            JsonFileWriter jsonFileWriter = new JsonFileWriter(sdkInfoJson, file, false);
            jsonFileWriter.write();
            // put stamps the file's last-modified time with the current time, and getSdkInfo
            // compares that time against the interval.
            UnLimitedCacheFactory.getInstance().getFileCache().put(key, file);
        } else {
            Logger.w("DownloadSdkCache", "no enough space to cache sdkInfo");
        }
        return SdkCacheRecorder.getInstance().record(key);
    }
}
