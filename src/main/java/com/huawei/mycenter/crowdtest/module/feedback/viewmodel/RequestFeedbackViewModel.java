/*
 * Runs the crowd-test feedback flow: fetching a task's detail, asking the server for upload URLs
 * for chosen files, uploading each file to its URL, and submitting the feedback text with optional
 * image, video and log references. Each step posts its result to its own LiveData. Failures post a
 * code to errorLiveData: -2 for the task detail, -1 for the upload-URL or submit request, and 400
 * for an upload rejected with that code. startUpload takes a list of the kind queryUploadUrls
 * posts and stores the FileItemInfo whose items the shared uploadTaskHandler later updates, so it
 * must run before any upload callback fires.
 */
package com.huawei.mycenter.crowdtest.module.feedback.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.hms.framework.network.upload.FileBean;
import com.huawei.hms.framework.network.upload.UploadException;
import com.huawei.hms.framework.network.upload.UploadTaskBean;
import com.huawei.hms.framework.network.upload.UploadTaskHandler;
import com.huawei.mycenter.analyticskit.manager.AnalyticsManager;
import com.huawei.mycenter.commonkit.bean.FileMetaInfo;
import com.huawei.mycenter.commonkit.bean.FileUploadInfo;
import com.huawei.mycenter.crowdtest.module.feedback.bean.FileItemInfo;
import com.huawei.mycenter.networkapikit.bean.community.ImageItemInfo;
import com.huawei.mycenter.networkapikit.bean.crowdtest.CrowdTestTaskDetailInfo;
import com.huawei.mycenter.networkapikit.bean.request.CrowdTestFeedBackRequest;
import com.huawei.mycenter.networkapikit.bean.request.CrowdTestTaskDetailRequest;
import com.huawei.mycenter.networkapikit.bean.request.CrowdTestUploadRequest;
import com.huawei.mycenter.networkapikit.bean.response.CrowdTestFeedBackResponse;
import com.huawei.mycenter.networkapikit.bean.response.CrowdTestTaskDetailResponse;
import com.huawei.mycenter.networkapikit.bean.response.CrowdTestUploadResponse;

import java.util.List;

import unnamed.MyCenterLog;
import unnamed.FeedbackRequester;
import unnamed.RequestCallback;
import unnamed.ResponseCallback;
import unnamed.TaskDetailRequester;
import unnamed.UploadClient;
import unnamed.UploadManager;
import unnamed.UploadRequest;
import unnamed.UploadUrlRequester;

public class RequestFeedbackViewModel extends AndroidViewModel {

    /**
     * Holds only details from responses whose result code is "0".
     */
    private MutableLiveData<CrowdTestTaskDetailInfo> taskDetailLiveData = new MutableLiveData<>();

    /**
     * Upload targets from a successful URL query; startUpload matches each entry to a file by
     * name.
     */
    private MutableLiveData<List<FileUploadInfo>> uploadInfoLiveData = new MutableLiveData<>();

    /**
     * Receives the result code "0" after a successful submit; failures go to errorLiveData
     * instead.
     */
    private MutableLiveData<String> submitResultLiveData = new MutableLiveData<>();

    /**
     * Posts the running count of finished uploads after each completion, or -1 when an upload
     * fails to start or fails later; with three files finishing in turn it posts 1, 2, 3.
     */
    private MutableLiveData<Integer> uploadProgressLiveData = new MutableLiveData<>();

    private MutableLiveData<Integer> errorLiveData = new MutableLiveData<>();

    private TaskDetailRequester taskDetailRequester = new TaskDetailRequester();
    private UploadUrlRequester uploadUrlRequester = new UploadUrlRequester();
    private FeedbackRequester feedbackRequester = new FeedbackRequester();

    /**
     * Items of the current upload batch; each startUpload call replaces them, and every handler
     * callback reads them to find the item for a task id.
     */
    private FileItemInfo fileItemInfo;

