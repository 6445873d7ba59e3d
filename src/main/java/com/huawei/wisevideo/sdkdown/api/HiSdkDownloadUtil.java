/*
 * Static entry points for fetching an SDK package and its describing information, routed through
 * the HiSdkDownloadTask singleton and an on-disk info cache. init should run first so that
 * SdkContext holds a Context before any cache path is built. getSdkInfo uses the cached file's age
 * to decide whether to start a background query through SdkUpdate. download checks free space and
 * the state of any earlier task before it creates, resumes or replaces one.
 */
package com.huawei.wisevideo.sdkdown.api;

import android.content.Context;
import android.text.format.DateUtils;

import com.huawei.hms.framework.network.download.DownloadTaskBean;
import com.huawei.wisevideo.sdkdown.bean.SdkInfo;
import com.huawei.wisevideo.sdkdown.interfaces.DownloadEventListener;
import com.huawei.wisevideo.sdkdown.interfaces.IQueryConfigInfoListener;
import com.huawei.wisevideo.sdkdown.util.SdkContext;
import com.huawei.wisevideo.sdkdown.util.UnLimitedCacheFactory;
import com.huawei.wisevideo.util.log.Logger;

import java.io.File;
import java.util.Map;

import unnamed.DiskSpaceUtil;

public final class HiSdkDownloadUtil {

    private static final String TAG = "HiSdkDownloadUtil";

    private HiSdkDownloadUtil() {

    }

    /**
     * Delegates to the shared task and passes on whatever code it reports for the cancellation.
     */
    public static int cancel() {
        return HiSdkDownloadTask.getInstance().cancelTask();
    }

    public static void download(String sdkFilePath, SdkInfo sdkInfo,
            DownloadEventListener downloadEventListener, Context context) {
        File file = new File(sdkFilePath);
        if (!file.exists()) {
            // A failed mkdirs is only logged, so the free-space check below still runs against
            // this path.
            boolean mkdirs = file.mkdirs();
            Logger.i(TAG, "make dir result is " + mkdirs);
        }
        // at least 50 MB must be free to download the sdk
        if (DiskSpaceUtil.getAvailableSpace(sdkFilePath) <= 52428800L) {
            // With no listener the method still returns here, so no task is started and nothing is
            // reported.
            if (downloadEventListener != null) {
                Logger.w(TAG, "no enough space to download sdk");
                downloadEventListener.onError(2001);
            }
            return;
        }
        // Looks up the task whose id the singleton remembers; null means no earlier task is known,
        // and a new one is created directly.
        DownloadTaskBean downloadTask = HiSdkDownloadTask.getInstance()
            .getDownloadManager()
            .getTask(HiSdkDownloadTask.getInstance().getDownloadTaskId());
        if (downloadTask != null) {
            Logger.i(TAG, "sdk status = " + sdkDownloadStatus());
            // Status 2 resumes the existing task and returns, so no second task is created. Status
            // 1 or 0 cancels the task and falls through to create a fresh one. Any other status
            // leaves the old task alone and still creates a new one. The status is read again on
            // each check, so a change between checks can select a different branch.
            if (2 == sdkDownloadStatus()) {
                HiSdkDownloadTask.getInstance().resumeTask(downloadTask);
                return;
            }
            if (1 == sdkDownloadStatus()
                || 0 == sdkDownloadStatus()) {
                Logger.w(TAG, "sdk is downloading, cancel previous task");
                HiSdkDownloadTask.getInstance().cancelTask();
            }
        }
        HiSdkDownloadTask.getInstance()
            .createDownloadTask(sdkFilePath, sdkInfo, downloadEventListener, context);
    }

    /**
     * Queries again when forced, when the cached file is missing, or when it is older than the
     * interval. Otherwise it reports success with null. If the file exists but its JSON cannot be
     * read, it queries again.
     */
    public static void getSdkInfo(Context context, String url, Map<String, String> headerMap,
            boolean forceCheck, IQueryConfigInfoListener listener) {
        // The builder collects the reason logged for whichever branch triggers a new query.
        StringBuilder builder = new StringBuilder("getSdkInfo ");
        if (forceCheck) {
            builder.append("forceCheck ").append("startQuerySdkInfo");
            Logger.i(TAG, builder.toString());
            startQuerySdkInfo(context, url, headerMap, listener);
            return;
        }
        File file = UnLimitedCacheFactory.getInstance().getFileCache().get(url);
        if (file == null || !file.exists()) {
            builder.append("file not exist ").append("startQuerySdkInfo");
            Logger.i(TAG, builder.toString());
            startQuerySdkInfo(context, url, headerMap, listener);
            return;
        }
        SdkInfo sdkInfo = SdkInfoCacheUtil.getInstance().getSdkInfoCache(url);
        if (sdkInfo == null) {
            Logger.w(TAG, "The sdk cache is null");
            startQuerySdkInfo(context, url, headerMap, listener);
            return;
        }
        // The interval is counted in days. For example, an interval of 7 gives 7 * 86,400,000 =
        // 604,800,000 ms, so a file last modified 8 days ago triggers a query. With an interval of
        // 0, any file older than the current millisecond is treated as stale.
        long interval = DateUtils.DAY_IN_MILLIS * sdkInfo.getInterval();
        long currentTimeMillis = System.currentTimeMillis();
        long lastModifyTime = file.lastModified();
        if (currentTimeMillis - lastModifyTime > interval) {
            builder.append("interval timenout ").append("startQuerySdkInfo");
            Logger.i(TAG, builder.toString());
            startQuerySdkInfo(context, url, headerMap, listener);
            return;
        }
        // A fresh cache reports success with null, so the cached SdkInfo is not passed on here;
        // callers that need it read it through SdkInfoCacheUtil.
        if (listener != null) {
            listener.querySuccess(null);
        }
        Logger.i(TAG, "The cache does not expire");
    }

    /**
     * UnLimitedCacheFactory reads SdkContext.getFilePath once, when its singleton is built, so the
     * Context has to be stored before that class is first used; the second call only forces the
     * task singleton into existence.
     */
    public static void init(Context context) {
        SdkContext.init(context);
        HiSdkDownloadTask.getInstance();
    }

    public static int sdkDownloadStatus() {
        return HiSdkDownloadTask.getInstance().getDownloadStatus();
    }

    /**
     * Each call builds a new SdkUpdate, so repeated calls submit separate queries for the same
     * url.
     */
    private static void startQuerySdkInfo(Context context, String url,
            Map<String, String> headerMap, IQueryConfigInfoListener listener) {
        SdkUpdate sdkUpdate = new SdkUpdate(context, url, headerMap, listener);
        sdkUpdate.queryConfigInformation();
    }
}
