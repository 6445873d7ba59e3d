/*
 * Lets a WebView page pick images and videos and upload them. onActivityResult turns each picked
 * file into a FileMetaInfo (name, type, SHA-256, size, and dimensions for images), records a
 * FileMetaUploadInfo for it in mFileInfoList, and asks UploadInfoModel for upload targets.
 * UploadInfoDataHandler pairs the returned FileUploadInfo entries with those records by file name,
 * reports them through onImagePickerCallback and starts one upload per paired record. mHandler
 * finds each upload event's record by task id, updates it and reports through onImageProgress.
 * cancel, reupload and getProgress act on the same records by task id, and setJsEngine must run
 * first because onActivityResult returns early without an engine.
 */
package com.huawei.mycenter.module.base.js;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.huawei.hms.framework.network.upload.FileBean;
import com.huawei.hms.framework.network.upload.UploadException;
import com.huawei.hms.framework.network.upload.UploadTaskBean;
import com.huawei.hms.framework.network.upload.UploadTaskHandler;
import com.huawei.mycenter.commonkit.bean.FileItem;
import com.huawei.mycenter.commonkit.bean.FileMetaInfo;
import com.huawei.mycenter.commonkit.bean.FileMetaUploadInfo;
import com.huawei.mycenter.commonkit.bean.FileUploadInfo;
import com.huawei.mycenter.jssupport.JsEngine;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSImage;
import com.huawei.mycenter.module.base.js.permission.JsPermission;
import com.huawei.mycenter.networkapikit.bean.response.UploadInfoResponse;
import com.huawei.mycenter.networkkit.ApiResultCallback;
import com.huawei.mycenter.util.Sha256Util;
import com.huawei.mycenter.util.FileUtil;
import com.huawei.mycenter.util.ThreadUtils;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.TextFilterUtil;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.BitmapProcessUtil;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.HashUtils;
import unnamed.JsImageBridge;
import unnamed.RemoteFieldName;
import unnamed.UploadRequest;
import unnamed.UploadClient;
import unnamed.Route;
import unnamed.ServerApiException;
import unnamed.LocalUrlManager;
import unnamed.MyCenterLog;
import unnamed.UploadManager;
import unnamed.UploadInfoModel;

/**
 * State lives per instance: mFileInfoList grows with every picked file and is searched linearly by
 * task id or by name, and count numbers image names across every pick handled by this instance.
 */
@Route(uri = JSImage.class)
public class JSImageImp implements JSImage, JsImageBridge {
    private static final String TAG = "JSImageImp";

    private static final String SUFFIX_NAME = "mcImage.jpg";

    /**
     * Every picked video gets exactly this name, so setupUploadInfoList can tell videos apart only
     * by their order in mFileInfoList.
     */
    private static final String SUFFIX_VIDEO_NAME = "mcVideo5_1.mp4";

    /**
     * Jsbridge 的callback 函数
     */
    private static final String SCRIPT_IMAGE_PICKER_CALLBACK = "javascript:onImagePickerCallback('%s')";

    /**
     * Progress, completion and upload errors all go through this one page function, with %s filled
     * by the filtered JSON of a Response.
     */
    private static final String SCRIPT_IMAGE_PROGRESS_CALLBACK = "javascript:onImageProgress('%s')";

    /**
     * Supplies the activity for UploadManager and the WebView for script evaluation; it stays null
     * until setJsEngine is called.
     */
    private JsEngine mJsEngine;

    /**
     * Every file picked so far, in pick order; a record gains a FileUploadInfo once the server
     * answers and a task id once doUpload starts its upload.
     */
    private List<FileMetaUploadInfo> mFileInfoList = new ArrayList<>();

