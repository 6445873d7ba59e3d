/*
 * Downloads one file at a time through a shared HMS DownloadManager, checks it against a SHA-256
 * signature, and for real SDK files swaps out the previously cached file and stores the new
 * SdkInfo in SdkInfoCacheUtil. All state for a download lives in the singleton's fields:
 * createDownloadTask overwrites sdkInfo, destFileName, filePathDir, the listener and the task id,
 * and the manager's callbacks read those fields, so they always refer to the latest created task.
 * Download BI is tracked in downloadSdkBIInfo and install BI in sdkInstallBIInfo. Download BI is
 * skipped for JSON description files. downloadStatus mirrors the manager's bean status, set to 1
 * on creation and 3 on cancel.
 */
package com.huawei.hvi.ability.sdkdown.api;

import android.content.Context;
import android.net.Uri;

import com.huawei.hms.framework.network.download.DownloadException;
import com.huawei.hms.framework.network.download.DownloadManager;
import com.huawei.hms.framework.network.download.DownloadManagerBuilder;
import com.huawei.hms.framework.network.download.DownloadTaskBean;
import com.huawei.hms.framework.network.download.DownloadTaskHandler;
import com.huawei.hms.framework.network.download.Result;
import com.huawei.hvi.ability.component.encrypt.HexEncoder;
import com.huawei.wisevideo.sdkdown.api.HashUtil;
import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.sdkdown.bean.DownloadSdkBIInfo;
import com.huawei.hvi.ability.sdkdown.bean.SdkInfo;
import com.huawei.hvi.ability.sdkdown.interfaces.DownloadBIListener;
import com.huawei.hvi.ability.sdkdown.interfaces.DownloadEventListener;
import com.huawei.hvi.ability.sdkdown.util.SdkContext;
import com.huawei.hvi.ability.util.ArrayUtils;
import com.huawei.hvi.ability.util.FileUtils;
import com.huawei.hvi.ability.util.UrlUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.huawei.mycenter.util.JsonUtil;

/**
 * 后台下载文件
 */
public final class HiSdkDownloadTask implements DownloadTaskHandler {
    private static final String TAG = "APLG_HiSdkDownloadTask";

    /**
     * Built eagerly, so SdkContext must already hold a context when the class is first used.
     */
    private static final HiSdkDownloadTask INSTANCE = new HiSdkDownloadTask();

    private DownloadEventListener downloadEventListener;

    private DownloadTaskBean mDownloadTaskBean;

    /**
     * 最大同时下载任务数
     */
    private static final int DOWNLOAD_THREAD_NUM_MAX = 5;

    /**
     * Id of the most recently created task, used by cancelTask.
     */
    private long downloadTaskId;

    private DownloadManager mDownloadManager;

    private DownloadManagerBuilder mBuilder;

    private int downloadStatus;

    private SdkInfo sdkInfo;

    private String destFileName;

    private DownloadSdkBIInfo downloadSdkBIInfo;
    private DownloadSdkBIInfo sdkInstallBIInfo;

    private String filePathDir;

    private DownloadBIListener biListener;

    private HiSdkDownloadTask() {
        Context context = SdkContext.getContext();
        init(context);
    }

