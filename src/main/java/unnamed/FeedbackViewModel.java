/*
 * Drives a crowd-test feedback screen: loads a task's detail with any draft stored through
 * FeedbackSql, saves or deletes that draft off the main thread, reads and changes the reply
 * status, and sends feedback. Sending is a chain: zipLog starts a log zip guarded by a wait timer;
 * the zip result or the timer reaches onZipFinishCommit, which attaches the zip only on code 2003
 * and calls uploadLogFiles, whose success code 1001 leads to submitFeedback. Results reach the UI
 * through LiveData, while taskId, logZipInfo and isChangeReplyStatus are shared state set by
 * earlier calls and read by later ones.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.commonkit.bean.FileMetaInfo;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.crowdtest.module.feedback.bean.CrowdTestFeedbackInfo;
import com.huawei.mycenter.crowdtest.module.feedback.bean.FeedbackSubmitInfo;
import com.huawei.mycenter.crowdtest.module.feedback.bean.FileItemInfo;
import com.huawei.mycenter.crowdtest.module.feedback.bean.ImageVideoInfo;
import com.huawei.mycenter.crowdtest.module.feedback.bean.LogZipInfo;
import com.huawei.mycenter.crowdtest.module.feedback.bean.ZipResultEvent;
import com.huawei.mycenter.crowdtest.module.pm.HarmonyInstallManager;
import com.huawei.mycenter.crowdtest.util.FileMetaInfoFactory;
import com.huawei.mycenter.lifecycle.Bus;
import com.huawei.mycenter.lifecycle.Publisher;
import com.huawei.mycenter.networkapikit.bean.common.ImageItemInfo;
import com.huawei.mycenter.networkapikit.bean.crowdtest.CrowdTestTaskDetailInfo;
import com.huawei.mycenter.networkapikit.bean.request.AppUserConfig;
import com.huawei.mycenter.networkapikit.bean.request.CrowdTestFeedBackRequest;
import com.huawei.mycenter.networkapikit.bean.request.CrowdTestTaskDetailRequest;
import com.huawei.mycenter.networkapikit.bean.request.SetAppUserConfigRequest;
import com.huawei.mycenter.networkapikit.bean.response.CrowdTestFeedBackResponse;
import com.huawei.mycenter.networkapikit.bean.response.CrowdTestTaskDetailResponse;
import com.huawei.mycenter.networkapikit.bean.response.GetAppUserConfigResponse;
import com.huawei.mycenter.networkkit.bean.request.BaseRequestEntity;
import com.huawei.mycenter.networkkit.bean.response.CommonResponse;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.FileUtil;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.RxTimer;
import com.huawei.mycenter.util.ThreadUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

public class FeedbackViewModel extends AndroidViewModel {
    /**
     * Receives -2 when the task detail request fails, -1 for a null submit info or a rejected
     * submit, 1000 on success, and any non-1001 upload result code unchanged.
     */
    private final MutableLiveData<Integer> submitResultLiveData = new MutableLiveData<>();

    /**
     * Created lazily, so always read it through getUploadResultLiveData; the field itself stays
     * null until that getter or the upload listener runs.
     */
    private MutableLiveData<Integer> uploadResultLiveData;

    /**
     * Receives the caller's requestCode once a draft has been saved or deleted, so the caller can
     * tell which action finished.
     */
    private final MutableLiveData<Integer> cancelResultLiveData = new MutableLiveData<>();

    private final MutableLiveData<CrowdTestFeedbackInfo> feedbackInfoLiveData = new MutableLiveData<>();

    private final MutableLiveData<String> replyStatusLiveData = new MutableLiveData<>();

    /**
     * Created lazily like the upload result; onZipFinishCommit reaches it through its getter, so
     * it exists before the first zip result is posted.
     */
    private MutableLiveData<Integer> zipResultLiveData;

    private final TaskDetailRequester taskDetailRequester = new TaskDetailRequester();

    private final CrowdTestFeedbackApi feedbackRequester = new CrowdTestFeedbackApi();

    /**
     * At most one timer is kept: startWaitLogTimer disposes the previous one first, and
     * onZipFinished cancels it so that it cannot fire after the zip has reported.
     */
    private RxTimer waitLogTimer;

    /**
     * This zip task belongs to the submit flow; noCommitZipTask below belongs to the zip that
     * reports over the event bus instead.
     */
    private LogZipUploader zipLogTask;

    private FeedbackUploadManager uploadTask;

    /**
     * Non-null while the reply wait loop is running; submitFeedback checks it so that only one
     * loop starts.
     */
    private Disposable replyTimeoutDisposable;

    /**
     * Set only by requestTaskDetail. Saving, submitting, cancelling and event reports all read it,
     * so before requestTaskDetail runs they work with null.
     */
    private String taskId;

    /**
     * Once set to true it stays true, except when checkImageCache reassigns it after a later
     * detail response.
     */
    boolean showCacheDialog = false;

    /**
     * One builder is reused for every report, so each report overwrites the fields it sets before
     * build.
     */
    private final EventRecord.Builder reportBuilder = new EventRecord.Builder();

    private GetAppUserConfigRequest userConfigRequester;
    private SetUserCfgRepository setUserConfigRequester;

    /**
     * True from setReplyStatus until its response arrives or the wait loop gives up; while it is
     * true, submitFeedback defers sending.
     */
    private boolean isChangeReplyStatus = false;

    /**
     * Set by both zip entry points; once it is set, every report carries the log fields.
     */
    private LogZipInfo logZipInfo;
    private LogZipUploader noCommitZipTask;

    /**
     * Read once at construction; cleanAppDirs and the reports use these captured paths.
     */
    private final String appLogPath = LogPathProvider.getAppLogDir();
    private final String systemLogPath = LogPathProvider.getSystemLogDir();
    private final String crashLogPath = LogPathProvider.getCrashLogDir();

    public FeedbackViewModel(@NonNull Application application) {
        super(application);
        // Both cleanups run before any zip, so a new screen starts without leftover log files from
        // earlier sessions.
        cleanStaleDirs();
        cleanAppDirs();
    }

    private void cleanStaleDirs() {
        String appTempDirPath = LogPathProvider.getStaleAppLogDir();
        String appAnrDirPath = LogPathProvider.getStaleSystemLogDir();
        File appTempDir = new File(appTempDirPath);
        // The string anr is appended directly to the directory string and no separator is added.
        File appAnrDir = new File(appAnrDirPath + "anr");
        String appCrashDirPath = LogPathProvider.getStaleCrashLogDir();
        File appCrashDir = new File(appCrashDirPath);
        FileUtil.deleteRecursively(appTempDir);
        FileUtil.deleteRecursively(appAnrDir);
        FileUtil.deleteRecursively(appCrashDir);
    }

    private void cleanAppDirs() {
        File appTempDir = new File(appLogPath);
        File appAnrDir = new File(systemLogPath + "anr");
        File appCrashDir = new File(crashLogPath);
        // Unlike the stale cleanup, this one also deletes the cache log directory.
        File cacheDirLog = new File(LogPathProvider.getCacheLogDir());
        FileUtil.deleteRecursively(appTempDir);
        FileUtil.deleteRecursively(appAnrDir);
        FileUtil.deleteRecursively(appCrashDir);
        FileUtil.deleteRecursively(cacheDirLog);
    }

    public MutableLiveData<Integer> getZipResultLiveData() {
        if (zipResultLiveData == null) {
            zipResultLiveData = new MutableLiveData<>();
        }
        return zipResultLiveData;
    }

    public MutableLiveData<Integer> getSubmitResultLiveData() {
        return submitResultLiveData;
    }

    public MutableLiveData<String> getReplyStatusLiveData() {
        return replyStatusLiveData;
    }

    /**
     * 获取上传结果数据
     */
    public MutableLiveData<Integer> getUploadResultLiveData() {
        if (uploadResultLiveData == null) {
            uploadResultLiveData = new MutableLiveData<>();
        }
        return uploadResultLiveData;
    }

    /**
     * 取消反馈提交结果数据
     */
    public MutableLiveData<Integer> getCancelResultLiveData() {
        return cancelResultLiveData;
    }

    /**
     * 获取任务详情结果
     */
    public MutableLiveData<CrowdTestFeedbackInfo> getFeedbackInfoLiveData() {
        return feedbackInfoLiveData;
    }

    /**
     * 获取任务详情
     */
    public void requestTaskDetail(String taskId) {
        // The id is stored before the request is sent, so later saves and submits use it even
        // while the detail request is still in flight.
        this.taskId = taskId;
        taskDetailRequester.sendRequest((CrowdTestTaskDetailRequest request) -> {
            request.setTaskID(taskId);
            request.setSupportOS(HarmonyInstallManager.isSupportTicketVerify());
        }, (CrowdTestTaskDetailResponse detailResponse) -> onTaskDetailResponse(taskId, detailResponse));
    }

    /**
     * 处理任务详情结果并读取缓存数据
     */
    private void onTaskDetailResponse(String taskId, CrowdTestTaskDetailResponse detailResponse) {
        MyCenterLog.error("RequestFeedbackViewModel",
                "getCrowdTestTaskDetail, resultCode: " + detailResponse.getResultCode());
        // Any result code other than "0" counts as failure; the screen then gets -2 and no
        // feedback info is posted.
        if (!"0".equals(detailResponse.getResultCode())) {
            submitResultLiveData.postValue(-2);
            return;
        }
        FeedbackDao feedbackDao = FeedbackSql.queryFeedbackInfo(taskId);
        MyCenterLog.info("RequestFeedbackViewModel",
                "feedbackDao is null : " + (feedbackDao == null));
        ImageVideoInfo imageVideoInfo = null;
        if (feedbackDao != null) {
            String summaryCache = feedbackDao.getSummary();
            String contentCache = feedbackDao.getContent();
            int selectedLog = feedbackDao.getSelectedLog();
            imageVideoInfo = JsonUtil.parseObjectAs(feedbackDao.getImageVideoList(), ImageVideoInfo.class);
            // The image cache decides the dialog only when the draft has no summary, no content
            // and a selectedLog other than 1. Example: an empty summary and content with
            // selectedLog 0 and one saved image whose file still exists gives true; if that file
            // was deleted, it gives false. When the draft has no image list, showCacheDialog keeps
            // its previous value.
            if (TextUtils.isEmpty(summaryCache) && TextUtils.isEmpty(contentCache)
                    && selectedLog != 1) {
                Optional.ofNullable(imageVideoInfo)
                        .map(ImageVideoInfo::getImageVideoList)
                        .ifPresent(list -> this.checkImageCache(list));
                MyCenterLog.info("RequestFeedbackViewModel",
                        "getCrowdTestTaskDetail, has cache : " + showCacheDialog);
            } else {
                MyCenterLog.info("RequestFeedbackViewModel",
                        "getCrowdTestTaskDetail, summaryCache not isEmpty or contentCache not isEmpty or log is select");
                showCacheDialog = true;
            }
        }
        // Posted even when no draft exists, in which case feedbackDao and imageVideoInfo are null.
        CrowdTestFeedbackInfo crowdTestFeedbackInfo = new CrowdTestFeedbackInfo();
        crowdTestFeedbackInfo.setTaskDetail(detailResponse.getTaskDetail());
        crowdTestFeedbackInfo.setFeedbackDao(feedbackDao);
        crowdTestFeedbackInfo.setShowCacheDialog(showCacheDialog);
        crowdTestFeedbackInfo.setImageVideoInfo(imageVideoInfo);
        feedbackInfoLiveData.postValue(crowdTestFeedbackInfo);
    }

    private void checkImageCache(List<ImageItemInfo> imageItemInfoList) {
        if (CollectionUtils.isNotEmpty(imageItemInfoList)) {
            // An empty or null list leaves the flag unchanged. Otherwise the flag is true exactly
            // when some non-null item's imagePath exists on disk; findFirst here is only used to
            // test whether any item matches.
            showCacheDialog = imageItemInfoList.parallelStream()
                    .filter(Objects::nonNull)
                    .filter(imageItemInfo -> FileUtil.isFileExists(imageItemInfo.getImagePath()))
                    .findFirst()
                    .orElse(null) != null;
        }
    }

    /**
     * 保存数据库
     */
    public void saveFeedback(final String summary, final String content, final int selectLog, final ArrayList<ImageItemInfo> imageVideoList, final int requestCode) {
        // The database work is moved to a background thread; the result comes back through
        // cancelResultLiveData.
        ThreadUtil.runOrScheduleBackground(() -> saveFeedbackToDb(summary, content, selectLog, imageVideoList, requestCode));
    }

    private void saveFeedbackToDb(String summary, String content, int selectLog, ArrayList<ImageItemInfo> imageVideoList, int requestCode) {
        MyCenterLog.info("RequestFeedbackViewModel", "saveFeedback: ");
        FeedbackDao feedbackDao = new FeedbackDao();
        feedbackDao.setTaskId(taskId);
        feedbackDao.setSummary(summary);
        feedbackDao.setContent(content);
        feedbackDao.setSelectedLog(selectLog);
        // The media list is stored as JSON only when it is non-empty; otherwise the new record
        // carries no image list.
        if (imageVideoList != null && imageVideoList.size() > 0) {
            ImageVideoInfo imageVideoInfo = new ImageVideoInfo();
            imageVideoInfo.setImageVideoList(imageVideoList);
            feedbackDao.setImageVideoList(JsonUtil.toJsonString(imageVideoInfo));
        }
        // The draft is an upsert keyed by taskId: an existing row is updated, and otherwise a new
        // one is inserted.
        FeedbackDao queryFeedbackInfo = FeedbackSql.queryFeedbackInfo(taskId);
        if (queryFeedbackInfo != null) {
            MyCenterLog.info("RequestFeedbackViewModel", "saveFeedback, updateFeedbackInfo");
            FeedbackSql.updateFeedbackInfo(taskId, feedbackDao);
        } else {
            MyCenterLog.info("RequestFeedbackViewModel", "saveFeedback, insertFeedbackInfo");
            FeedbackSql.insertFeedbackInfo(feedbackDao);
        }
        // This is posted only after the write, so an observer that closes the screen does not race
        // the database.
        cancelResultLiveData.postValue(requestCode);
    }


    /**
     * 获取用户配置中的公测回复状态
     */
    public void requestUserConfig() {
        if (userConfigRequester == null) {
            userConfigRequester = new GetAppUserConfigRequest();
        }
        // The request needs no parameters, so the filler lambda is empty.
        userConfigRequester.sendRequest((BaseRequestEntity baseRequestEntity) -> {
        }, (GetAppUserConfigResponse response) -> onUserConfigResponse(response));
    }

    private void onUserConfigResponse(GetAppUserConfigResponse response) {
        if (response.isSuccess()) {
            MyCenterLog.info("RequestFeedbackViewModel", "getAppUserConfig, onSuccess");
            // Each map step stops the chain when its value is null, so a response without a user
            // config or without a reply field posts nothing.
            Optional.of(response)
                    .map(GetAppUserConfigResponse::getAppUserCfg)
                    .map(AppUserConfig::getCrowdTestReply)
                    .ifPresent(c -> postReplyStatus(c));
        } else {
            MyCenterLog.error("RequestFeedbackViewModel", "getAppUserConfig, onFailed ResultCode: " + response.getResultCode());
        }
    }

    private void postReplyStatus(String replyStatus) {
        // The same preference key is written when the reply status is set, so the stored value
        // follows whichever response came last.
        CommonPreferences.getInstance().putString("crowd_test_reply_status", replyStatus);
        replyStatusLiveData.postValue(replyStatus);
    }

    /**
     * 修改公测回复状态
     */
    public void setReplyStatus(@NonNull AppUserConfig appUserConfig) {
        // The flag is raised before sending, so a submit made while this request is pending waits
        // for it.
        isChangeReplyStatus = true;
        if (setUserConfigRequester == null) {
            setUserConfigRequester = new SetUserCfgRepository();
        }
        setUserConfigRequester.sendRequest((SetAppUserConfigRequest request) -> {
            // InRank is set on the caller's own config object, which is also what the success
            // branch later reads the reply from.
            appUserConfig.setInRank("1");
            request.setAppUserCfg(appUserConfig);
        }, (CommonResponse commonResponse) -> onSetReplyStatusResponse(appUserConfig, commonResponse));
    }

    private void onSetReplyStatusResponse(AppUserConfig appUserConfig, CommonResponse commonResponse) {
        if (commonResponse.isSuccess()) {
            MyCenterLog.info("RequestFeedbackViewModel", "setCrowdTestReply, onSuccess");
            CommonPreferences.getInstance().putString("crowd_test_reply_status", appUserConfig.getCrowdTestReply());
            replyStatusLiveData.postValue(appUserConfig.getCrowdTestReply());
        } else {
            MyCenterLog.error("RequestFeedbackViewModel", "setCrowdTestReply, onFailed ResultCode: " + commonResponse.getResultCode());
        }
        // The flag is cleared on both success and failure, which lets a waiting reply loop submit
        // on its next tick.
        isChangeReplyStatus = false;
    }

    /**
     * 开启日志打包超时定时器
     */
    public void startWaitLogTimer(FeedbackSubmitInfo submitInfo) {
        MyCenterLog.info("RequestFeedbackViewModel", "startWaitLogRxTimer...");
        // The old timer is cancelled first so that two timers cannot both trigger a submit for the
        // same zip.
        cancelWaitLogTimer();
        waitLogTimer = new RxTimer();
        waitLogTimer.startTimer(5000L, (count) -> onWaitLogTimeout(submitInfo, count));
    }

    private void onWaitLogTimeout(FeedbackSubmitInfo submitInfo, long count) {
        MyCenterLog.error("RequestFeedbackViewModel", "startWaitLogRxTimer, zip log timeout");
        // Both zip tasks are paused, and the flow then continues with code 2001. Because that code
        // is not 2003, the log item is dropped and only the other files are uploaded.
        if (zipLogTask != null) {
            zipLogTask.pause();
        }
        if (noCommitZipTask != null) {
            noCommitZipTask.pause();
        }
        onZipFinishCommit(2001, "zip log timeout", submitInfo);
    }

    /**
     * 取消日志打包超时定时器
     */
    private void cancelWaitLogTimer() {
        MyCenterLog.info("RequestFeedbackViewModel", "cancelWaitLogRxTimer...");
        if (waitLogTimer != null) {
            waitLogTimer.dispose();
            waitLogTimer = null;
        }
    }

    /**
     * 提交反馈数据
     */
    public void submitFeedback(FeedbackSubmitInfo submitInfo) {
        // A null submit info cannot be sent, so it is reported as -1 at once.
        if (submitInfo == null) {
            MyCenterLog.error("RequestFeedbackViewModel", "submitFeedBack, submitInfo is null");
            submitResultLiveData.postValue(-1);
            return;
        }
        MyCenterLog.info("RequestFeedbackViewModel", "submitFeedBack, isChangeReplyStatus: " + isChangeReplyStatus);
        List<String> imageItemInfoList = submitInfo.getUploadFbImg();
        List<String> videoItemInfoList = submitInfo.getUploadFbVideo();
        String fbLogItemInfo = submitInfo.getUploadFbLog();
        // While a reply-status change is in flight, the send is handed to the wait loop, which
        // calls this method again later.
        if (isChangeReplyStatus) {
            // A second submit made while the loop is already running is dropped, because the
            // running loop already holds its own submit info.
            if (replyTimeoutDisposable == null) {
                createReplyTimeout(submitInfo);
            }
        } else {
            feedbackRequester.sendRequest((CrowdTestFeedBackRequest request) ->
                            fillSubmitRequest(submitInfo, imageItemInfoList, videoItemInfoList, fbLogItemInfo, request),
                    (CrowdTestFeedBackResponse response) -> onSubmitResponse(response));
        }
    }

    private void fillSubmitRequest(FeedbackSubmitInfo submitInfo, List<String> imageItemInfoList, List<String> videoItemInfoList, String fbLogItemInfo, CrowdTestFeedBackRequest request) {
        // The taskId comes from requestTaskDetail; a null list or null log is simply left unset on
        // the request.
        request.setTaskID(taskId);
        request.setFbAbstract(submitInfo.getFbAbstract());
        request.setFbDesc(submitInfo.getFbDesc());
        if (imageItemInfoList != null) {
            request.setFbImg(imageItemInfoList);
        }
        if (videoItemInfoList != null) {
            request.setFbVideo(videoItemInfoList);
        }
        if (fbLogItemInfo != null) {
            request.setFbLog(fbLogItemInfo);
        }
        request.setRom(SystemConfigUtil.getRomVersion());
    }

    private void onSubmitResponse(CrowdTestFeedBackResponse response) {
        String statusCode = "0";
        String errorMsg = "success";
        // Only result code "0" is success. Any other code posts -1, and the server's status code
        // and message replace the success values in the report.
        if ("0".equals(response.getResultCode())) {
            MyCenterLog.info("RequestFeedbackViewModel", "submitFeedBack, submit feedback success");
            submitResultLiveData.postValue(1000);
            clearReplyCache();
        } else {
            MyCenterLog.error("RequestFeedbackViewModel", "submitFeedBack, errorCode : " + response.getResultCode() + " , errorMsg : " + response.getResultMessage());
            submitResultLiveData.postValue(-1);
            statusCode = response.getStatusCode();
            errorMsg = response.getStatusMsg();
        }
        // A report is sent in both cases; a success reports status "0" and message "success".
        reportEvent("submitFeedBack", statusCode, errorMsg);
    }

    /**
     * 提交成功后清理缓存，保留系统日志配置
     */
    private void clearReplyCache() {
        // This keeps only four system-log fields across the clear. They are copied into a fresh
        // builder, the whole cache is cleared, and then just that builder is saved back, so any
        // other field of the old builder is lost.
        ReplyCacheManager.SystemLogConfigBuilder systemLogConfigBuilder = null;
        if (ReplyCacheManager.getInstance().hasCache()) {
            systemLogConfigBuilder = ReplyCacheManager.getInstance().getSystemLogConfig();
            if (systemLogConfigBuilder != null) {
                //保留系统日志相关的缓存
                ReplyCacheManager.SystemLogConfigBuilder reserveBuilder = new ReplyCacheManager.SystemLogConfigBuilder();
                reserveBuilder.setLogType(systemLogConfigBuilder.getLogType());
                reserveBuilder.setLogLevel(systemLogConfigBuilder.getLogLevel());
                reserveBuilder.setStartTime(systemLogConfigBuilder.getStartTime());
                reserveBuilder.setEndTime(systemLogConfigBuilder.getEndTime());
                systemLogConfigBuilder = reserveBuilder;
            }
        }
        //清理缓存
        ReplyCacheManager.getInstance().clearCache();
        //恢复先前的系统日志配置缓存
        if (systemLogConfigBuilder != null) {
            ReplyCacheManager.getInstance().saveSystemLogConfig(systemLogConfigBuilder);
        }
    }

    /**
     * 取消反馈
     * 此处需要放在子线程中操作数据库
     */
    public void cancelFeedback(int requestCode) {
        // The draft is deleted on a background thread because it touches the database;
        // notifyCancelResult posts the code afterwards.
        ThreadUtil.runOrScheduleBackground(() -> {
            notifyCancelResult(requestCode);
        });
    }

    /**
     * 上报事件，用于问题定位
     */
    public void reportEvent(String actionName, String statusCode, String errorMsg) {
        // A fresh map is made for each call, because reportEventWithParams writes its fields into
        // whatever map it is given.
        Map<String, String> extra = new HashMap<>();
        reportEventWithParams(actionName, statusCode, errorMsg, extra);
    }

    public void reportEventWithParams(String actionName, String statusCode, String errorMsg, Map<String, String> extra) {
        // The taskId may be null here if requestTaskDetail never ran.
        extra.put("taskId", taskId);
        // The log fields appear only after a zip has started and set logZipInfo.
        if (logZipInfo != null) {
            extra.put("appLogFilePath", appLogPath);
            extra.put("systemLogFilePath", systemLogPath);
            extra.put("isCheckAppLog", String.valueOf(logZipInfo.isCheckAppLog()));
            extra.put("isCheckSysLog", String.valueOf(logZipInfo.isCheckSysLog()));
            extra.put("mark", logZipInfo.getMark());
            Optional.ofNullable(logZipInfo.getTaskDetail())
                    .map(CrowdTestTaskDetailInfo::getLogPath)
                    .ifPresent(s -> extra.put("detailInfoLogPath", s));
        }
        reportBuilder.setSceneResult(actionName);
        // Request and response time both take the current time, so the reported duration is about
        // zero.
        reportBuilder.setRequestTime(System.currentTimeMillis());
        reportBuilder.setResponseTime(System.currentTimeMillis());
        reportBuilder.setSceneType(33);
        // The session id and url fields carry the status code and message of this event.
        reportBuilder.setSessionId(statusCode);
        reportBuilder.setUrl(errorMsg);
        reportBuilder.setExtraFields(extra);
        // Because the builder is shared, build sees every field set here on this call and nothing
        // else changes between calls.
        final EventRecord record = reportBuilder.build();
        record.reportStatusAsync();
    }

    /**
     * 取消上传
     */
    public void cancelUpload() {
        if (uploadTask != null) {
            uploadTask.release();
            uploadTask = null;
        }
    }

    /**
     * 上传日志及图片文件
     */
    public void uploadLogFiles(@NonNull FeedbackSubmitInfo info) {
        // When there is no file info, the feedback is sent directly without an upload.
        reportEvent("upload log", "", "start upload");
        FileItemInfo fileItemInfo = info.getFileItemInfo();
        if (fileItemInfo == null) {
            MyCenterLog.error("RequestFeedbackViewModel", "uploadFile, fileItemInfo is null");
            submitFeedback(info);
            return;
        }
        // Only the log item and the image list are checked here; if both are absent, nothing is
        // uploaded and the feedback is submitted at once.
        if (fileItemInfo.getLogItemInfo() == null && CollectionUtils.isEmpty(fileItemInfo.getImageItemInfoList())) {
            MyCenterLog.error("RequestFeedbackViewModel", "uploadFile, LogItemInfo is null and ImageItemInfoList isEmpty");
            submitFeedback(info);
        } else {
            // Any earlier upload is released first, so only one manager reports to this view
            // model.
            cancelUpload();
            uploadTask = new FeedbackUploadManager(info, new FeedbackUploadManager.Listener() {
                @Override
                public void onUploadStatus(int resultCode) {
                    // Intermediate codes go through the getter, so the LiveData exists even if the
                    // screen never asked for it.
                    getUploadResultLiveData().postValue(resultCode);
                }

                @Override
                public void onUploadFinished(FeedbackSubmitInfo submitInfo, int resultCode, String desc) {
                    Map<String, String> extra = new HashMap<>();
                    if (submitInfo != null) {
                        extra.put("uploadFbLog", submitInfo.getUploadFbLog());
                    }
                    // Only 1001 counts as success and continues to submitFeedback with the submit
                    // info that the manager returns; a null info there ends as -1.
                    if (resultCode == 1001) {
                        MyCenterLog.info("RequestFeedbackViewModel", "uploadFile, upload success");
                        reportEventWithParams("upload log", String.valueOf(resultCode), desc, extra);
                        submitFeedback(submitInfo);
                    } else {
                        MyCenterLog.info("RequestFeedbackViewModel", "uploadFile, upload fail");
                        reportEventWithParams("upload log", String.valueOf(resultCode), desc, extra);
                        // A failure code is posted to the submit result unchanged, so observers
                        // see the upload code in place of a submit code.
                        submitResultLiveData.postValue(resultCode);
                    }
                }
            });
            uploadTask.startUpload();
        }
    }

    /**
     * 取消打包
     */
    public void cancelZipTask() {
        if (zipLogTask != null) {
            zipLogTask.pause();
            zipLogTask = null;
        }
    }

    /**
     * 启动打包日志任务
     */
    public void zipLog(Activity activity, @NonNull final FeedbackSubmitInfo info, @NonNull LogZipInfo logZipInfo) {
        // logZipInfo is stored first so that the report that follows already includes the log
        // fields.
        this.logZipInfo = logZipInfo;
        // The timer starts before the zip, so a zip that never finishes still leads to an upload
        // and submit.
        startWaitLogTimer(info);
        reportEvent("zip", "", "start zip");
        cancelZipTask();
        zipLogTask = new LogZipUploader(activity,
                logZipInfo,
                (int resultCode, String message) -> onZipFinished(info, resultCode, message));
        // Calling resume starts the newly created task; its callback routes to onZipFinished.
        zipLogTask.resume();
    }

    /**
     * 启动打包日志任务（不提交）
     */
    public void zipLogWithoutCommit(Activity activity, @NonNull LogZipInfo logZipInfo) {
        this.logZipInfo = logZipInfo;
        reportEvent("zip", "", "start zip no commit");
        // This zip runs only when the task detail has a log path.
        Optional.ofNullable(logZipInfo.getTaskDetail())
                .map(CrowdTestTaskDetailInfo::getLogPath)
                .ifPresent(s -> zipAndCheckPackage(activity, logZipInfo, s));
    }

    private void zipAndCheckPackage(Activity activity, @NonNull LogZipInfo logZipInfo, String logPath) {
        // A log path that contains this app's package name skips the zip. Example: a path holding
        // the app's own package directory returns here and no task is created.
        if (logPath.contains(ApplicationManager.getInstance().getApplication().getPackageName())) {
            return;
        }
        noCommitZipTask = new LogZipUploader(activity,
                logZipInfo,
                (int resultCode, String message) -> onZipLogNoCommitResult(logZipInfo, resultCode, message));
        noCommitZipTask.resume();
    }

    private void onZipFinished(FeedbackSubmitInfo info, int resultCode, String message) {
        // The timer is cancelled first, so it cannot fire a second onZipFinishCommit for the same
        // zip.
        cancelWaitLogTimer();
        onZipFinishCommit(resultCode, message, info);
    }

    private void onZipLogNoCommitResult(LogZipInfo logZipInfo, int resultCode, String message) {
        MyCenterLog.info("RequestFeedbackViewModel", "zipLogFileNoCommit, resultCode: " + resultCode + ", message: " + message);
        reportEvent("zip", String.valueOf(resultCode), message);
        ZipResultEvent zipResultEvent = new ZipResultEvent();
        // Only code 2004 counts as success here. The result goes out on the event bus under the
        // EXPERIENCE group and key feedback_zip_external_storage_result, not to LiveData.
        zipResultEvent.setSuccess(resultCode == 2004);
        zipResultEvent.setErrorCode(String.valueOf(resultCode));
        zipResultEvent.setErrorMsg(message);
        zipResultEvent.setMark(logZipInfo.getMark());
        Publisher.Builder newPublisher = Bus.newPublisher();
        newPublisher.setGroup(EventTopic.EXPERIENCE);
        newPublisher.setKey("feedback_zip_external_storage_result");
        newPublisher.send(zipResultEvent);
    }

    private void onZipFinishCommit(int resultCode, String message, @NonNull FeedbackSubmitInfo info) {
        MyCenterLog.info("RequestFeedbackViewModel", "zipFinishCommit, resultCode: " + resultCode + ", message: " + message);
        reportEvent("zip", String.valueOf(resultCode), message);
        // Each code is posted to the zip LiveData before the upload step, timeouts included.
        getZipResultLiveData().postValue(resultCode);
        FileItemInfo fileItemInfo = info.getFileItemInfo();
        // Only 2003 attaches the zip. Any other code, such as the 2001 timeout, clears the log
        // item, so uploadLogFiles then uploads only images or submits directly.
        if (resultCode == 2003) {
            setLogToFileItem(fileItemInfo);
        } else if (fileItemInfo != null) {
            fileItemInfo.setLogItemInfo(null);
        }
        uploadLogFiles(info);
    }

    public void setLogToFileItem(FileItemInfo fileItemInfo) {
        MyCenterLog.info("RequestFeedbackViewModel", "setLog2FileItemInfo...");
        if (fileItemInfo == null) {
            MyCenterLog.error("RequestFeedbackViewModel", "setLog2FileItemInfo, fileItemInfo is null");
            return;
        }
        // The log item is cleared first, so a missing zip or a failed metadata build leaves no
        // stale log entry behind.
        fileItemInfo.setLogItemInfo(null);
        if (!logZipExists()) {
            return;
        }
        File file = new File(LogPathProvider.getLogZipPath());
        FileMetaInfo fileMetaInfo = FileMetaInfoFactory.buildFileMetaFromFile(file, 2);
        // A random 10-character media id stands for the log file; if that id comes back empty, no
        // log item is attached.
        String tempLogItemId =  MediaLoader.randomString(10);
        if (fileMetaInfo != null && !TextUtils.isEmpty(tempLogItemId)) {
            ImageItemInfo logItemInfo = new ImageItemInfo();
            logItemInfo.setFileMetaInfo(fileMetaInfo);
            logItemInfo.setMediaId(tempLogItemId);
            logItemInfo.setFileName(fileMetaInfo.getFileName());
            logItemInfo.setImagePath(file.getAbsolutePath());
            fileItemInfo.setLogItemInfo(logItemInfo);
        } else {
            MyCenterLog.error("RequestFeedbackViewModel", "setLog2FileItemInfo, mLogFileItemId isEmpty");
        }
    }

    private boolean logZipExists() {
        String filePath = LogPathProvider.getLogZipPath();
        File logFile = new File(filePath);
        // A missing file and a zero-length file both count as no zip.
        if (!logFile.exists() || logFile.length() <= 0) {
            MyCenterLog.error("RequestFeedbackViewModel", "checkLogZipIsExists, logFile not exist or logFile length is 0");
            return false;
        }
        MyCenterLog.info("RequestFeedbackViewModel", "checkLogZipIsExists, logFile exists");
        return true;
    }

    private void notifyCancelResult(int requestCode) {
        // The draft is deleted only when it exists, but the code is posted in every case, even
        // when taskId is null.
        if (taskId != null && FeedbackSql.queryFeedbackInfo(taskId) != null) {
            FeedbackSql.deleteFeedbackInfo(taskId);
        }
        cancelResultLiveData.postValue(requestCode);
    }

    @Override
    protected void onCleared() {
        // Every pending task, the reply loop and the timer are stopped, and the app log
        // directories are deleted, so nothing keeps running after the view model is cleared.
        super.onCleared();
        cancelZipTask();
        cancelNoCommitZip();
        cancelUpload();
        disposeReplyTimeoutNow();
        cleanAppDirs();
        cancelWaitLogTimer();
    }

    private void cancelNoCommitZip() {
        if (noCommitZipTask != null) {
            noCommitZipTask.pause();
            noCommitZipTask = null;
        }
    }

    private void createReplyTimeout(FeedbackSubmitInfo submitInfo) {
        // This emits values 1 through 20, the first at once and then one every 100 ms, and
        // observes them on the main thread, so it waits about 1.9 seconds at most. Example: if the
        // reply response clears the flag before tick 5, tick 5 submits and stops the loop; if the
        // flag is still set, ticks 1 to 19 do nothing and tick 20 submits.
        Observable.intervalRange(1, 20, 0, 100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The handle is stored at once, so the guard in submitFeedback sees a
                        // running loop before the first tick arrives.
                        replyTimeoutDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long l) {
                        MyCenterLog.info("RequestFeedbackViewModel", "createReplyTimeoutObservable, onNext, count: " + l + ", isChangeReplyStatus: " + isChangeReplyStatus);
                        if (isChangeReplyStatus) {
                            if (l == 20) {
                                isChangeReplyStatus = false;
                                // The flag is cleared before this call so that submitFeedback
                                // takes the send branch instead of trying to start another loop.
                                submitFeedback(submitInfo);
                            }
                        } else {
                            submitFeedback(submitInfo);
                            // The loop is stopped right after the one submit, so later ticks
                            // cannot send the feedback again.
                            disposeReplyTimeout(replyTimeoutDisposable);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        MyCenterLog.error("RequestFeedbackViewModel", "createReplyTimeoutObservable, ReplyTimeoutDisposable onError");
                        // An error also clears the flag and submits, so the feedback is still sent
                        // when the loop fails.
                        isChangeReplyStatus = false;
                        submitFeedback(submitInfo);
                        disposeReplyTimeout(replyTimeoutDisposable);
                    }

                    @Override
                    public void onComplete() {
                        MyCenterLog.info("RequestFeedbackViewModel", "createReplyTimeoutObservable, onComplete, isChangeReplyStatus: " + isChangeReplyStatus);
                        // Completion follows tick 20, which has already submitted; clearing the
                        // handle lets a later submit start a new loop.
                        isChangeReplyStatus = false;
                        disposeReplyTimeout(replyTimeoutDisposable);
                    }
                });
    }

    private void disposeReplyTimeoutNow() {
        disposeReplyTimeout(replyTimeoutDisposable);
    }

    private void disposeReplyTimeout(Disposable d) {
        // The disposable is passed to RxBus unregister. The field is cleared only when it holds
        // this same handle, so an old handle cannot wipe a newer loop's reference.
        RxBus.getInstance().unregister(d);
        if (d == replyTimeoutDisposable) {
            replyTimeoutDisposable = null;
        }
    }
}