    /**
     * Receives events for uploads started in doUpload; each callback maps the bean's id to a
     * record through getUploadInfo, and events whose id matches no record are only logged.
     */
    private UploadTaskHandler mHandler = new UploadTaskHandler() {
        @Override
        public void onCompleted(UploadTaskBean uploadTaskBean) {
            if (uploadTaskBean == null) {
                MyCenterLog.e(TAG, "UploadTaskHandler->onCompleted(), uploadTaskBean is null");
                return;
            }
            MyCenterLog.i(TAG,
                "UploadTaskHandler->onCompleted(), upload success, progress: " + uploadTaskBean.getProgress() + ", taskid: "
                    + uploadTaskBean.getId());
            // The task id stored by doUpload is the only link between this event and the picked
            // file.
            FileMetaUploadInfo uploadInfo = getUploadInfo(uploadTaskBean.getId());
            MyCenterLog.i(TAG, "UploadTaskHandler->onCompleted(), uploadInfo is null = " + (uploadInfo == null));
            if (uploadInfo != null) {
                // Both fields are set on the shared record before reporting, so the JSON sent to
                // the page shows the finished state and final progress.
                uploadInfo.setUploadSuccess(true);
                uploadInfo.setUploadProgress(uploadTaskBean.getProgress());
                uploadInfoData(uploadInfo);
            }
        }

        @Override
        public void onProgress(UploadTaskBean uploadTaskBean) {
            if (uploadTaskBean == null) {
                MyCenterLog.e(TAG, "UploadTaskHandler->onProgress(), uploadTaskBean is null");
                return;
            }
            MyCenterLog.e(TAG,
                "UploadTaskHandler->onProgress(), " + uploadTaskBean.getId() + ", progress: " + uploadTaskBean.getProgress());
            FileMetaUploadInfo uploadInfo = getUploadInfo(uploadTaskBean.getId());
            MyCenterLog.i(TAG, "UploadTaskHandler->onProgress(), uploadInfo is null = " + (uploadInfo == null));
            if (uploadInfo != null) {
                // Only progress changes here; uploadSuccess keeps whatever value it already had.
                uploadInfo.setUploadProgress(uploadTaskBean.getProgress());
                uploadInfoData(uploadInfo);
            }
        }

        @Override
        public void onException(UploadTaskBean uploadTaskBean, final UploadException exception) {
            if (uploadTaskBean == null) {
                MyCenterLog.e(TAG, "UploadTaskHandler->onException(), uploadTaskBean is null");
                return;
            }
            MyCenterLog.e(TAG, "UploadTaskHandler->onException(), " + uploadTaskBean.getName() + ", message: " + exception.getErrorCode());
            FileMetaUploadInfo uploadInfo = getUploadInfo(uploadTaskBean.getId());
            MyCenterLog.i(TAG, "UploadTaskHandler->onException(), uploadInfo is null = " + (uploadInfo == null));
            if (uploadInfo != null) {
                // The error response is built inside the ThreadUtils callback, from the record
                // passed in.
                ThreadUtils.exchangeThread(uploadInfo, new ThreadUtils.ThreadExchangeCallback<FileMetaUploadInfo>() {
                    @Override
                    public void onThreadExchange(FileMetaUploadInfo uploadInfo) {
                        // Unlike progress reports, this response carries the upload library's
                        // error code and message next to a snapshot of the file's data.
                        Response response =
                            new Response(exception.getErrorCode(), exception.getErrorMessage(), new FileInfo(uploadInfo));
                        String responseJson = TextFilterUtil.filterSpecialChars(JsonUtil.toJsonString(response));
                        evaluateJavascript(String.format(Locale.ROOT, SCRIPT_IMAGE_PROGRESS_CALLBACK, responseJson));
                    }
                });
            }
        }

        @Override
        public void updateTaskBean(UploadTaskBean uploadTaskBean) {
        }
    };

    /**
     * Returns -1 when no engine is set; otherwise returns what UploadManager.cancelUpload returns,
     * using a fresh request for the same "community" client as doUpload. The record stays in
     * mFileInfoList.
     */
    @Override
    public int cancel(long taskId) {
        if (mJsEngine == null) {
            MyCenterLog.e(TAG, "cancel(), mJsEngine is null");
            return -1;
        }
        UploadRequest uploadConfig = UploadClient.createRequest("community");
        return UploadManager.cancelUpload(mJsEngine.getActivity(), taskId, uploadConfig);
    }

    /**
     * Returns the whole record as JSON, or an empty string when no record has this task id; the
     * lookup uses the task id alone.
     */
    @Override
    public String getProgress(long taskId, String fileId) {
        FileMetaUploadInfo uploadInfo = getUploadInfo(taskId);
        if (uploadInfo == null) {
            return "";
        }
        return JsonUtil.toJsonString(uploadInfo);
    }

