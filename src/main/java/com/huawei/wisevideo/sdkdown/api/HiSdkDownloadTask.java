/*
 * Downloads an SDK file through a download manager and verifies it before handing it over. One
 * eager instance owns the manager. createDownloadTask stores the target directory, SdkInfo and
 * listener in fields and starts a task whose callbacks return to this same object. On completion,
 * onCompleted compares the file's SHA-256 hex with the expected signature. If it matches, it
 * caches the new info and removes the previously cached file; otherwise it deletes the download
 * and reports an error. Because these fields are shared, each new task replaces the data that
 * earlier tasks' callbacks will read.
 */
package com.huawei.wisevideo.sdkdown.api;

import android.content.Context;

import com.huawei.hms.framework.network.download.DownloadException;
import com.huawei.hms.framework.network.download.DownloadManager;
import com.huawei.hms.framework.network.download.DownloadManagerBuilder;
import com.huawei.hms.framework.network.download.DownloadTaskBean;
import com.huawei.hms.framework.network.download.DownloadTaskHandler;
import com.huawei.hms.framework.network.download.Result;
import com.huawei.hvi.foundation.utils.FileUtils;
import com.huawei.hvi.foundation.utils.HexEncoder;
import com.huawei.wisevideo.sdkdown.bean.SdkInfo;
import com.huawei.wisevideo.sdkdown.interfaces.DownloadEventListener;
import com.huawei.wisevideo.sdkdown.util.GsonUtils;
import com.huawei.wisevideo.sdkdown.util.SdkContext;
import com.huawei.wisevideo.util.log.Logger;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * the task of downloading sdk
 *
 */
public final class HiSdkDownloadTask implements DownloadTaskHandler {
    private static final String TAG = "HiSdkDownloadTask";
    
    /**
     * Download Thread Num
     */
    private static final int DOWNLOAD_THREAD_NUM_MAX = 5;
    
    /**
     * Built when the class loads, and the constructor reads SdkContext, so a context must already
     * be set by then.
     */
    private static final HiSdkDownloadTask INSTANCE = new HiSdkDownloadTask();
    
    /**
     * DownloadEventListener
     */
    private DownloadEventListener downloadEventListener;
    
    /**
     * Download Task id
     */
    private long downloadTaskId;
    
    private DownloadManagerBuilder mBuilder;
    
    private DownloadManager mDownloadManager;
    
    private DownloadTaskBean mDownloadTaskBean;
    
    /**
     * download status
     */
    private int downloadStatus;
    
    /**
     * Set by createDownloadTask and updated in onCompleted with the final path and name. The
     * callbacks and deleteOldSdk all read it.
     */
    private SdkInfo sdkInfo;
    
    private String destFileName;
    
    private String filePathDir;
    
    /**
     * Constructor Method
     */
    private HiSdkDownloadTask() {
        Context context = SdkContext.getContext();
        init(context);
    }
    
    /**
     * Returns true only when the lowercased expected signature equals the hex text of the file's
     * SHA-256 digest, so a match depends on the encoder producing lowercase hex. An encoding
     * failure leaves the digest text null, which fails the comparison.
     */
    private boolean checkSignatureSuccessful() {
        if (sdkInfo == null || destFileName == null) {
            Logger.w(TAG, "sdkInfo or destFileName is null");
            return false;
        }
        
        File downloadFile = new File(filePathDir + "/" + destFileName);
        String encodeSHA256 = null;
        try {
            byte[] SHA256Bytes = HashUtil.hash(downloadFile, null, "SHA-256");
            HexEncoder util = new HexEncoder();
            encodeSHA256 = new String(util.encode(SHA256Bytes), "UTF-8");
        } catch (UnsupportedEncodingException exception) {
            Logger.e(TAG, "UnsupportedEncodingException");
        }
        return sdkInfo.getSignature().toLowerCase(Locale.ENGLISH).equals(encodeSHA256);
    }
    