    /**
     * Reset to zero by startUpload and raised once per matching item in onCompleted.
     */
    private int uploadSuccessCount;

    /**
     * Created once per non-empty startUpload batch, yet sent by every completion callback and
     * every non-400 failure, so one batch can send it several times with later end times.
     */
    private AnalyticsManager.AnalyticsEventBuilder trackingEvent;

    /**
     * Updates the upload state of the image and log items as their upload tasks progress.
     */
    private UploadTaskHandler uploadTaskHandler = new UploadTaskHandler() {
        // Matches the finished task by id against every image item and the log item, marks each
        // match as done at 100 percent, and posts the new success count. The analytics event is
        // sent even when the task bean is null.
        @Override
        public void onCompleted(UploadTaskBean uploadTaskBean) {
            MyCenterLog.debug(RequestFeedbackViewModel.class.getSimpleName(), "UploadTaskHandler onCompleted");
            if (uploadTaskBean != null) {
                MyCenterLog.debug(RequestFeedbackViewModel.class.getSimpleName(),
                        "onCompleted, uploadTaskid" + uploadTaskBean.getId());
                for (ImageItemInfo imageItemInfo : fileItemInfo.getImageItemInfoList()) {
                    if (imageItemInfo.getUploadTaskId() == uploadTaskBean.getId()) {
                        imageItemInfo.setUploadFail(false);
                        imageItemInfo.setProgressNum(100);
                        imageItemInfo.setHasUploadSuccess(true);
                        uploadSuccessCount++;
                    }
                }
                ImageItemInfo logInfo = fileItemInfo.getLogItemInfo();
                if (logInfo != null && logInfo.getUploadTaskId() == uploadTaskBean.getId()) {
                    logInfo.setUploadFail(false);
                    logInfo.setProgressNum(100);
                    logInfo.setHasUploadSuccess(true);
                    uploadSuccessCount++;
                }
                // Posted once per completed task even when no item matched, so the same count can
                // be posted twice.
                uploadProgressLiveData.postValue(uploadSuccessCount);
            }

            if (trackingEvent != null) {
                trackingEvent.setEndTime(System.currentTimeMillis());
                trackingEvent.setStatusCode("0");
                trackingEvent.setStatusMessage("success");
                trackingEvent.build().send();
            }
        }

        // An error code of 400 only posts 400 to errorLiveData and returns early, so no item is
        // marked failed and no analytics event is sent. Other codes mark matching items failed at
        // 0 percent, post -1, and then send the event with the error code and message.
        @Override
        public void onException(UploadTaskBean uploadTaskBean, UploadException exception) {
            MyCenterLog.error(RequestFeedbackViewModel.class.getSimpleName(),
                    "upload error:errorCode is " + exception.getErrorCode());
            if (400 == exception.getErrorCode()) {
                errorLiveData.postValue(400);
                return;
            }
            if (uploadTaskBean != null) {
                MyCenterLog.debug(RequestFeedbackViewModel.class.getSimpleName(),
                        "uploadTaskid" + uploadTaskBean.getId());
                for (ImageItemInfo imageItemInfo : fileItemInfo.getImageItemInfoList()) {
                    if (imageItemInfo.getUploadTaskId() == uploadTaskBean.getId()) {
                        imageItemInfo.setUploadFail(true);
                        imageItemInfo.setProgressNum(0);
                    }
                }

                ImageItemInfo logInfo = fileItemInfo.getLogItemInfo();
                if (logInfo != null && logInfo.getUploadTaskId() == uploadTaskBean.getId()) {
                    logInfo.setUploadFail(true);
                    logInfo.setProgressNum(0);
                }
                uploadProgressLiveData.postValue(-1);
            }

            if (trackingEvent != null) {
                trackingEvent.setEndTime(System.currentTimeMillis());
                trackingEvent.setStatusCode(String.valueOf(exception.getErrorCode()));
                trackingEvent.setStatusMessage(exception.getErrorMessage());
                trackingEvent.build().send();
            }
        }

        @Override
        public void updateTaskBean(UploadTaskBean uploadTaskBean) {
        }

        // Copies the task's progress onto matching items and clears their failed flag, but posts
        // nothing to LiveData, so observers see the new progress only when they read the items.
        @Override
        public void onProgress(UploadTaskBean uploadTaskBean) {
            if (uploadTaskBean != null) {
                MyCenterLog.debug(RequestFeedbackViewModel.class.getSimpleName(),
                        "uploadTaskid" + uploadTaskBean.getId() + "onProgress:" + uploadTaskBean.getProgress());
                for (ImageItemInfo imageItemInfo : fileItemInfo.getImageItemInfoList()) {
                    if (imageItemInfo.getUploadTaskId() == uploadTaskBean.getId()) {
                        imageItemInfo.setUploadFail(false);
                        imageItemInfo.setProgressNum(uploadTaskBean.getProgress());
                    }
                }
                ImageItemInfo logInfo = fileItemInfo.getLogItemInfo();
                if (logInfo != null && logInfo.getUploadTaskId() == uploadTaskBean.getId()) {
                    logInfo.setUploadFail(false);
                    logInfo.setProgressNum(uploadTaskBean.getProgress());
                }
            }
        }
    };

