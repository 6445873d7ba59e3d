/*
 * Runs one crowd-test app update for a view and reports its outcome through two live-data streams.
 * The flow starts after setDownloadParams: receiveTask claims the task, and downloadApp runs on
 * success. For HARMONY apps, downloadApp first queries a ticket URL; other apps go straight to a
 * background download. realStartDownload builds a TaskInfo and hands it to FlowWorks, whose
 * callbacks post progress and result codes. While the download runs, a one-second timer logs the
 * receive speed. When the model is cleared, the task is paused and the pending start and the timer
 * are disposed.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import android.app.Application;
import android.content.Context;
import android.net.TrafficStats;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.huawei.mycenter.crowdtest.module.pm.DownloadCore;
import com.huawei.mycenter.crowdtest.module.pm.FlowWorks;
import com.huawei.mycenter.crowdtest.module.pm.bean.TaskInfo;
import com.huawei.mycenter.crowdtest.util.SourceTypeUtil;
import com.huawei.mycenter.networkapikit.bean.crowdtest.AppInfo;
import com.huawei.mycenter.networkapikit.bean.request.CrowdTestDownloadAppRequest;
import com.huawei.mycenter.networkapikit.bean.request.CrowdTestQueryAppTicketRequest;
import com.huawei.mycenter.networkapikit.bean.request.CrowdTestReceiveTaskRequest;
import com.huawei.mycenter.networkapikit.bean.response.CrowdTestQueryAppTicketResponse;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;
import com.huawei.mycenter.util.SingleLiveData;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.mycenter.util.ThreadUtil;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

public class CrowdTestAppUpdateViewModel extends AndroidViewModel {
    private static final String TAG = "CrowdTestAppUpdateViewModel";
    /**
     * receiveTask treats this result code like a success, so the download still starts when the
     * server returns it.
     */
    private static final String OBTAINED = "330031";
    private static final String HARMONY = "HARMONY";
    /**
     * Posted after a successful download to say the install step follows; the 1xxxx codes below
     * are final outcomes posted to resultLiveData.
     */
    private static final int DOWNLOAD_STEP_INSTALL_APP = 1000;
    private static final int DOWNLOAD_APP_EC_PARAMS_ERROR = 10001;
    private static final int DOWNLOAD_APP_EC_APP_UPDATE_SUCCESS = 12001;
    private static final int DOWNLOAD_APP_EC_APP_UPDATE_FAILED = 12002;
    private static final int DOWNLOAD_APP_EC_INSTALL_FAILED = 12003;
    private static final int DOWNLOAD_APP_EC_RECEIVE_TASK_FAILED = 12004;
    private static final int DOWNLOAD_APP_EC_QUERY_TICKET_FAILED = 12006;
    /**
     * Sent as the auto type in the download report made after a successful install.
     */
    private static final int CT_AUTO_TYPE = 2;
    // event 1 is the download step, any other event is the install step
    private static final int EVENT_DOWNLOAD = 1;
    private static final int CODE_SUCCESS = 0;
    /**
     * Carries one of the result codes above; postValue is used throughout because callbacks arrive
     * on background threads.
     */
    private final SingleLiveData<Integer> resultLiveData = new SingleLiveData<>();
    /**
     * Carries the raw progress values that FlowWorks reports through onProgress.
     */
    private final SingleLiveData<Integer> progressLiveData = new SingleLiveData<>();
    private final ReceiveTaskRequest receiveTaskClient = new ReceiveTaskRequest();
    private final QueryAppTicketRepository queryTicketClient = new QueryAppTicketRepository();
    private final CrowdTestDownloadAppApi downloadClient = new CrowdTestDownloadAppApi();
    /**
     * appInfo and taskId come from setDownloadParams and must be set before receiveTask or
     * downloadApp; otherwise those methods post DOWNLOAD_APP_EC_PARAMS_ERROR.
     */
    private AppInfo appInfo;
    private String taskId;
    /**
     * Kept after the download starts so that onCleared can pause the same task through
     * DownloadCore.
     */
    private TaskInfo taskInfo;
    /**
     * Holds the scheduled background start of the download; each downloadApp call cancels the
     * previous one before scheduling anew.
     */
    private Disposable ticketDisposable;
    private Disposable speedDisposable;

    /**
     * The last sample of received traffic in kilobytes and its time in milliseconds. Both start at
     * 0, so the first interval is measured from the epoch.
     */
    private long lastRxBytes = 0;
    private long lastSpeedTime = 0;

    public CrowdTestAppUpdateViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A success, or the OBTAINED result code, chains straight into downloadApp with the same
     * context; any other code ends the flow with DOWNLOAD_APP_EC_RECEIVE_TASK_FAILED.
     */
    private void onReceiveTaskResponse(Context context, BaseResponse response) {
        MyCenterLog.error(TAG, "receiveTask, resultCode：" + response.getResultCode());
        if (response.isSuccess() || OBTAINED.equals(response.getResultCode())) {
            downloadApp(context);
        }
        else {
            resultLiveData.postValue(DOWNLOAD_APP_EC_RECEIVE_TASK_FAILED);
        }
    }

    public void setDownloadParams(AppInfo appInfo, String taskId) {
        this.appInfo = appInfo;
        this.taskId = taskId;
    }

    /**
     * Entry point of the flow. Only taskId is checked here, since appInfo is checked later in
     * downloadApp.
     */
    public void receiveTask(Context context) {
        MyCenterLog.info(TAG, "receiveTask...");
        if (TextUtils.isEmpty(taskId)) {
            MyCenterLog.error(TAG, "receiveTask: taskId isEmpty");
            resultLiveData.postValue(DOWNLOAD_APP_EC_PARAMS_ERROR);
            return;
        }
        receiveTaskClient.execute(this::fillReceiveTaskRequest, response -> onReceiveTaskResponse(context, response));
    }

    public void downloadApp(Context context) {
        MyCenterLog.info(TAG, "downloadApp");
        if (appInfo == null || TextUtils.isEmpty(taskId)) {
            MyCenterLog.error(TAG, "downloadApp: appInfo is null or taskId isEmpty");
            resultLiveData.postValue(DOWNLOAD_APP_EC_PARAMS_ERROR);
            return;
        }
        // Cancels a start still pending from an earlier call, so two downloads do not begin for
        // one request.
        disposeTicketRequest();
        // HARMONY sources need a ticket URL before downloading, and that query's callback
        // schedules the start. Other sources start at once with an empty ticket path.
        if (HARMONY.equals(getSourceType())) {
            queryTicketClient.execute(this::fillQueryTicketRequest, response -> onQueryTicketResponse(context, response));
        }
        else {
            ticketDisposable = ThreadUtil.runOrScheduleBackground(() -> startDownload(context));
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Pauses the running task before the disposables are released, so leaving the screen stops
        // the download as well as the speed timer.
        reportTaskStatus();
        disposeTicketRequest();
        disposeSpeedTimer();
    }

    private void fillReceiveTaskRequest(CrowdTestReceiveTaskRequest request) {
        request.setTaskID(taskId);
    }

    private void fillQueryTicketRequest(CrowdTestQueryAppTicketRequest request) {
        request.setTaskID(taskId);
        // appInfo is non-null here because this is only reached from downloadApp after its null
        // check.
        request.setTestAppID(appInfo.getAppID());
    }

    private void onQueryTicketResponse(Context context, CrowdTestQueryAppTicketResponse response) {
        if (response.isSuccess()) {
            MyCenterLog.info(TAG, "downloadApp, queryAppTicket success");
            String ticketUrl = response.getTicketUrl();
            // A successful response without a ticket URL is treated like a failed query.
            if (TextUtils.isEmpty(ticketUrl)) {
                MyCenterLog.error(TAG, "downloadApp, queryAppTicketFailed: ticketUrl isEmpty");
                resultLiveData.postValue(DOWNLOAD_APP_EC_QUERY_TICKET_FAILED);
                return;
            }
            // The ticket URL is captured in the lambda and stored as the task's ticket path.
            ticketDisposable = ThreadUtil.runOrScheduleBackground(() -> startDownloadWithTicket(context, ticketUrl));
        }
        else {
            MyCenterLog.error(TAG, "downloadApp, queryAppTicketFailed, errorCode: " + response.getResultCode());
            resultLiveData.postValue(DOWNLOAD_APP_EC_QUERY_TICKET_FAILED);
        }
    }

    private void startDownload(Context context) {
        realStartDownload(context, "");
    }

    private void startDownloadWithTicket(Context context, String ticketUrl) {
        realStartDownload(context, ticketUrl);
    }

    /**
     * Runs on a background thread via ThreadUtil. The ticket path is empty for non-HARMONY
     * sources.
     */
    private void realStartDownload(Context context, String ticketUrl) {
        if (context == null) {
            MyCenterLog.error(TAG, "realStartDownload, context is null");
            resultLiveData.postValue(DOWNLOAD_APP_EC_APP_UPDATE_FAILED);
            return;
        }
        disposeSpeedTimer();
        // Emits at once and then every 1000 ms until a FlowWorks event arrives or the model is
        // cleared; any earlier timer is disposed first so only one runs.
        speedDisposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS).subscribe(this::updateSpeed);
        taskInfo = new TaskInfo();
        taskInfo.setTaskId(taskId);
        taskInfo.setAppName(appInfo.getAppName());
        taskInfo.setApkPath(appInfo.getAppDownloadUrl());
        taskInfo.setVersionName(appInfo.getAppVesion());
        taskInfo.setSourceType(getSourceType());
        taskInfo.setApkSize(appInfo.getAppSize());
        taskInfo.setPackageName(appInfo.getPackageName());
        taskInfo.setVersionCode(appInfo.getAppVesionCode());
        taskInfo.setSHA256(appInfo.getSHA256());
        taskInfo.setTicketPath(ticketUrl);
        FlowWorks.obtain(context, taskInfo, new ProgressCallback() {
            @Override
            public void onProgress(int progress) {
                MyCenterLog.info(TAG, "realStartDownload, progress: " + progress);
                progressLiveData.postValue(progress);
            }

            @Override
            public void onEvent(int event, int code, String value) {
                // Either event, download or install, success or failure, stops the speed timer.
                disposeSpeedTimer();
                // A successful download posts DOWNLOAD_STEP_INSTALL_APP rather than a final code,
                // because the install event follows. A failed download ends with
                // DOWNLOAD_APP_EC_APP_UPDATE_FAILED.
                if (event == EVENT_DOWNLOAD) {
                    if (code == CODE_SUCCESS) {
                        MyCenterLog.info(TAG, "realStartDownload, download success");
                        resultLiveData.postValue(DOWNLOAD_STEP_INSTALL_APP);
                    } else {
                        MyCenterLog.error(TAG, "realStartDownload, download fail message: " + value);
                        resultLiveData.postValue(DOWNLOAD_APP_EC_APP_UPDATE_FAILED);
                    }
                } else if (code == CODE_SUCCESS) {
                    MyCenterLog.info(TAG, "realStartDownload, install success");
                    resultLiveData.postValue(DOWNLOAD_APP_EC_APP_UPDATE_SUCCESS);
                    // Reports the installed app to the server. Its result is only logged and does
                    // not change the success code already posted.
                    downloadClient.execute(this::fillDownloadAppRequest, response -> MyCenterLog.error(TAG, "realStartDownload, DownloadApp resultCode: " + response.getResultCode()));
                } else {
                    MyCenterLog.error(TAG, "realStartDownload, install fail message: " + value);
                    resultLiveData.postValue(DOWNLOAD_APP_EC_INSTALL_FAILED);
                }
            }

            private void fillDownloadAppRequest(CrowdTestDownloadAppRequest request) {
                request.setThrPackageName(appInfo.getPackageName());
                // The version code string is parsed to a long, with 0 used when it cannot be
                // parsed.
                request.setThrAppVerCode(StringParseUtil.parseLong(appInfo.getAppVesionCode(), 0L));
                request.setTaskID(taskId);
                request.setAutoType(CT_AUTO_TYPE);
            }
        }
        ).start();
    }

    /**
     * Logs the receive rate from the difference between two kilobyte samples. The value is not
     * posted to any live data.
     */
    private void updateSpeed(Long aLong) throws Throwable {
        long rxBytes = getTrafficRxKb();
        long now = System.currentTimeMillis();
        long timeInterval;
        // When two samples share a timestamp, the current time is used as the divisor, so the
        // division never runs with zero.
        if (now == lastSpeedTime) {
            timeInterval = now;
        }
        else {
            timeInterval = now - lastSpeedTime;
        }
        // For example, with 3072 KB now, 1024 KB before and 500 ms elapsed, (3072 − 1024) × 1000 /
        // 500 = 4096 kb/s.
        long rxSpeed = (rxBytes - lastRxBytes) * 1000 / timeInterval;
        MyCenterLog.error(TAG, rxSpeed + "kb/s");
        lastSpeedTime = now;
        lastRxBytes = rxBytes;
    }

    private void reportTaskStatus() {
        // taskInfo is null until realStartDownload runs, so clearing the model before a download
        // started pauses nothing.
        if (taskInfo != null) {
            DownloadCore.getInstance().pauseTaskByInfo(taskInfo, AppType.UPDATE);
        }
    }

    /**
     * Disposes only when still active, and then drops the reference so repeated calls do nothing.
     */
    private void disposeTicketRequest() {
        if (ticketDisposable != null) {
            if (!ticketDisposable.isDisposed()) {
                ticketDisposable.dispose();
            }
            ticketDisposable = null;
        }
    }

    private void disposeSpeedTimer() {
        if (speedDisposable != null) {
            if (!speedDisposable.isDisposed()) {
                speedDisposable.dispose();
            }
            speedDisposable = null;
        }
    }

    private String getSourceType() {
        // Yields an empty string when appInfo is not set, which never matches HARMONY.
        return Optional.ofNullable(appInfo).map(info -> SourceTypeUtil.toSourceType(info.getAppType())).orElse("");
    }

    public SingleLiveData<Integer> getProgressLiveData() {
        return progressLiveData;
    }

    public SingleLiveData<Integer> getResultLiveData() {
        return resultLiveData;
    }

    private long getTrafficRxKb() {
        // Returns received bytes for this app's uid divided by 1024, or 0 when the platform
        // reports UNSUPPORTED. The uid counter is read a second time for the division.
        return TrafficStats.getUidRxBytes(getApplication().getApplicationInfo().uid) == TrafficStats.UNSUPPORTED ? 0 : (TrafficStats.getUidRxBytes(getApplication().getApplicationInfo().uid) / 1024);
    }
}
