/*
 * Drives one push-triggered automatic upgrade of an installed crowd-test app as a chain of
 * asynchronous steps, each callback starting the next. A push is validated, the user signs in and
 * country and agreements are checked, the server returns the task, isFreeTime checks version,
 * battery and CPU, the task is claimed, an optional ticket is fetched, and runWorkFlow downloads
 * and installs through FlowWorks. A failing step reports a negative code through reportProgress
 * and calls stopTask. Steps pass data through the worker's fields, which each report also reads,
 * so the fields hold one push's state.
 */
package com.huawei.mycenter.crowdtest.module.pm.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.BatteryManager;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.huawei.hms.push.RemoteMessage;
import com.huawei.mycenter.common.ActivityTracker;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.pm.bean.PushMessageInfo;
import com.huawei.mycenter.crowdtest.module.pm.bean.TaskInfo;
import com.huawei.mycenter.crowdtest.module.pm.FlowWorks;
import com.huawei.mycenter.crowdtest.util.SourceTypeUtil;
import com.huawei.mycenter.crowdtest.util.UniqueStringList;
import com.huawei.mycenter.networkapikit.bean.request.CrowdTestDownloadAppRequest;
import com.huawei.mycenter.networkapikit.bean.request.CrowdTestGetVersionInfoRequest;
import com.huawei.mycenter.networkapikit.bean.request.CrowdTestQueryAppTicketRequest;
import com.huawei.mycenter.networkapikit.bean.response.CrowdTestQueryAppTicketResponse;
import com.huawei.mycenter.networkapikit.bean.response.GetVersionInfoRsp;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;
import com.huawei.mycenter.servicekit.bean.AccountInfo;
import com.huawei.mycenter.util.NotificationHelper;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.RxTimer;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.ThreadUtil;
import com.huawei.mycenter.util.AppUtil;
import com.huawei.mycenter.util.CpuUsageUtil;
import com.huawei.mycenter.util.NetworkUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import unnamed.AccountService;
import unnamed.AgreementServiceHelper;
import unnamed.ChinaRomChecker;
import unnamed.CrowdTestDownloadAppApi;
import unnamed.EventRecord;
import unnamed.HmsServiceManager;
import unnamed.HuaweiDeviceChecker;
import unnamed.MyCenterLog;
import unnamed.MessageSpStore;
import unnamed.ProgressCallback;
import unnamed.QueryAppTicketRepository;
import unnamed.ReceiveTaskRequest;
import unnamed.VersionInfoRequester;

public class AutoUpgradeWorker {
    /**
     * Used for package lookups, the battery broadcast, the notification and FlowWorks.
     */
    Context context;
    /**
     * Stored service_msg_switch value, read in handlePushSwitch after a successful install; it is
     * null before that, which makes isPushEnabled false.
     */
    private String pushSwitch;
    /**
     * Server answer, kept only when its result code is "0"; startDownload, createTaskInfo, the
     * notification and the download report all read it.
     */
    private GetVersionInfoRsp versionInfo;
    private final VersionInfoRequester versionInfoRequester = new VersionInfoRequester();
    private final ReceiveTaskRequest receiveTaskRequester = new ReceiveTaskRequest();
    private final QueryAppTicketRepository ticketRequester = new QueryAppTicketRepository();
    private final CrowdTestDownloadAppApi downloadRequester = new CrowdTestDownloadAppApi();
    private final EventRecord.Builder reportBuilder = new EventRecord.Builder();
    /**
     * Installed version of the pushed package, set in onSignInResult just before
     * requestVersionInfo; it stays 0 until then, which requestVersionInfo rejects as below 1.
     */
    private int locVersionCode;
    private String packageName;
    /**
     * Task id from the push, later replaced by the server's id; it is also this task's entry in
     * the shared UniqueStringList, which stopTask removes.
     */
    private String taskId;
    /**
     * Created lazily and kept, so repeated stopTask calls on one worker reuse the same timer
     * object.
     */
    private RxTimer stopTimer;
    private String testAppId;
    /**
     * Starts as the push's version code and is overwritten with the server's thrVersionCode once
     * version info succeeds; isFreeTime compares against that later value.
     */
    private String appVersionCode;
    /**
     * Set only for HARMONY-type apps after a successful ticket query; createTaskInfo copies it
     * into the task when non-empty.
     */
    private String ticketUrl;