    /**
     * Images are converted before videos, so a pick's image records precede its video records in
     * mFileInfoList. If hashing or reading a file throws, records already added for this pick stay
     * in the list and no query is sent.
     */
    @Override
    public void onActivityResult(int resultCode, List<FileItem> images, List<FileItem> videos)
        throws IOException, NoSuchAlgorithmException {
        MyCenterLog.i(TAG, "onActivityResult(), resultCode: " + resultCode
            + ", images size:" + (images == null ? 0 : images.size()) + ", videos size:" + (videos != null ? videos.size() : 0));
        if (mJsEngine == null) {
            MyCenterLog.e(TAG, "onActivityResult(), mJsEngine is null");
            return;
        }
        // All metadata from one pick goes to the server in a single query; an empty pick still
        // sends a query with an empty list.
        List<FileMetaInfo> fileItems = new ArrayList<>();
        // file type 1 is image, 3 is video
        List<FileMetaInfo> imageMetaInfos = fileItems2Metas(images, 1);
        fileItems.addAll(imageMetaInfos);
        List<FileMetaInfo> videoMetaInfos = fileItems2Metas(videos, 3);
        fileItems.addAll(videoMetaInfos);
        // The model is created on the first pick and reused afterwards; its results arrive in
        // UploadInfoDataHandler.
        if (uploadInfoModel == null) {
            uploadInfoModel = new UploadInfoModel(new UploadInfoDataHandler());
        }
        uploadInfoModel.queryUploadUrl(fileItems);
    }

    /**
     * Returns only the records paired in this call, in the order of the server's list; null server
     * entries and entries that match no waiting record are dropped.
     */
    private List<FileMetaUploadInfo> setupUploadInfoList(List<FileUploadInfo> fileUploadInfos) {
        List<FileMetaUploadInfo> uploadInfoList = new ArrayList<>();
        if (fileUploadInfos == null) {
            return uploadInfoList;
        }
        for (FileUploadInfo uploadInfo : fileUploadInfos) {
            if (uploadInfo == null) {
                continue;
            }
            // Server entries are matched to local files by name only. The first entry in
            // mFileInfoList with an equal name and no server entry yet wins, so a video, whose name
            // is always SUFFIX_VIDEO_NAME, gets the first video still waiting for one.
            for (FileMetaUploadInfo metaUploadInfo : mFileInfoList) {
                // Records already paired, including those from earlier picks, are skipped, so each
                // record takes at most one server entry.
                if (metaUploadInfo == null || metaUploadInfo.getUploadInfo() != null) {
                    continue;
                }
                if (TextUtils.equals(metaUploadInfo.getMetaFileName(), uploadInfo.getFileName())) {
                    metaUploadInfo.setUploadInfo(uploadInfo);
                    uploadInfoList.add(metaUploadInfo);
                    break;
                }
            }
        }
        return uploadInfoList;
    }

    /**
     * Starts one upload per record that has a server entry and skips the rest. Each upload sends
     * the file from offset 0 with the server's length, URL and headers, and reports its events to
     * mHandler.
     */
    private void doUpload(List<FileMetaUploadInfo> fileInfoList) {
        if (fileInfoList == null) {
            MyCenterLog.e(TAG, "doUpload(), fileInfoList is null");
            return;
        }
        for (FileMetaUploadInfo fileInfo : fileInfoList) {
            FileUploadInfo uploadInfo = fileInfo.getUploadInfo();
            if (uploadInfo == null) {
                continue;
            }
            FileBean fileBean = new FileBean();
            // The upload length comes from the server's entry, not from the local FileItem size.
            fileBean.setUploadLength(uploadInfo.getFileSize());
            fileBean.setStarPosition(0L);
            fileBean.setFilePath(fileInfo.getFilePath());

            try {
                UploadRequest uploadConfig = UploadClient.createRequest("community");
                uploadConfig.setTag(TAG);
                uploadConfig.setUrl(uploadInfo.getUploadURL());
                uploadConfig.setHeaders(uploadInfo.getHeaders());
                uploadConfig.setUploadTaskHandler(mHandler);
                // Storing the task id is what lets mHandler, cancel, getProgress and reupload find
                // this record; if startUpload throws, the record keeps its earlier task id and
                // only a log line remains.
                long taskId = UploadManager.startUpload(mJsEngine.getActivity(), fileBean, uploadConfig);
                fileInfo.setUploadTaskId(taskId);
            } catch (UploadException e) {
                MyCenterLog.e(TAG, "UploadException, failed msg: UploadException  errorCode = " + e.getErrorCode());
            }
        }
    }