    /**
     * Looks up the cached SdkInfo for the same configId and deletes that file only when its path
     * differs from sdkInfo's. onCompleted sets the new path first, so a download that reused the
     * old path is not deleted.
     */
    private void deleteOldSdk() {
        SdkInfoCacheUtil sdkInfoCacheUtil = SdkInfoCacheUtil.getInstance();
        SdkInfo info = sdkInfoCacheUtil.getSdkInfoCache(sdkInfo.getConfigId());
        if (info != null && !info.getFilePath().equals(sdkInfo.getFilePath())) {
            File existSdkFile = new File(info.getFilePath());
            if (existSdkFile.exists()) {
                FileUtils.deleteFile(existSdkFile);
            }
        }
    }
    
    public static HiSdkDownloadTask getInstance() {
        return INSTANCE;
    }
    
    private void init(Context context) {
        mBuilder = new DownloadManagerBuilder();
        // Caps the manager at DOWNLOAD_THREAD_NUM_MAX (5) tasks through taskNum.
        mBuilder.context(context).taskNum(DOWNLOAD_THREAD_NUM_MAX).name("VideoSdkDownloadTask");
        mDownloadManager = mBuilder.build();
    }
    
    /**
     * Cancels the most recently stored task id and sets the status to 3, whatever code the manager
     * returns.
     */
    public int cancelTask() {
        Result result = mDownloadManager.cancelTask(downloadTaskId);
        downloadStatus = 3;
        return result.getCode();
    }
    
    /**
     * create Task
     * @param filePath path
     * @param info sdk info
     * @param listener listener
     * @param context context
     * @return id
     */
    public long createDownloadTask(String filePath, SdkInfo info, DownloadEventListener listener, Context context) {
        // With no info, nothing is created: the listener gets error 1 and the caller gets -1.
        if (info == null) {
            if (listener != null) {
                listener.onError(1);
            } else {
                Logger.w(TAG, "SDK info is null");
            }
            
            return -1;
        }
        destFileName = info.getFileName();
        mDownloadTaskBean = new DownloadTaskBean();
        // Registers this object as the callback, so progress, completion and errors arrive in the
        // methods below.
        mDownloadTaskBean.setCallback(this);
        filePathDir = filePath;
        sdkInfo = info;
        downloadEventListener = listener;
        mDownloadTaskBean.setName(destFileName);
        List<String> listUrl = new ArrayList<String>();
        listUrl.add(info.getSdkDownloadUrl());
        mDownloadTaskBean.setUrls(listUrl);
        // The single URL also serves as its own failover list.
        mDownloadTaskBean.setFailoverUrls(listUrl);
        // A size of 0 is treated as unknown and left off the bean.
        if (sdkInfo.getSdkFileSize() != 0) {
            mDownloadTaskBean.setFileSize(sdkInfo.getSdkFileSize());
        }
        String path = filePath + "/" + destFileName;
        mDownloadTaskBean.setFilePath(path);
        Map<String, String> requestHeards = new HashMap<String, String>();
        requestHeards.put("Content-Type", "application/json");
        requestHeards.put("Charset", "UTF-8");
        mDownloadTaskBean.setRequestHeaders(requestHeards);
        HashMap<String, String> mLogInfo = new HashMap<>();
        mDownloadTaskBean.setLogInfo(mLogInfo);
        
        try {
            downloadTaskId = mDownloadManager.createTask(mDownloadTaskBean);
            // Status 1 is set only when task creation succeeds.
            downloadStatus = 1;
        } catch (DownloadException exception) {
            Logger.e(
                TAG,
                ("download create exception, error message is " + exception.getErrorMessage() + ",error code = "
                    + exception.getErrorCode()));
            // On a creation failure, the listener receives the manager's error code, and the
            // returned id is whatever downloadTaskId held before this call.
            if (listener != null) {
                listener.onError(exception.getErrorCode());
            }
        }
        return downloadTaskId;
    }
    
    public DownloadManager getDownloadManager() {
        return mDownloadManager;
    }
    
    /**
     * get Download Status
     * @return download status
     */
    public int getDownloadStatus() {
        return downloadStatus;
    }
    
    public long getDownloadTaskId() {
        return downloadTaskId;
    }
    