    public AutoUpgradeWorker(Context context) {
        this.context = context;
    }

    public void requestVersionInfo() {
        MyCenterLog.info("AutoUpgradeWorker", "getVersionInfo");
        // A value below 1 means no usable installed version, e.g. 0 when onSignInResult never set
        // it; the chain stops with -204 before any request is sent.
        if (locVersionCode < 1) {
            MyCenterLog.error("AutoUpgradeWorker", "ThrAppVerCode Error");
            reportProgress("getVersionInfo", "-204", "ThrAppVerCode Error");
            stopTask();
            return;
        }
        reportProgress("getVersionInfo", "", "start getVersionInfo");
        // The first lambda fills the request and the second receives the response and continues
        // the chain.
        versionInfoRequester.queryData(request -> this.fillVersionInfoRequest(request), this::onVersionInfoResult);
    }

    private void fillVersionInfoRequest(CrowdTestGetVersionInfoRequest request) {
        request.setThrPackageName(packageName);
        request.setThrAppVerCode(locVersionCode);
        request.setScene(1);
    }

    private void onVersionInfoResult(GetVersionInfoRsp versionInfo) {
        String taskID;
        // Only result code "0" continues; any other code reports -203 with the server's code and
        // message.
        if ("0".equals(versionInfo.getResultCode())) {
            this.versionInfo = versionInfo;
            taskID = versionInfo.getTaskID();
            testAppId = versionInfo.getTestAppID();
            appVersionCode = String.valueOf(versionInfo.getThrVersionCode());
            if (TextUtils.isEmpty(taskID)) {
                MyCenterLog.error("AutoUpgradeWorker", "taskID is null");
                reportProgress("getVersionInfo", "-201", "taskID is null");
                stopTask();
            } else {
                // When the server names a different task than the push, the shared list entry is
                // swapped to the new id; e.g. push id A and server id B leave B listed, and
                // stopTask later removes B.
                if (!taskID.equals(taskId)) {
                    UniqueStringList.getInstance().replace(taskId, taskID);
                    taskId = taskID;
                }
                // isFreeTime runs after appVersionCode was overwritten above, so it compares
                // against the server's version; failing it reports -202 and stops.
                if (isFreeTime()) {
                    receiveTask(taskID);
                    return;
                } else {
                    MyCenterLog.error("AutoUpgradeWorker", "is not FreeTime");
                    reportProgress("getVersionInfo", "-202", "taskDetailInfo is null");
                    stopTask();
                    return;
                }
            }
        } else {
            // Both the server's result code and message go into the report so the failure can be
            // told apart from the -201 and -202 cases.
            reportProgress("getVersionInfo", "-203", "getVersionInfo fail:" + versionInfo.getResultCode() + "," + versionInfo.getResultMessage());
            stopTask();
        }
    }

    /**
     * The worker continues only when onSignInResult is called back with the account.
     */
    private void checkServiceCountry() {
        MyCenterLog.info("AutoUpgradeWorker", "start check isServiceCountrySame");
        // need signIn to get serviceCountryCode
        HmsServiceManager.getInstance().signIn(false,
                10, this::onSignInResult);
    }