    public RequestFeedbackViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getSubmitResultLiveData() {
        return submitResultLiveData;
    }

    public void queryTaskDetail(String taskId) {
        taskDetailRequester.request(new RequestCallback<CrowdTestTaskDetailRequest>() {
            @Override
            public void onRequest(CrowdTestTaskDetailRequest request) {
                request.setTaskID(taskId);
            }
        }, new ResponseCallback<CrowdTestTaskDetailResponse>() {
            @Override
            public void onResponse(@NonNull CrowdTestTaskDetailResponse response) {
                // Only result code "0" counts as success; any other code is logged with the server
                // message and reported as -2.
                if ("0".equals(response.getResultCode())) {
                    CrowdTestTaskDetailInfo taskDetail = response.getTaskDetail();
                    taskDetailLiveData.postValue(taskDetail);
                } else {
                    MyCenterLog.error(RequestFeedbackViewModel.class.getSimpleName(), "queryCrowdTestTaskDetail, errorCode:" + response.getResultCode() + ",errorMsg:" + response.getResultMessage());
                    errorLiveData.postValue(-2);
                }
            }
        });

    }

    public void submitFeedback(String taskId, String abstr, String desc) {
        // Plain submit with no attachments; the null extras leave the request's image, video and
        // log fields unset.
        submitFeedbackWithExtras(taskId, abstr, desc, null, null, null);
    }

    /**
     * img and video are lists and log is a single string; each is set on the request only when not
     * null, so an empty list is still sent.
     */
    public void submitFeedbackWithExtras(String taskId, String abstr, String desc, List<String> img, List<String> video, String log) {
        final AnalyticsManager.AnalyticsEventBuilder builder = new AnalyticsManager.AnalyticsEventBuilder();
        builder.setEventId(33);
        builder.setEventName("submitFeedBack");
        builder.setStartTime(System.currentTimeMillis());
        feedbackRequester.request(new RequestCallback<CrowdTestFeedBackRequest>() {
            @Override
            public void onRequest(CrowdTestFeedBackRequest request) {
                request.setTaskID(taskId);
                request.setFbAbstract(abstr);
                request.setFbDesc(desc);
                if (img != null) {
                    request.setFbImg(img);
                }
                if (video != null) {
                    request.setFbVideo(video);
                }
                if (log != null) {
                    request.setFbLog(log);
                }
            }
        }, new ResponseCallback<CrowdTestFeedBackResponse>() {
            @Override
            public void onResponse(@NonNull CrowdTestFeedBackResponse response) {
                // statusCode stays "0" on success; on failure it and the message take the
                // response's status values, which are separate from the result code tested here.
                String statusCode = "0";
                String statusMessage;
                if ("0".equals(response.getResultCode())) {
                    // Posts the result code, which is always "0" in this branch.
                    submitResultLiveData.postValue(response.getResultCode());
                    statusMessage = "success";
                } else {
                    MyCenterLog.error(RequestFeedbackViewModel.class.getSimpleName(), "submitFeedBack, errorCode:" + response.getResultCode() + ",errorMsg:" + response.getResultMessage());
                    errorLiveData.postValue(-1);
                    statusCode = response.getStatusCode();
                    statusMessage = response.getStatusMsg();
                }

                builder.setEndTime(System.currentTimeMillis());
                builder.setStatusCode(statusCode);
                builder.setStatusMessage(statusMessage);
                builder.build().send();
            }
        });
    }