    /**
     * Returns false for a missing engine, a zero task id, an empty fileId, or a task id with no
     * record; fileId is only checked for emptiness. The old task is cancelled before the lookup. A
     * successful restart gives the record a new task id from doUpload, and later progress reports
     * carry that id in taskId.
     */
    @Override
    public boolean reupload(long taskId, String fileId) {
        MyCenterLog.i(TAG, "reupload()");
        if (mJsEngine == null) {
            MyCenterLog.e(TAG, "reupload(), mJsEngine is null");
            return false;
        }
        if (taskId == 0) {
            MyCenterLog.e(TAG, "reupload(), taskId is 0");
            return false;
        }
        if (TextUtils.isEmpty(fileId)) {
            MyCenterLog.e(TAG, "reupload(), fileId is empty");
            return false;
        }
        UploadRequest uploadConfig = UploadClient.createRequest("community");
        UploadManager.cancelUpload(mJsEngine.getActivity(), taskId, uploadConfig);
        FileMetaUploadInfo uploadInfo = getUploadInfo(taskId);
        if (uploadInfo == null) {
            MyCenterLog.e(TAG, "reupload(), taskId is error, cant find the FileMetaUploadInfo");
            return false;
        }
        List<FileMetaUploadInfo> fileInfoList = new ArrayList<>();
        fileInfoList.add(uploadInfo);
        doUpload(fileInfoList);
        return true;
    }

    public void setJsEngine(JsEngine jsEngine) {
        mJsEngine = jsEngine;
    }

    /**
     * Builds metadata for each non-null item and also appends a matching record to mFileInfoList
     * and increments count. An image name is count, then "mcImage", then the first ten characters
     * of the hash of the original file name, then whatever getFileExtension returns for the path.
     * For example, count 2 and a hash starting "abcdef0123" give "2mcImageabcdef0123" followed by
     * the extension.
     */
    private List<FileMetaInfo> fileItems2Metas(List<FileItem> images, int type) throws IOException, NoSuchAlgorithmException {
        List<FileMetaInfo> metaInfos = new ArrayList<>();
        if (images == null) {
            return metaInfos;
        }
        for (FileItem image : images) {
            if (image == null) {
                continue;
            }
            String name;
            if (type == 1) {
                name = HashUtils.hash(image.getFileName());
                if (name == null) {
                    name = "";
                }
                // The count prefix keeps names distinct when two images share an original name,
                // which matters because setupUploadInfoList pairs server entries with records by
                // name.
                name = count + "mcImage" + name.substring(0, 10);
                String suffix = FileUtil.getFileExtension(image.getFilePath());
                name += suffix;
            } else {
                name = SUFFIX_VIDEO_NAME;
            }

            FileMetaInfo metaInfo = new FileMetaInfo();
            metaInfo.setFileName(name);
            metaInfo.setFileType(type);
            // The SHA-256 is computed from the file on disk; an IOException or
            // NoSuchAlgorithmException here propagates out of onActivityResult.
            metaInfo.setFileSha256(Sha256Util.getFileSha256(new File(image.getFilePath())));
            metaInfo.setFileSize(image.getSize());

            if (type == 1) {
                // Only images get width and height, taken from the options' outWidth and
                // outHeight; video metadata never sets them.
                BitmapFactory.Options bitmapOptions = BitmapProcessUtil.getBitmapOptions(image.getFilePath());
                metaInfo.setWidth(bitmapOptions.outWidth);
                metaInfo.setHeight(bitmapOptions.outHeight);
            }

            metaInfos.add(metaInfo);

            FileMetaUploadInfo metaUploadInfo = new FileMetaUploadInfo(image, metaInfo);
            // The local URL for the picked path is kept on the record and sent to the page as
            // localUrl in every FileInfo.
            String localUrl = LocalUrlManager.getInstance().toLocalUrl(image.getFilePath());
            metaUploadInfo.setLocalUrl(localUrl);
            mFileInfoList.add(metaUploadInfo);
            // count rises for videos too, so image prefixes can skip numbers: two images get 0 and
            // 1, a video in the same pick moves count to 3, and the next pick's first image gets
            // 3.
            count++;
        }
        return metaInfos;
    }

    /**
     * Copies each non-null record's current values into a FileInfo, so the result does not follow
     * later changes to the records.
     */
    private List<FileInfo> toFileInfoList(List<FileMetaUploadInfo> fileInfoList) {
        List<FileInfo> fileInfos = new ArrayList<>();
        if (fileInfoList == null) {
            return fileInfos;
        }
        for (FileMetaUploadInfo fileMetaUploadInfo : fileInfoList) {
            if (fileMetaUploadInfo == null) {
                continue;
            }
            FileInfo fileInfo = new FileInfo(fileMetaUploadInfo);
            fileInfos.add(fileInfo);
        }
        return fileInfos;
    }