    private void onSignInResult(int errCode, AccountInfo info) {
        MyCenterLog.info("AutoUpgradeWorker", "signIn, onResult: " + errCode);
        // A non-zero error code or missing account info reports -704; otherwise the checks below
        // run in order and the first failing one stops with -701, -702 or -703.
        if (errCode != 0 || info == null) {
            MyCenterLog.error("AutoUpgradeWorker", "HmsSignInStep Hms loginError. errCode: " + errCode);
            this.reportProgress("isServiceCountrySame", "-704", "result:" + errCode);
            this.stopTask();
        } else {
            String serviceCountryCode = info.getServiceCountryCode();
            String countryCode = info.getRegisterCountry();
            MyCenterLog.infoWithFlag("AutoUpgradeWorker", "signIn success, serviceCountryCode: " + serviceCountryCode + " countryCode: " + countryCode, true);
            // TextUtils.equals counts two null codes as equal, so an account with neither code
            // passes this check.
            if (!TextUtils.equals(serviceCountryCode, countryCode)) {
                MyCenterLog.info("AutoUpgradeWorker", "service country != register country");
                this.reportProgress("isServiceCountrySame", "-701", "service country != register country");
                this.stopTask();
            } else if (!AgreementServiceHelper.isAgreeMCenterProtocol()) {
                MyCenterLog.info("AutoUpgradeWorker", "user protocol and privacy not agree");
                this.reportProgress("isServiceCountrySame", "-702", "user protocol and privacy not agree");
                this.stopTask();
            } else if (!AgreementServiceHelper.isProtocolSigned()) {
                MyCenterLog.info("AutoUpgradeWorker", "experience protocol is not agree");
                this.reportProgress("isServiceCountrySame", "-703", "experience protocol is not agree");
                this.stopTask();
            } else {
                // The installed version is read only here, after every check passes, so
                // requestVersionInfo's below-1 check depends on this call coming first.
                locVersionCode = PackageUtils.getVersionCode(context.getApplicationContext(), packageName);
                requestVersionInfo();
            }
        }
    }

    private boolean isServiceStart() {
        MyCenterLog.info("AutoUpgradeWorker", "start check isServiceStart");
        boolean isActiveNetworkAvaliable = NetworkUtils.isActiveNetworkAvailable();
        boolean isWifiConnectNet = NetworkUtils.isWifiConnected(ApplicationManager.getInstance().getApplicationContext());
        boolean isAgreeNetworkAccess = !ChinaRomChecker.isChinaRom() || AgreementServiceHelper.isChinaRomAndAgreeNetworkAccess();
        this.reportProgress("onMessageReceived", "", "isActiveNetworkAvaliable:" + isActiveNetworkAvaliable + ",isWifiConnectNet:" + isWifiConnectNet + ",isAgreeNetworkAccess:" + isAgreeNetworkAccess);
        // True only on a Huawei device with an active network, Wi-Fi and, on a China ROM, agreed
        // network access; e.g. mobile data without Wi-Fi gives false and the push stops with -105.
        // The three flags are reported whatever the result.
        return HuaweiDeviceChecker.isHuaweiDevice() && isActiveNetworkAvaliable && isWifiConnectNet && isAgreeNetworkAccess;
    }

    public void receiveTask(String taskID) {
        MyCenterLog.info("AutoUpgradeWorker", "receiveTask");
        reportProgress("receiveTask", "", "start receiveTask");
        // taskID is captured by both lambdas rather than read from the field, so the claim and its
        // follow-up use the id this call received.
        receiveTaskRequester.queryData(request -> request.setTaskID(taskID), response -> onReceiveTaskResult(taskID, response));
    }

    private void onReceiveTaskResult(String taskID, BaseResponse response) {
        // Result "330031" is accepted like "0", which the log treats as an already received task;
        // both continue to the download.
        if ("330031".equals(response.getResultCode()) || "0".equals(response.getResultCode())) {
            MyCenterLog.info("AutoUpgradeWorker", "receiveTask success or repeat");
            startDownload(taskID);
        } else {
            reportProgress("receiveTask", "-300", "receiveTask fail,result:" + response.getResultCode() + "," + response.getResultMessage());
            MyCenterLog.info("AutoUpgradeWorker", "receiveTask fail： " + response.getResultCode());
            stopTask();
        }
    }

    private void startDownload(String taskID) {
        MyCenterLog.info("AutoUpgradeWorker", "startDownloadApk");
        reportProgress("startDownloadApk", "", "start download apk");
        if (this.versionInfo == null) {
            MyCenterLog.error("AutoUpgradeWorker", "appInfo is null");
            reportProgress("startDownloadApk", "-500", "appInfo is null");
            stopTask();
        } else if ("HARMONY".equals(SourceTypeUtil.toSourceType(this.versionInfo.getAppType()))) {
            queryAppTicket(taskID);
        } else {
            ThreadUtil.runOrScheduleBackground(() -> runWorkFlowAsync(taskID));
        }
    }

