/*
 * Exposes static entry points for querying configuration for a key and for downloading an SDK or
 * file into a directory. getFileInfo and getSdkInfo first look for a cached file under the key and
 * compare its age with the interval in its cached SdkInfo; they answer from the cache only when
 * that file is still fresh, and otherwise hand off to a FileCheckUpdateInfo or SdkUpdate object
 * that runs the remote query. download makes sure the directory exists and that enough space is
 * free, then cancels, resumes or replaces the task held by the HiSdkDownloadTask singleton. Two
 * static fields are shared: the BI listener is copied into each query or task when it is created,
 * so setBICallback must run before the call it should cover, and the check-rules map lives only
 * for the length of one getSdkInfo call.
 */
package com.huawei.hvi.ability.sdkdown.api;

import android.content.Context;

import com.huawei.hms.framework.network.download.DownloadTaskBean;
import com.huawei.hvi.ability.component.init.LogConfig;
import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.sdkdown.bean.SdkInfo;
import com.huawei.hvi.ability.sdkdown.interfaces.DownloadBIListener;
import com.huawei.hvi.ability.sdkdown.interfaces.DownloadEventListener;
import com.huawei.hvi.ability.sdkdown.interfaces.IQueryConfigInfoListener;
import com.huawei.hvi.ability.sdkdown.interfaces.IQueryFileConfigListener;
import com.huawei.hvi.ability.sdkdown.util.SdkContext;
import com.huawei.hvi.ability.sdkdown.util.UnLimitedCacheFactory;
import com.huawei.hvi.ability.util.StorageUtils;

import java.io.File;
import java.util.Map;

public final class HiSdkDownloadUtil {
    private static final String TAG = "APLG_HiSdkDownloadUtil";

    /**
     * Set by the six-argument getSdkInfo and read by the five-argument overload. That overload
     * resets it to null on every exit path, so calling the five-argument overload directly
     * forwards null rules.
     */
    private static Map<String, String> mCheckRulesMap;

    /**
     * Stays null until setBICallback is called. It is handed to the download task and to each new
     * query object, but only to those created after it was set.
     */
    private static DownloadBIListener mDownloadBIListener;

    private HiSdkDownloadUtil() {
    }

    /**
     * 取消下载
     *
     * @return 取消结果
     */
    public static int cancel() {
        // Returns the code from the task singleton's cancelTask unchanged.
        return HiSdkDownloadTask.getInstance().cancelTask();
    }

    /**
     * 创建下载文件的文件夹，检测存储空间，检测任务状态
     *
     * @param destDirPath   文件存储目录
     * @param sdkInfo       下载的sdk信息
     * @param listener      下载回调接口
     * @param context       调用方的上下文
     */
    public static void download(final String destDirPath, final SdkInfo sdkInfo, final DownloadEventListener listener,
                                final Context context) {
        // The result of mkdirs is only logged; when the directory cannot be made, the code still
        // goes on to the space check.
        File destDir = new File(destDirPath);
        if (!destDir.exists()) {
            boolean result = destDir.mkdirs();
            Logger.i(TAG, "make dir result is " + result);
        }

        // 需保留50MB可用空间
        if (StorageUtils.getDataAvailableSizeUp(destDirPath) > 52428800L) {
            if (mDownloadBIListener != null) {
                HiSdkDownloadTask.getInstance().setBIListener(mDownloadBIListener);
            }
            // Looks up the task the singleton last created, using its stored id. A null bean means
            // the download manager has no such task, and the code goes straight to creating a new
            // one.
            DownloadTaskBean bean = HiSdkDownloadTask.getInstance().getDownloadManager()
                    .getTask(HiSdkDownloadTask.getInstance().getDownloadTaskId());
            if (bean != null) {
                Logger.i(TAG, "sdk status = " + sdkDownloadStatus());
                // A running or initialising task is cancelled and then replaced by the new one. A
                // paused task is resumed and the method returns without creating anything. Done,
                // failed or cancelled tasks are simply replaced.
                if ((TaskStatus.DOWNLOADING == sdkDownloadStatus()) || (TaskStatus.INIT_DOWNLOAD
                        == sdkDownloadStatus())) {
                    Logger.w(TAG, "sdk is downloading, cancel previous task");
                    HiSdkDownloadTask.getInstance().cancelTask();
                } else if (TaskStatus.PAUSED_DOWNLOAD == sdkDownloadStatus()) {
                    HiSdkDownloadTask.getInstance().resumeTask(bean);
                    return;
                }
            }
            HiSdkDownloadTask.getInstance().createDownloadTask(destDirPath, sdkInfo, listener, context);
        } else if (listener != null) {
            Logger.w(TAG, "no enough space to download sdk");
            // Error 2001 reports that free space is at or below 52428800 (50 × 1024 × 1024); with
            // a null listener this case passes without any callback.
            listener.onError(2001);
        }
    }