    public void queryUploadUrls(List<FileMetaInfo> selectedFileMetaList) {
        // Started before the request so the event spans the whole round trip to the response.
        final AnalyticsManager.AnalyticsEventBuilder builder = new AnalyticsManager.AnalyticsEventBuilder();
        builder.setEventId(33);
        builder.setEventName("queryCrowdTestUploadUrl");
        builder.setStartTime(System.currentTimeMillis());
        uploadUrlRequester.request(new RequestCallback<CrowdTestUploadRequest>() {
            @Override
            public void onRequest(CrowdTestUploadRequest request) {
                // The chosen files' metadata is sent as one list in a single request.
                request.setFileInfoList(selectedFileMetaList);
            }
        }, new ResponseCallback<CrowdTestUploadResponse>() {
            @Override
            public void onResponse(@NonNull CrowdTestUploadResponse response) {
                String statusCode = "0";
                String statusMessage;
                if ("0".equals(response.getResultCode())) {
                    List<FileUploadInfo> fileUploadInfoList = response.getFileUploadInfoList();
                    // Posted as returned, even if null or empty; startUpload treats a null or
                    // empty list as nothing to upload.
                    uploadInfoLiveData.postValue(fileUploadInfoList);
                    statusMessage = "success";
                } else {
                    MyCenterLog.error(RequestFeedbackViewModel.class.getSimpleName(), "queryCrowdTestUploadUrl, errorCode:" + response.getResultCode() + ",errorMsg:" + response.getResultMessage());
                    errorLiveData.postValue(-1);
                    statusCode = response.getStatusCode();
                    statusMessage = response.getStatusMsg();
                }

                builder.setEndTime(System.currentTimeMillis());
                builder.setStatusCode(statusCode);
                builder.setStatusMessage(statusMessage);
                builder.build().send();
            }
        });
    }