    public void queryAppTicket(String taskID) {
        MyCenterLog.info("AutoUpgradeWorker", "queryAppTicket");
        reportProgress("queryAppTicket", "", "start queryAppTicket");
        // The request carries the task id passed in and the testAppId stored from the version info
        // answer.
        ticketRequester.queryData(reqEntity -> fillTicketRequest(taskID, reqEntity),
                response -> onTicketResponse(taskID, response));
    }

    private void fillTicketRequest(String taskID, CrowdTestQueryAppTicketRequest reqEntity) {
        reqEntity.setTaskID(taskID);
        reqEntity.setTestAppID(testAppId);
    }

    private void onTicketResponse(String taskID, CrowdTestQueryAppTicketResponse ticketRsp) {
        if ("0".equals(ticketRsp.getResultCode())) {
            ticketUrl = ticketRsp.getTicketUrl();
            // A "0" result with an empty ticket URL still stops with -401; any other result stops
            // with -402.
            if (TextUtils.isEmpty(ticketUrl)) {
                MyCenterLog.info("AutoUpgradeWorker", "ticketUrl is empty");
                reportProgress("queryAppTicket", "-401", "ticketUrl is empty");
                stopTask();
            } else {
                // ticketUrl is assigned before scheduling so that createTaskInfo, called inside
                // runWorkFlow, copies it into the task.
                ThreadUtil.runOrScheduleBackground(() -> runWorkFlowAfterTicket(taskID));
            }
        } else {
            reportProgress("queryAppTicket", "-402", "result:" + ticketRsp.getResultCode() + "," + ticketRsp.getResultMessage());
            stopTask();
        }
    }

    /**
     * Both this and runWorkFlowAsync delegate to runWorkFlow; this one is scheduled after the
     * ticket, the other directly from startDownload.
     */
    private void runWorkFlowAfterTicket(String taskID) {
        runWorkFlow(taskID);
    }

    private void runWorkFlowAsync(String taskID) {
        runWorkFlow(taskID);
    }

    private void stopTask() {
        MyCenterLog.info("AutoUpgradeWorker", "start stopTask");
        // The entry is dropped first so the timer check below no longer sees this task as pending.
        if (!TextUtils.isEmpty(taskId)) {
            UniqueStringList.getInstance().remove(taskId);
        }
        if (stopTimer == null) {
            stopTimer = new RxTimer();
        }
        // When the timer fires, the app's processes are killed only if no activity is open and no
        // task remains listed; e.g. while another push's task is still in the list, the process
        // stays alive.
        stopTimer.startTimer(5 * 1000, count -> {
            if (!ActivityTracker.getInstance().hasActivities() &&
                    UniqueStringList.getInstance().isEmpty()) {
                AppUtil.killAppProcesses();
            }
        });
    }