    /**
     * 获取配置信息
     *
     * @param context 调用方的上下文
     * @param key 文件名，id
     * @param checkRulesMap 检测规则配置
     * @param headerRulesMap HttpHeader中自定义键值对规则配置，请求时传递进去
     * @param isForceCheck 是否强制检测
     * @param isFileCheck true:检测文件，false:检测sdk
     * @param queryFileConfigListener 查询配置信息成功失败的回调
     */
    public static void getFileInfo(final Context context, final String key,
                                   final Map<String, String> checkRulesMap, final Map<String, String> headerRulesMap,
                                   boolean isForceCheck, final boolean isFileCheck,
                                   final IQueryFileConfigListener queryFileConfigListener) {
        // Without a forced check, a cached file that still exists under this key can answer the
        // query, provided it is not older than its SdkInfo interval.
        if (!isForceCheck) {
            File sourceFile = UnLimitedCacheFactory.getInstance().getFileCache().get(key);
            if (sourceFile != null && sourceFile.exists()) {
                SdkInfo sdkInfo = SdkInfoCacheUtil.getInstance().getSdkInfoCache(key);
                if (sdkInfo == null) {
                    // The file is present but its SdkInfo cannot be read: query again.
                    Logger.w(TAG, "file sdkInfo cache is null");
                    startQueryFileInfo(context, key, checkRulesMap, headerRulesMap, isFileCheck,
                            queryFileConfigListener);
                    return;
                }
                // The interval is in days. The cast to long comes before the multiplication so
                // that large values do not overflow: 25 days is 2,160,000,000 ms, which is above
                // Integer.MAX_VALUE.
                long interval = ((long) sdkInfo.getInterval()) * 86400000L;
                long time = System.currentTimeMillis() - sourceFile.lastModified();
                // With an interval of 1 day and a file modified 10 hours ago, 36,000,000 ≤
                // 86,400,000, so the cached SdkInfo is returned with false as the second argument
                // and no request is made.
                if (time <= interval) {
                    if (queryFileConfigListener != null) {
                        queryFileConfigListener.querySuccess(SdkInfoCacheUtil.getInstance().getSdkInfoCache(key), false);
                    }
                    Logger.i(TAG, "The file cache does not expire");
                    return;
                } else {
                    Logger.i(TAG, "file start check");
                }
            }
        }
        // Reached on a forced check, when no cached file exists, or when the cache has expired.
        startQueryFileInfo(context, key, checkRulesMap, headerRulesMap, isFileCheck,
                queryFileConfigListener);
    }

    /**
     * 获取配置信息
     *
     * @param context 调用方的上下文
     * @param key 文件名，id
     * @param configMap 配置参数
     * @param checkRulesMap 检测规则配置
     * @param isForceCheck 是否强制检测
     * @param queryConfigInfoListener 查询sdk配置信息成功失败的回调
     */
    public static void getSdkInfo(final Context context, final String key, final Map<String, String> configMap,
            final Map<String, String> checkRulesMap, boolean isForceCheck,
            final IQueryConfigInfoListener queryConfigInfoListener) {
        // The rules are passed through the static field rather than as an argument, and the
        // overload below clears it again.
        HiSdkDownloadUtil.mCheckRulesMap = checkRulesMap;
        getSdkInfo(context, key, configMap, isForceCheck, queryConfigInfoListener);
    }