    /**
     * Starts one upload for each name match between a FileUploadInfo and the log item or an image
     * item, and stores the returned task id on that item so the handler can find it.
     */
    public void startUpload(List<FileUploadInfo> fileUploadInfoList, FileItemInfo fileItemInfo) {
        // Without items there is nothing to match, so the previous batch's items and count are
        // kept.
        if (fileItemInfo == null) {
            return;
        }
        // The items are stored and the counter is reset before the empty-list check, so even an
        // empty batch clears the old count.
        this.fileItemInfo = fileItemInfo;
        uploadSuccessCount = 0;
        if (fileUploadInfoList == null || fileUploadInfoList.isEmpty()) {
            return;
        }

        // A fresh analytics event for each non-empty batch, with its start time taken before any
        // upload begins.
        trackingEvent = new AnalyticsManager.AnalyticsEventBuilder();
        trackingEvent.setEventId(33);
        trackingEvent.setEventName("doUpload");
        trackingEvent.setStartTime(System.currentTimeMillis());

        for (FileUploadInfo fileUploadInfo : fileUploadInfoList) {
            FileBean fileBean = new FileBean();
            // Each file is sent whole, from byte 0 to the size the server reported for it.
            fileBean.setUploadLength(fileUploadInfo.getFileSize());
            fileBean.setStarPosition(0L);

            // An empty or null log file name never matches, so an unnamed log is not uploaded.
            ImageItemInfo log = fileItemInfo.getLogItemInfo();
            if (log != null && !TextUtils.isEmpty(log.getFileName())
                    && TextUtils.equals(log.getFileName(), fileUploadInfo.getFileName())) {
                fileBean.setFilePath(log.getImagePath());
                // Attached before the request is built, so the item carries its upload info even
                // if starting the upload fails.
                log.setFileUploadInfo(fileUploadInfo);

                UploadRequest uploadRequest;
                try {
                    // Each upload gets its own request under the "CrowdTest" name, tagged with
                    // this class name and sent to the per-file URL with the per-file headers.
                    uploadRequest = UploadClient.createRequest("CrowdTest");
                    uploadRequest.setTag(RequestFeedbackViewModel.class.getSimpleName());
                    uploadRequest.setUrl(fileUploadInfo.getUploadURL());
                    uploadRequest.setHeaders(fileUploadInfo.getHeaders());
                    uploadRequest.setCallback(uploadTaskHandler);
                    // The returned id is what the callbacks match against. If an UploadException
                    // is thrown, no task id is stored and the item is marked failed.
                    int uploadTaskId = UploadManager.upload(getApplication(), fileBean, uploadRequest);
                    log.setUploadTaskId(uploadTaskId);
                } catch (UploadException e) {
                    MyCenterLog.error(RequestFeedbackViewModel.class.getSimpleName(), "UploadException, failed msg: " + e.getMessage() + "  errorCode = " + e.getErrorCode());
                    log.setUploadFail(true);
                    log.setProgressNum(0);
                    uploadProgressLiveData.postValue(-1);
                }
            }

            // Every image whose name equals this entry's name gets its own upload request, so two
            // images sharing one name each start a task to the same URL.
            for (ImageItemInfo imageItemInfo : fileItemInfo.getImageItemInfoList()) {
                if (!TextUtils.isEmpty(imageItemInfo.getFileName())
                        && TextUtils.equals(imageItemInfo.getFileName(), fileUploadInfo.getFileName())) {
                    fileBean.setFilePath(imageItemInfo.getImagePath());
                    imageItemInfo.setFileUploadInfo(fileUploadInfo);

                    UploadRequest uploadRequest;
                    try {
                        uploadRequest = UploadClient.createRequest("CrowdTest");
                        uploadRequest.setTag(RequestFeedbackViewModel.class.getSimpleName());
                        uploadRequest.setUrl(fileUploadInfo.getUploadURL());
                        uploadRequest.setHeaders(fileUploadInfo.getHeaders());
                        uploadRequest.setCallback(uploadTaskHandler);
                        int uploadTaskId = UploadManager.upload(getApplication(), fileBean, uploadRequest);
                        imageItemInfo.setUploadTaskId(uploadTaskId);
                    } catch (UploadException e) {
                        MyCenterLog.error(RequestFeedbackViewModel.class.getSimpleName(), "UploadException, failed msg: " + e.getMessage() + "  errorCode = " + e.getErrorCode());
                        imageItemInfo.setUploadFail(true);
                        imageItemInfo.setProgressNum(0);
                        // The failure is posted as -1 at once, since no handler callback will ever
                        // report on this item.
                        uploadProgressLiveData.postValue(-1);
                    }
                }
            }
        }
    }

    public MutableLiveData<Integer> getErrorLiveData() {
        return errorLiveData;
    }

    public MutableLiveData<CrowdTestTaskDetailInfo> getTaskDetailLiveData() {
        return taskDetailLiveData;
    }

    public MutableLiveData<List<FileUploadInfo>> getUploadInfoLiveData() {
        return uploadInfoLiveData;
    }

    /**
     * The posted value is either the success count or -1; resetting the counter in startUpload
     * posts nothing.
     */
    public MutableLiveData<Integer> getUploadProgressLiveData() {
        return uploadProgressLiveData;
    }
}