    private void runWorkFlow(String taskID) {
        MyCenterLog.info("AutoUpgradeWorker", "workFlow");
        reportProgress("workFlow", "", "start workFlow");

        // Builds the task from versionInfo and ticketUrl, hands it to FlowWorks with this callback
        // and starts it; outcomes arrive through onEvent.
        FlowWorks.obtain(context.getApplicationContext(), createTaskInfo(),
                new ProgressCallback() {
                    @Override
                    public void onEvent(int type, int code, String desc) {
                        MyCenterLog.debugWithFlag("AutoUpgradeWorker", "onResult() called with: action = [" + type
                                + "], status = [" + code
                                + "], message = [" + desc + "]", true);
                        // action 1 is the download, any other action is the install
                        if (type != 1) {
                            // A code of 0 on an install event counts as success; any other code
                            // reports -602 and stops.
                            if (code == 0) {
                                MyCenterLog.info("AutoUpgradeWorker", "install success");
                                reportProgress("workFlow", "0", "install success");
                                // Duplication is decided from the task id plus the server's
                                // package name and version; a duplicate ends here without
                                // notification or download report.
                                if (FlowWorks.isDuplicateFlow(taskID, versionInfo.getThrPackageName(), String.valueOf(versionInfo.getThrVersionCode()))) {
                                    MyCenterLog.info("AutoUpgradeWorker", "current flow already disposed.");
                                    stopTask();
                                } else {
                                    // handlePushSwitch must run before the download request
                                    // because fillDownloadRequest reads pushSwitch through
                                    // isPushEnabled.
                                    handlePushSwitch(taskID);
                                    // The response callback only logs the result code and stops
                                    // the task, so this request is the last step of a successful
                                    // run.
                                    downloadRequester.queryData((CrowdTestDownloadAppRequest params) -> fillDownloadRequest(params), failRsp -> onDownloadFailed(failRsp));
                                }
                            } else {
                                MyCenterLog.info("AutoUpgradeWorker", "install fail");
                                reportProgress("workFlow", "-602", "install fail, result code is " + code + "," + desc);
                                stopTask();
                            }
                        } else {
                            // A successful download only reports and keeps the task running;
                            // stopTask is reached later through an install event or a failure.
                            if (code == 0) {
                                MyCenterLog.info("AutoUpgradeWorker", "download success, start install apk");
                                reportProgress("workFlow", "", "download success");
                            } else {
                                MyCenterLog.info("AutoUpgradeWorker", "download fail");
                                reportProgress("workFlow", "-601", "download result code is " + code + "," + desc);
                                stopTask();
                            }
                        }
                    }

                    @Override
                    public void onProgress(int progress) {
                        MyCenterLog.info("AutoUpgradeWorker", "install progress : " + progress);
                    }

                    private void onDownloadFailed(BaseResponse failRsp) {
                        MyCenterLog.error("AutoUpgradeWorker", "workFlow, DownloadApp resultCode：" + failRsp.getResultCode());
                        stopTask();
                    }

                    private void fillDownloadRequest(CrowdTestDownloadAppRequest params) {
                        params.setThrPackageName(versionInfo.getThrPackageName());
                        params.setThrAppVerCode(versionInfo.getThrVersionCode());
                        params.setTaskID(versionInfo.getTaskID());
                        // When isPushEnabled is false no notification was shown and the request
                        // carries autoType 1; when true the field is left unset.
                        if (!isPushEnabled()) {
                            params.setAutoType(1);
                        }
                    }

                }).start();
    }

    private void handlePushSwitch(String taskID) {
        // An unset preference defaults to "2", which isPushEnabled treats as enabled; the -603
        // report is sent on every call, with text that depends on whether the value is "1".
        pushSwitch = MessageSpStore.getInstance().getString("service_msg_switch", "2");
        reportProgress("workFlow", "-603", "1".equals(pushSwitch) ? "receive push state is open" : "receive push state is close");
        MyCenterLog.info("AutoUpgradeWorker", "onResult, receivePushMsg is open: " + ("1".equals(pushSwitch)));
        if (isPushEnabled()) {
            showInstallNotification(taskID);
        }
    }

    /**
     * Only the exact string "2" counts; null, "1" or any other value gives false.
     */
    private boolean isPushEnabled() {
        return "2".equals(pushSwitch);
    }

    /**
     * Copies the server answer into a TaskInfo for FlowWorks; numeric size and version code become
     * strings, and the ticket path is set only for a non-empty ticketUrl.
     */
    private TaskInfo createTaskInfo() {
        TaskInfo taskInfo = new TaskInfo();
        taskInfo.setTaskId(versionInfo.getTaskID());
        taskInfo.setTaskName(versionInfo.getTaskTitle());
        taskInfo.setAppName(versionInfo.getAppName());
        taskInfo.setApkPath(versionInfo.getDownloadUrl());
        taskInfo.setSourceType(SourceTypeUtil.toSourceType(versionInfo.getAppType()));
        taskInfo.setVersionName(versionInfo.getThrVersionName());
        taskInfo.setApkSize(String.valueOf(versionInfo.getSize()));
        taskInfo.setPackageName(versionInfo.getThrPackageName());
        taskInfo.setVersionCode(String.valueOf(versionInfo.getThrVersionCode()));
        taskInfo.setSHA256(versionInfo.getSha256());
        if (!TextUtils.isEmpty(ticketUrl)) {
            taskInfo.setTicketPath(ticketUrl);
        }
        return taskInfo;
    }