    /**
     * Linear search that returns the first record with this task id, or null.
     */
    private FileMetaUploadInfo getUploadInfo(long taskId) {
        for (FileMetaUploadInfo localUploadInfo : mFileInfoList) {
            if (localUploadInfo != null && localUploadInfo.getUploadTaskId() == taskId) {
                return localUploadInfo;
            }
        }
        return null;
    }

    /**
     * Drops the script when there is no engine or WebView, or when JsPermission.checkDomain
     * rejects the WebView's current URL; callers are not told, so a dropped callback shows only in
     * the log. The result callback is null, so the script's return value is ignored.
     */
    private void evaluateJavascript(String code) {
        if (mJsEngine == null) {
            MyCenterLog.e(TAG, "JSImageImp.java evaluateJavascript(), mJsEngine is null");
            return;
        }
        if (mJsEngine.getWebView() == null) {
            MyCenterLog.e(TAG, "JSImageImp.java evaluateJavascript(), WebView is null");
            return;
        }
        boolean hasPermission = JsPermission.checkDomain(IntentUtil.getWebViewUrl(mJsEngine.getWebView()), "");
        if (hasPermission) {
            mJsEngine.getWebView().evaluateJavascript(code, null);
        } else {
            MyCenterLog.e(TAG, "check domain fail");
        }
    }

    /**
     * Shared by progress and completion events: wraps a snapshot of the record in a Response whose
     * resultCode stays 0 and whose message stays null.
     */
    private void uploadInfoData(FileMetaUploadInfo uploadInfo) {
        ThreadUtils.exchangeThread(uploadInfo, new ThreadUtils.ThreadExchangeCallback<FileMetaUploadInfo>() {
            @Override
            public void onThreadExchange(FileMetaUploadInfo uploadInfo) {
                Response response = new Response(new FileInfo(uploadInfo));
                String responseJson = TextFilterUtil.filterSpecialChars(JsonUtil.toJsonString(response));
                evaluateJavascript(String.format(Locale.ROOT, SCRIPT_IMAGE_PROGRESS_CALLBACK, responseJson));
            }
        });
    }

    /**
     * JSON envelope for both page callbacks, with key names taken from RemoteFieldName.
     * Constructors without a code leave resultCode at 0, and those without data leave data null.
     */
    private static class Response {
        @RemoteFieldName(name = "resultCode")
        private int resultCode;

        @RemoteFieldName(name = "message")
        private String message;

        @RemoteFieldName(name = "data")
        private List<FileInfo> data;

        public Response() {
        }

        public Response(List<FileInfo> data) {
            this.data = data;
        }

        public Response(FileInfo fileInfo) {
            this.data = new ArrayList<>();
            data.add(fileInfo);
        }

        public Response(int resultCode, String message, List<FileInfo> data) {
            this.resultCode = resultCode;
            this.message = message;
            this.data = data;
        }

        public Response(int resultCode, String message, FileInfo fileInfo) {
            this.resultCode = resultCode;
            this.message = message;
            this.data = new ArrayList<>();
            data.add(fileInfo);
        }

        public Response(int resultCode, String message) {
            this.resultCode = resultCode;
            this.message = message;
        }

        public int getResultCode() {
            return resultCode;
        }

        public void setResultCode(int resultCode) {
            this.resultCode = resultCode;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public List<FileInfo> getData() {
            return data;
        }

        public void setData(List<FileInfo> data) {
            this.data = data;
        }
    }

    /**
     * Flat snapshot of one record for the page: taskId, progress, success and localUrl come from
     * the record, size and duration from the FileItem, type and dimensions from the metadata, and
     * name, id and url from the server entry. A missing part leaves its fields at Java defaults,
     * such as null fileName, fileID and url before pairing.
     */
    private static class FileInfo {
        @RemoteFieldName(name = "url")
        private String url;

        @RemoteFieldName(name = "fileType")
        private int fileType;

        @RemoteFieldName(name = "width")
        private int width;

        @RemoteFieldName(name = "height")
        private int height;

        @RemoteFieldName(name = "size")
        private long size;

        @RemoteFieldName(name = "duration")
        private long duration;