    /**
     * The version is turned into the UTF-8 bytes of its decimal string, for example 12 gives "12".
     * These are passed to HashUtil.hash with the file and "SHA-256", and the hex result is
     * compared with the lowercased signature. sdkInstallBIInfo is created first, so the caller can
     * set a result code even when this returns false early. If the hex string cannot be built it
     * stays null, and the comparison fails.
     */
    private boolean checkSignatureSuccessful() {
        sdkInstallBIInfo = new DownloadSdkBIInfo();
        String start = String.valueOf(System.currentTimeMillis());
        sdkInstallBIInfo.setStartTime(start);

        if (sdkInfo == null || destFileName == null) {
            Logger.w(TAG, "sdkInfo or destFileName is null");
            return false;
        }
        byte[] version = String.valueOf(sdkInfo.getVersion()).getBytes(Charset.forName("UTF-8"));
        File file = new File(filePathDir + "/" + destFileName);
        byte[] bytes = HashUtil.hash(file, version, "SHA-256");
        HexEncoder hexEncoder = new HexEncoder();
        byte[] encode = hexEncoder.encode(bytes);
        String hexString = null;
        try {
            hexString = new String(encode, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.e(TAG, "UnsupportedEncodingException");
        }
        String finish = String.valueOf(System.currentTimeMillis());
        sdkInstallBIInfo.setEndTime(finish);
        return sdkInfo.getSignature().toLowerCase(Locale.ENGLISH).equals(hexString);
    }

    /**
     * Must run before the new SdkInfo is cached, because it looks up the previous entry by config
     * id. A file at the same path is kept, since the new download has just written there.
     */
    private void deleteOldSdk() {
        SdkInfo sdkInfoCache = SdkInfoCacheUtil.getInstance().getSdkInfoCache(sdkInfo.getConfigId());
        if (sdkInfoCache != null && !sdkInfoCache.getFilePath().equals(sdkInfo.getFilePath())) {
            File file = new File(sdkInfoCache.getFilePath());
            if (file.exists()) {
                FileUtils.deleteFile(file);
            }
        }
    }

    /**
     * Runs only for non-JSON downloads. It records the "dl-from" response header values joined
     * with commas and resolves the first URL's host to an IP with a blocking DNS lookup. An
     * unresolved host just leaves the IP unset.
     */
    private void downloadEndBI(DownloadTaskBean downloadTaskBean) {
        if (downloadSdkBIInfo != null && sdkInfo != null && !sdkInfo.isDownloadJson()) {
            downloadSdkBIInfo.setDownloadUrl(sdkInfo.getSdkDownloadUrl());
            downloadSdkBIInfo.setActualUrl(sdkInfo.getSdkDownloadUrl());
            String finish = String.valueOf(System.currentTimeMillis());
            downloadSdkBIInfo.setEndTime(finish);
            downloadSdkBIInfo.setResultCode("0");
            List<String> headList = downloadTaskBean.getResponse().getHeaders().get("dl-from");
            downloadSdkBIInfo.setCdnFacilitator(ArrayUtils.listToString(headList, ","));
            List<String> urls = downloadTaskBean.getUrls();
            if (!ArrayUtils.isEmpty(urls)) {
                Uri downloadUri = Uri.parse(urls.get(0));
                if (downloadUri == null) {
                    Logger.w(TAG, "download url is null");
                    // Returning here also skips the onDownloads report.
                    return;
                }
                String host = UrlUtils.gethostname(urls.get(0));
                InetAddress inetAddress = null;
                try {
                    inetAddress = InetAddress.getByName(host);
                } catch (UnknownHostException e) {
                    Logger.e(TAG, "host is unknown, host = " + host);
                }
                if (inetAddress != null) {
                    downloadSdkBIInfo.setCdnIp(inetAddress.getHostAddress());
                }
            }
            if (biListener != null) {
                biListener.onDownloads(downloadSdkBIInfo);
            }
        }

    }

    public static HiSdkDownloadTask getInstance() {
        return INSTANCE;
    }

    private void init(Context context) {
        mBuilder = new DownloadManagerBuilder();
        // Allows at most DOWNLOAD_THREAD_NUM_MAX concurrent tasks in the manager.
        mBuilder.context(context).taskNum(DOWNLOAD_THREAD_NUM_MAX).name("VideoSdkDownloadTask");
        mDownloadManager = mBuilder.build();
    }

    /**
     * Reads the local version from the cache before onCompleted replaces that entry, so the BI
     * record shows both the old and new versions.
     */
    private void startDownloadBI() {
        if (!sdkInfo.isDownloadJson()) {
            downloadSdkBIInfo = new DownloadSdkBIInfo();
            String start = String.valueOf(System.currentTimeMillis());
            downloadSdkBIInfo.setStartTime(start);
            downloadSdkBIInfo.setFileId("player_sdk");
            SdkInfo localSdkInfo = SdkInfoCacheUtil.getInstance().getSdkInfoCache(sdkInfo.getConfigId());
            downloadSdkBIInfo.setNewVersion(String.valueOf(sdkInfo.getVersion()));
            if (localSdkInfo != null) {
                downloadSdkBIInfo.setLocalVersion(String.valueOf(localSdkInfo.getVersion()));
            }
        }
    }

    /**
     * 取消任务
     *
     * @return 结果码
     */
    public int cancelTask() {
        // Cancels only the latest task id. Status 3 is set whatever code the manager returns.
        Result result = mDownloadManager.cancelTask(downloadTaskId);
        downloadStatus = 3;
        return result.getCode();
    }

    /**
     * 批量取消任务
     *
     * @param taskIdList 下载任务id列表
     */
    public void cancelTasks(List<Long> taskIdList) {
        mDownloadManager.cancelTasks(taskIdList);
    }

    /**
     * 创建一个下载任务
     *
     * @param filePathDir   文件路径
     * @param sdkInfo       sdk信息
     * @param listener      文件下载监听器
     * @param context       上下文对象
     * @return 任务id
     */
    public long createDownloadTask(String filePathDir, SdkInfo sdkInfo, DownloadEventListener listener,
        Context context) {
        // A null sdkInfo returns -1 and reports error 1 to the listener when there is one.
        if (sdkInfo == null) {
            if (listener != null) {
                listener.onError(1);
                return -1L;
            }
            Logger.w(TAG, "SDK info is null");
            return -1L;
        }

        // Replaces the per-download state read by the callbacks and by checkSignatureSuccessful.
        destFileName = sdkInfo.getFileName();
        mDownloadTaskBean = new DownloadTaskBean();
        mDownloadTaskBean.setCallback(this);
        this.filePathDir = filePathDir;
        this.sdkInfo = sdkInfo;
        downloadEventListener = listener;
        mDownloadTaskBean.setName(destFileName);
        List<String> list = new ArrayList<>();
        list.add(sdkInfo.getSdkDownloadUrl());
        mDownloadTaskBean.setUrls(list);
        // The single URL serves as both the primary list and the failover list.
        mDownloadTaskBean.setFailoverUrls(list);
        // A size of 0 is treated as unknown and left for the manager.
        if (this.sdkInfo.getSdkFileSize() != 0) {
            mDownloadTaskBean.setFileSize(this.sdkInfo.getSdkFileSize());
        }
        // Same path that checkSignatureSuccessful rebuilds from filePathDir and destFileName.
        mDownloadTaskBean.setFilePath(filePathDir + "/" + destFileName);

        Map<String, String> headerInfo = new HashMap<>();
        headerInfo.put("Content-Type", "application/json");
        headerInfo.put("Charset", "UTF-8");
        mDownloadTaskBean.setRequestHeaders(headerInfo);

        Map<String, String> logInfoMap = new HashMap<>();
        mDownloadTaskBean.setLogInfo(logInfoMap);
        // BI start time is taken before the task is created, so it includes setup time.
        startDownloadBI();
        try {
            // If a DownloadException is thrown, the listener gets its code, and the id returned is
            // whatever the field held before.
            downloadTaskId = mDownloadManager.createTask(mDownloadTaskBean);
            downloadStatus = 1;
        } catch (DownloadException e) {
            Logger.e(TAG, "download create exception, error message is " + e.getErrorMessage()
                + ",error code = " + e.getErrorCode());
            if (listener != null) {
                listener.onError(e.getErrorCode());
            }
        }
        return downloadTaskId;
    }

    public DownloadManager getDownloadManager() {
        return mDownloadManager;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public long getDownloadTaskId() {
        return downloadTaskId;
    }

    /**
     * Download BI is sent first, even when no listener is set. A null bean reports 9999.
     */
    @Override
    public void onCompleted(DownloadTaskBean bean) {
        downloadEndBI(bean);
        if (downloadEventListener == null) {
            Logger.w(TAG, "onCompleted, DownloadEventListener is null");
            return;
        }
        if (bean == null) {
            downloadEventListener.onError(9999);
            return;
        }
        // On a signature mismatch the file is deleted, the listener gets 2003, and install BI is
        // sent with 4003, for JSON files as well.
        if (!checkSignatureSuccessful()) {
            sdkInstallBIInfo.setResultCode("4003");
            Logger.e(TAG, "checkSignature fail");
            File file = new File(mDownloadTaskBean.getFilePath());
            if (FileUtils.isFileExists(mDownloadTaskBean.getFilePath())) {
                FileUtils.deleteFile(file);
            }
            downloadStatus = bean.getStatus();
            downloadEventListener.onError(2003);
            if (biListener != null) {
                biListener.onInstalls(sdkInstallBIInfo);
            }
            return;
        }
        sdkInstallBIInfo.setResultCode("4000");
        Logger.i(TAG, "onCompleted");
        // The manager's final path and name are copied into the SdkInfo, so the cache and listener
        // see where the file actually is.
        sdkInfo.setFilePath(bean.getFilePath());
        sdkInfo.setFileName(bean.getName());
        // Only non-JSON files replace the old SDK, update the cache and report install BI.
        // Description files go straight to the listener.
        if (!sdkInfo.isDownloadJson()) {
            deleteOldSdk();
            boolean isSuccess = SdkInfoCacheUtil.getInstance().setSdkInfoCache(sdkInfo.getConfigId(), JsonUtil.toJson(sdkInfo));
            Logger.i(TAG, "save cache == " + isSuccess);
            if (biListener != null) {
                biListener.onInstalls(sdkInstallBIInfo);
            }
        }
        downloadStatus = bean.getStatus();
        downloadEventListener.onCompleted(sdkInfo);
    }

    @Override
    public void onException(DownloadTaskBean bean, DownloadException exception) {
        if (downloadEventListener == null) {
            Logger.w(TAG, "onException, DownloadEventListener is null");
            return;
        }
        if (exception != null) {
            int errorCode = exception.getErrorCode();
            Logger.e(TAG, "onException, error code = " + errorCode);
            if (101 == errorCode) {
                Logger.w(TAG, "download task is stop");
                return;
            }
            if (bean != null) {
                downloadStatus = bean.getStatus();
                downloadEventListener.onError(errorCode);
            } else {
                downloadEventListener.onError(9999);
            }
            if (downloadSdkBIInfo != null) {
                downloadSdkBIInfo.setResultCode(String.valueOf(errorCode));
            }
        } else {
            downloadEventListener.onError(9999);
        }
        // For non-JSON downloads, download BI is reported with the error result code set above.
        if (biListener != null && sdkInfo != null && !sdkInfo.isDownloadJson()) {
            biListener.onDownloads(downloadSdkBIInfo);
        }

    }

    @Override
    public void onProgress(DownloadTaskBean bean) {
        if (downloadEventListener == null) {
            Logger.w(TAG, "onProgress, DownloadEventListener is null");
            return;
        }
        if (bean == null) {
            downloadEventListener.onError(9999);
            return;
        }
        downloadStatus = bean.getStatus();
        Logger.i(TAG, "onProgress = " + bean.getProgress());
        downloadEventListener.onProgressUpdate(bean.getProgress());
    }

    /**
     * 暂停下载任务
     *
     * @param taskId 任务id
     * @return Result 结果
     */
    public Result pauseTask(long taskId) {
        return mDownloadManager.pauseTask(taskId);
    }

    /**
     * 恢复下载
     *
     * @param bean 任务信息
     * @return 恢复后结果
     */
    public Result resumeTask(DownloadTaskBean bean) {
        Result result = mDownloadManager.resumeTask(bean);
        Logger.i(TAG, "resumeTask, info = " + result.getInfo());
        return result;
    }

    /**
     * 是否打开日志功能
     *
     * @param isEnable 是否打开
     */
    public void setAnalyticEnable(boolean isEnable) {
        mDownloadManager.setAnalyticEnable(isEnable);
    }

    public void setBIListener(DownloadBIListener biListener) {
        this.biListener = biListener;
    }

    @Override
    public void updateTaskBean(DownloadTaskBean downloadTaskBean) {
        Logger.i(TAG, "updateTaskBean");
        if (downloadTaskBean != null) {
            downloadStatus = downloadTaskBean.getStatus();
        }
    }

}