    /**
     * 获取配置信息
     *
     * @param context 调用方的上下文
     * @param key 文件名，id
     * @param configMap 配置参数
     * @param isForceCheck 是否强制检测
     * @param queryConfigInfoListener 查询sdk配置信息成功失败的回调
     */
    public static void getSdkInfo(final Context context, final String key,
                                  final Map<String, String> configMap, boolean isForceCheck,
                                  final IQueryConfigInfoListener queryConfigInfoListener) {
        // 先拿缓存，缓存过期或强制检测时再去请求
        if (!isForceCheck) {
            File sourceFile = UnLimitedCacheFactory.getInstance().getFileCache().get(key);
            if (sourceFile != null && sourceFile.exists()) {
                SdkInfo sdkInfo = SdkInfoCacheUtil.getInstance().getSdkInfoCache(key);
                // The cached file exists but cannot be parsed: query again.
                if (sdkInfo == null) {
                    Logger.w(TAG, "The sdk cache is null");
                    // The field is cleared here as well, because this early return skips the reset
                    // at the end of the method.
                    startQuerySdkInfo(context, key, configMap, mCheckRulesMap, queryConfigInfoListener);
                    mCheckRulesMap = null;
                    return;
                }
                // Days are converted to milliseconds here with the same long cast as in
                // getFileInfo.
                long interval = ((long) sdkInfo.getInterval()) * 86400000L;
                long time = System.currentTimeMillis() - sourceFile.lastModified();
                // While the cache is fresh the listener gets success with a null SdkInfo and no
                // query is sent; SdkUpdate gives the same null answer when the remote version is
                // not newer.
                if (time <= interval) {
                    if (queryConfigInfoListener != null) {
                        // sdkInfo为null
                        queryConfigInfoListener.querySuccess(null);
                    }
                    Logger.i(TAG, "The cache does not expire");
                } else {
                    // The check rules are passed as the header-rules argument of
                    // startQuerySdkInfo.
                    startQuerySdkInfo(context, key, configMap, mCheckRulesMap,
                            queryConfigInfoListener);
                }
            } else {
                startQuerySdkInfo(context, key, configMap, mCheckRulesMap,
                        queryConfigInfoListener);
            }
        } else {
            startQuerySdkInfo(context, key, configMap, mCheckRulesMap, queryConfigInfoListener);
        }
        // Clearing the field here means the rules apply to one call only.
        mCheckRulesMap = null;
    }

    /**
     * 初始化
     * @param context context
     */
    public static void init(final Context context) {
        // The SDK context is set before the task singleton is first created by getInstance.
        SdkContext.init(context);
        HiSdkDownloadTask.getInstance();
    }

    /**
     * 初始化Logger
     *
     * @param logTag logTag
     */
    public static void initLogger(final String logTag) {
        // Starts from the default LogConfig, overrides only the tag, and passes every other
        // setting through unchanged.
        LogConfig logConfig = LogConfig.build();
        logConfig.setLogTag(logTag);
        Logger.initialize(logConfig.getProcessIndex(), logConfig.isEnable(), logConfig.getLogLevel(),
                logConfig.getlogPath(), logConfig.getLogTag());
    }

    /**
     * 查看Sdk下载任务状态
     *
     * @return SDK 下载任务状态
     */
    public static int sdkDownloadStatus() {
        return HiSdkDownloadTask.getInstance().getDownloadStatus();
    }

    /**
     * 检测sdk是否存在
     * @param sdkInfo 实体类
     * @return boolean
     */
    public static boolean sdkIsExists(SdkInfo sdkInfo) {
        // A null SdkInfo counts as absent. Otherwise only the existence of the file at getFilePath
        // is checked, not its content.
        if (sdkInfo == null) {
            return false;
        }
        File file = new File(sdkInfo.getFilePath());
        return file.exists();
    }

    /**
     * 设置报表回调
     *
     * @param downloadBIListener 报表回调接口
     */
    public static void setBICallback(DownloadBIListener downloadBIListener) {
        HiSdkDownloadUtil.mDownloadBIListener = downloadBIListener;
    }

    /**
     * Builds a new checker for each call and attaches the BI listener before the query starts, so
     * that the query's reports reach it.
     */
    private static void startQueryFileInfo(Context context, String key,
                                           Map<String, String> checkRulesMap, Map<String, String> headerRulesMap,
                                           boolean isFileCheck, final IQueryFileConfigListener queryFileConfigListener) {
        FileCheckUpdateInfo fileCheckUpdateInfo = new FileCheckUpdateInfo(context, key, checkRulesMap,
                headerRulesMap, isFileCheck, queryFileConfigListener);
        if (mDownloadBIListener != null) {
            fileCheckUpdateInfo.setBIListener(mDownloadBIListener);
        }
        fileCheckUpdateInfo.queryConfigInformation();
    }

    /**
     * 开启线程查询配置信息
     *
     * @param context 调用方的上下文
     * @param key 文件名，id
     * @param configMap 配置参数
     * @param headerRulesMap HttpHeader中自定义键值对规则配置，请求时传递进去
     * @param queryConfigInfoListener 查询sdk配置信息成功失败的回调
     */
    private static void startQuerySdkInfo(Context context, String key,
                                          Map<String, String> configMap, Map<String, String> headerRulesMap,
                                          final IQueryConfigInfoListener queryConfigInfoListener) {
        // The headerRulesMap received here is the check-rules map that getSdkInfo passed in.
        SdkUpdate sdkUpdate = new SdkUpdate(context, key, configMap, headerRulesMap,
                queryConfigInfoListener);
        if (mDownloadBIListener != null) {
            sdkUpdate.setBIListener(mDownloadBIListener);
        }
        // 与版本对比，并进行下载
        sdkUpdate.queryConfigInformation();
    }
}