        @RemoteFieldName(name = "localUrl")
        private String localUrl;

        @RemoteFieldName(name = "uploadProgress")
        private int uploadProgress;

        @RemoteFieldName(name = "uploadSuccess")
        private boolean uploadSuccess;

        @RemoteFieldName(name = "taskId")
        private long taskId;

        @RemoteFieldName(name = "fileID")
        private String fileID;

        @RemoteFieldName(name = "fileName")
        private String fileName;

        public FileInfo(FileMetaUploadInfo uploadInfo) {
            if (uploadInfo != null) {
                this.taskId = uploadInfo.getUploadTaskId();
                this.uploadProgress = uploadInfo.getUploadProgress();
                this.uploadSuccess = uploadInfo.isUploadSuccess();
                this.localUrl = uploadInfo.getLocalUrl();

                FileItem fileInfo = uploadInfo.getFileInfo();
                if (fileInfo != null) {
                    this.size = fileInfo.getSize();
                    this.duration = fileInfo.getDuration();
                }

                FileMetaInfo metaInfo = uploadInfo.getMetaInfo();
                if (metaInfo != null) {
                    this.fileType = metaInfo.getFileType();
                    this.height = metaInfo.getHeight();
                    this.width = metaInfo.getWidth();
                }

                // url holds the upload URL from the server entry, the same address doUpload sends
                // the file to.
                FileUploadInfo fileUploadInfo = uploadInfo.getUploadInfo();
                if (fileUploadInfo != null) {
                    this.fileName = fileUploadInfo.getFileName();
                    this.fileID = fileUploadInfo.getFileID();
                    this.url = fileUploadInfo.getUploadURL();
                }
            }
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getFileType() {
            return fileType;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public String getLocalUrl() {
            return localUrl;
        }

        public void setLocalUrl(String localUrl) {
            this.localUrl = localUrl;
        }

        public int getUploadProgress() {
            return uploadProgress;
        }

        public void setUploadProgress(int uploadProgress) {
            this.uploadProgress = uploadProgress;
        }

        public boolean isUploadSuccess() {
            return uploadSuccess;
        }

        public void setUploadSuccess(boolean uploadSuccess) {
            this.uploadSuccess = uploadSuccess;
        }

        public long getTaskId() {
            return taskId;
        }

        public void setTaskId(long taskId) {
            this.taskId = taskId;
        }

        public String getFileID() {
            return fileID;
        }

        public void setFileID(String fileID) {
            this.fileID = fileID;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }

    /**
     * Created lazily by onActivityResult and kept for later picks.
     */
    private UploadInfoModel uploadInfoModel;

    /**
     * Never reset, so image name prefixes keep rising for the life of this instance.
     */
    private int count = 0;

    /**
     * Handles the upload-target query. On success the page receives the paired files through
     * onImagePickerCallback before doUpload runs, so the taskId values in that callback are the
     * records' task ids from before these uploads start.
     */
    private class UploadInfoDataHandler implements ApiResultCallback<UploadInfoResponse> {
        @Override
        public void onSuccess(UploadInfoResponse uploadInfoResponse) {
            List<FileUploadInfo> fileUploadInfos = uploadInfoResponse.getFileUploadInfoList();
            List<FileMetaUploadInfo> uploadInfoList = setupUploadInfoList(fileUploadInfos);
            Response response = new Response(toFileInfoList(uploadInfoList));
            String responseJson = TextFilterUtil.filterSpecialChars(JsonUtil.toJsonString(response));
            evaluateJavascript(String.format(Locale.ROOT, SCRIPT_IMAGE_PICKER_CALLBACK, responseJson));

            doUpload(uploadInfoList);
        }

        @Override
        public void onFailed(ServerApiException e) {
            // A server error code that StringParseUtil cannot parse becomes -1 in the response.
            int errorCode = StringParseUtil.parseInt(e.getErrorCode(), -1);
            MyCenterLog.e(TAG, "Upload onFailed, failed msg: QueryException  errorCode = " + e.getErrorCode());
            // The failure response has no data list, and the records added for this pick stay in
            // mFileInfoList without a server entry.
            Response callbackData = new Response(errorCode, e.getMessage());
            String resultJson = TextFilterUtil.filterSpecialChars(JsonUtil.toJsonString(callbackData));
            evaluateJavascript(String.format(Locale.ROOT, SCRIPT_IMAGE_PICKER_CALLBACK, resultJson));
        }
    }
}