    /**
     * Returns true only when the app is installed and the local version is lower, e.g.
     * locVersionCode 100 against server 120 gives true, against 100 gives false.
     */
    private boolean checkAppVersion(long version, String packageName) {
        // 如果手机上没有安装该应用则不开始检测
        boolean isInstalled = PackageUtils.isAppInstalled(context.getApplicationContext(), packageName);
        MyCenterLog.info("AutoUpgradeWorker", "checkAppVersion: isAppInstalled: " + isInstalled + " locVersionCode: " + locVersionCode + " version: " + version);
        if (!isInstalled) {
            MyCenterLog.info("AutoUpgradeWorker", "app is not installed");
            return false;
        }
        // 如果手机上安装的版本低于服务器上版本则提示升级或者下载升级
        return locVersionCode < version;
    }

    private void showInstallNotification(String taskID) {
        // Tapping the notification opens this app's task detail page for taskID, through a view
        // intent limited to this package.
        Uri taskDetailUri = JumpUtil.buildMyCenterUri(
                "crowdtest_taskdetail", "taskid",
                taskID);
        Intent taskDetailIntent = new Intent();
        taskDetailIntent.setAction(Intent.ACTION_VIEW);
        taskDetailIntent.addCategory("android.intent.category.DEFAULT");
        taskDetailIntent.setPackage(context.getPackageName());
        taskDetailIntent.setData(taskDetailUri);
        MyCenterLog.info("AutoUpgradeWorker",
                "createNotification, set pendingIntent");
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                taskDetailIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The app name and version name are joined without a separator before formatting, e.g.
        // "Demo" and "2.1" give "Demo2.1".
        String titleText = String.format(Locale.ROOT,
                ResourceUtil.getString(R.string.mc_crowd_test_app_update_success),
                versionInfo.getAppName().concat(versionInfo.getThrVersionName()));
        String contentText = ResourceUtil.getString(R.string.mc_apk_click_check_version_features);
        // Derived from the channel key and taskID, so the same task always yields the same
        // notification id.
        int notificationId = Objects.hashCode("crowd_test_task_notice".concat("_")
                .concat(taskID));
        Notification notification = new NotificationCompat.Builder(context,
                "crowd_test_task_notice")
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(titleText)
                .setContentText(contentText)
                .setContentIntent(pendingIntent)
                .setDefaults(8)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .build();
        // This assignment replaces every flag set by the builder with FLAG_AUTO_CANCEL alone.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        MyCenterLog.info("AutoUpgradeWorker",
                "createNotification, builder notification and notify");
        String channelName = context.getString(R.string.mc_channel_crowd_test_task);
        NotificationHelper.showNotification(context, notificationId, notification,
                "crowd_test_task_notice", channelName,
                NotificationManager.IMPORTANCE_LOW);
        reportProgress("sendLocalNotifity", "", "install success and send local notification");
    }

    private void reportProgress(String type, String errCode, String msg) {
        // Every report carries the current package, task id, server and local version codes, so
        // values not yet set appear as null or "0". The stage goes into sceneResult, the error
        // code (empty for a progress step) into sessionId and the message into url, on one builder
        // whose setters are overwritten on each call.
        final Map<String, String> extra = new HashMap<>();
        extra.put("taskPackageName", packageName);
        extra.put("taskId", taskId);
        extra.put("appVersionCode", appVersionCode);
        extra.put("locVersionCode", String.valueOf(locVersionCode));
        reportBuilder.setSceneResult(type);
        reportBuilder.setExtraFields(extra);
        reportBuilder.setRequestTime(System.currentTimeMillis());
        reportBuilder.setSceneType(40);
        reportBuilder.setSessionId(errCode);
        reportBuilder.setUrl(msg);
        reportBuilder.build().reportAsync();
    }

    private boolean isFreeTime() {
        MyCenterLog.info("AutoUpgradeWorker", "start check isFreeTime");
        boolean versionCondition = checkAppVersion(StringParseUtil.parseLong(appVersionCode, 0L), packageName);
        if (!versionCondition) {
            MyCenterLog.error("AutoUpgradeWorker", "app not installed or app version is too low");
            reportProgress("isFreeTime", "", "app not installed or app version is too low");
            return false;
        }
        // registerReceiver with a null receiver returns the last battery broadcast without
        // registering anything; when there is none, only the CPU check applies.
        Intent batteryStatus = context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (null == batteryStatus) {
            return CpuUsageUtil.getTotalCpuRate() < 80.0;
        }
        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        boolean levelCondition = level >= 30;
        // Unplugged means EXTRA_PLUGGED is 0, while a missing extra gives -1 and counts as
        // charging. Only a device both unplugged and below 30% fails, e.g. level 25 on a charger
        // still reaches the CPU check, which needs a rate under 80.
        int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        boolean isCharging = status != 0;
        if (!isCharging && !levelCondition) {
            MyCenterLog.info("AutoUpgradeWorker", "is not charging or level to low");
            reportProgress("isFreeTime", "", "is not charging or level to low");
            return false;
        }
        return CpuUsageUtil.getTotalCpuRate() < 80.0;
    }

    public void onPushMessageReceived(RemoteMessage message) {
        MyCenterLog.info("AutoUpgradeWorker", "onMessageReceived is called");
        String errCode;
        String msg;
        // Each validation failure below reports its own code from -100 to -105 and stops; passing
        // all of them hands over to checkServiceCountry.
        if (message == null) {
            msg = "Received message entity is null!";
            MyCenterLog.error("AutoUpgradeWorker", "Received message entity is null!");
            errCode = "-100";
            reportProgress("onMessageReceived", errCode, msg);
            stopTask();
            return;
        }
        String dataJson = message.getData();
        if (TextUtils.isEmpty(dataJson)) {
            msg = "push dataJson is null";
            MyCenterLog.error("AutoUpgradeWorker", "push dataJson is null");
            errCode = "-101";
            reportProgress("onMessageReceived", errCode, msg);
            stopTask();
            return;
        }
        PushMessageInfo pushMessageInfo = JsonUtil.parseObjectAs(dataJson, PushMessageInfo.class);
        if (pushMessageInfo == null) {
            msg = "pushMessageInfo is null";
            MyCenterLog.error("AutoUpgradeWorker", "pushMessageInfo is null");
            errCode = "-102";
            reportProgress("onMessageReceived", errCode, msg);
            stopTask();
            return;
        }
        packageName = pushMessageInfo.getPackageName();
        taskId = pushMessageInfo.getTaskID();
        // The task id is listed before packageName and version are validated, so a -103 failure
        // still leaves an entry for stopTask to remove; while listed, it keeps the timer in
        // stopTask from killing the process.
        UniqueStringList.getInstance().add(taskId);
        appVersionCode = pushMessageInfo.getAppVersionCode();
        MyCenterLog.info("AutoUpgradeWorker", "push packageName is " + packageName + " appVersionCode is " + appVersionCode);
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(appVersionCode)) {
            msg = "packageName is isEmpty or appVersionCode is isEmpty";
            MyCenterLog.error("AutoUpgradeWorker", "packageName is isEmpty or appVersionCode is isEmpty");
            errCode = "-103";
            reportProgress("onMessageReceived", errCode, msg);
            stopTask();
            return;
        }
        reportProgress("onMessageReceived", "", "push packageName is " + packageName + " appVersionCode is " + appVersionCode);
        if (AccountService.getInstance().isGuestMode()) {
            msg = "isGuestMode";
            MyCenterLog.error("AutoUpgradeWorker", "isGuestMode");
            errCode = "-104";
            reportProgress("onMessageReceived", errCode, msg);
            stopTask();
            return;
        }
        // Guest mode is rejected first with -104, then the device and network conditions with
        // -105.
        if (!isServiceStart()) {
            msg = "service are not comfortable";
            MyCenterLog.error("AutoUpgradeWorker", "service are not comfortable");
            errCode = "-105";
            reportProgress("onMessageReceived", errCode, msg);
            stopTask();
            return;
        }
        // Sign-in is asynchronous, so this method returns before the rest of the chain runs.
        checkServiceCountry();
    }
}