    /**
     * override Method of DownloadTaskHandler
     * @param taskBean taskBean
     */
    @Override
    public void onCompleted(DownloadTaskBean taskBean) {
        if (downloadEventListener == null) {
            Logger.w(TAG, "onCompleted, DownloadEventListener is null");
            return;
        }
        if (taskBean != null) {
            if (checkSignatureSuccessful()) {
                Logger.i(TAG, "onCompleted");
                // The path and name reported by the manager replace the earlier ones before
                // deleteOldSdk compares paths.
                sdkInfo.setFilePath(taskBean.getFilePath());
                sdkInfo.setFileName(taskBean.getName());
                // When isDownloadJson is true, the old file is kept and the cache is left
                // unchanged.
                if (!sdkInfo.isDownloadJson()) {
                    deleteOldSdk();
                    SdkInfoCacheUtil sdkInfoCacheUtil = SdkInfoCacheUtil.getInstance();
                    boolean result = sdkInfoCacheUtil.setSdkInfoCache(sdkInfo.getConfigId(),
                        GsonUtils.toJSONString(sdkInfo));
                    Logger.i(TAG, "save cache == " + result);
                }
                downloadStatus = taskBean.getStatus();
                downloadEventListener.onCompleted(sdkInfo);
            } else {
                Logger.e(TAG, "checkSignature fail");
                // Deletes the file at the path set on the bean in createDownloadTask, so a
                // rejected download is not left on disk; the listener then gets 2003.
                File signatureFailFile = new File(mDownloadTaskBean.getFilePath());
                if (FileUtils.isFileExists(mDownloadTaskBean.getFilePath())) {
                    FileUtils.deleteFile(signatureFailFile);
                }
                downloadStatus = taskBean.getStatus();
                downloadEventListener.onError(2003);
            }
        } else {
            // A null bean is reported as 9999 without checking or touching any file.
            downloadEventListener.onError(9999);
        }
    }
    
    /**
     * override Method of DownloadTaskHandler
     * @param taskBean taskBean
     * @param downloadException Exception
     */
    @Override
    public void onException(DownloadTaskBean taskBean, DownloadException downloadException) {
        if (downloadEventListener == null) {
            Logger.w(TAG, "onException, DownloadEventListener is null");
            return;
        }
        // A null exception is reported as 9999 before any status change.
        if (downloadException == null) {
            downloadEventListener.onError(9999);
            return;
        }
        int errorCode = downloadException.getErrorCode();
        Logger.e(TAG, ("onException, error code = " + errorCode));
        // error code 101: the download task was stopped
        if (101 == errorCode) {
            // This path returns without telling the listener or updating the status.
            Logger.w(TAG, "download task is stop");
            return;
        }
        // Any other code is forwarded to the listener unchanged, after the status is taken from
        // the bean.
        if (taskBean != null) {
            downloadStatus = taskBean.getStatus();
            downloadEventListener.onError(errorCode);
        } else {
            downloadEventListener.onError(9999);
        }
    }
    
    /**
     * override Method of DownloadTaskHandler
     * @param taskBean DownloadTaskBean
     */
    @Override
    public void onProgress(DownloadTaskBean taskBean) {
        if (downloadEventListener == null) {
            Logger.w(TAG, "onProgress, DownloadEventListener is null");
            return;
        }
        if (taskBean != null) {
            // Every progress report also refreshes the status from the bean.
            downloadStatus = taskBean.getStatus();
            Logger.i(TAG, ("onProgress = " + taskBean.getProgress()));
            downloadEventListener.onProgressUpdate(taskBean.getProgress());
        } else {
            downloadEventListener.onError(9999);
        }
    }
    
    /**
     * resume Task
     * @param taskBean taskBean
     * @return result
     */
    public Result resumeTask(DownloadTaskBean taskBean) {
        // Resumes the bean it is given rather than the stored task id; the result is logged and
        // returned as is.
        Result result = mDownloadManager.resumeTask(taskBean);
        Logger.i(TAG, ("resumeTask, info = " + result.getInfo()));
        return result;
    }
    
    /**
     * override Method of DownloadTaskHandler
     * @param taskBean DownloadTaskBean
     */
    @Override
    public void updateTaskBean(DownloadTaskBean taskBean) {
        // Only the status is refreshed, and a null bean is ignored.
        Logger.i(TAG, "updateTaskBean");
        if (taskBean != null) {
            downloadStatus = taskBean.getStatus();
        }
    }
}
