/*
 * Exposes crowd-test operations to a web page hosted in the JsEngine's WebView. Each handler logs
 * and reports the call through TaskReporter, checks that the engine, activity or WebView it needs
 * is present, parses a JSON CrowdTestRequest, and hands its TaskInfo to an executor or a package
 * helper. Asynchronous outcomes return through ActionCallback, which reports to TaskReporter and
 * forwards status and progress to the page through JsCallbacks, holding the WebView only weakly.
 * setJsEngine must run before the handlers that need the engine, or they return false or null.
 * Wear device queries go through WearDeviceCallback, and PermissionResultHandler turns storage
 * permission outcomes into a script call on the page.
 */
package unnamed;

import com.huawei.hmf.tasks.Task.OnFailureListener;

import io.reactivex.rxjava3.functions.Action;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.js.bean.CrowdTestActionResult;
import com.huawei.mycenter.crowdtest.js.bean.CrowdTestRequest;
import com.huawei.mycenter.crowdtest.js.bean.VersionInfo;
import com.huawei.mycenter.crowdtest.module.floatwindow.window.FloatWindowManager;
import com.huawei.mycenter.crowdtest.module.pm.FAManager;
import com.huawei.mycenter.crowdtest.module.pm.HarmonyInstallManager;
import com.huawei.mycenter.crowdtest.module.pm.MarketWorkflow;
import com.huawei.mycenter.crowdtest.module.pm.PackageInfoManager;
import com.huawei.mycenter.crowdtest.module.pm.TaskReporter;
import com.huawei.mycenter.crowdtest.module.pm.bean.FADetails;
import com.huawei.mycenter.crowdtest.module.pm.bean.TaskInfo;
import com.huawei.mycenter.crowdtest.module.pm.executor.DownloadExecutor;
import com.huawei.mycenter.crowdtest.module.pm.executor.EnquireExecutor;
import com.huawei.mycenter.crowdtest.module.pm.executor.InstallExecutor;
import com.huawei.mycenter.crowdtest.module.pm.executor.UninstallExecutor;
import com.huawei.mycenter.crowdtest.util.CrowdTestLogUtil;
import com.huawei.mycenter.jssupport.JsEngine;
import com.huawei.mycenter.lifecycle.Bus;
import com.huawei.mycenter.lifecycle.Publisher;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSCrowdTest;
import com.huawei.mycenter.router.annotation.RouterService;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.ThreadUtil;
import com.huawei.wearengine.HiWear;
import com.huawei.wearengine.device.Device;
import com.huawei.wearengine.device.DeviceClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;

/**
 * One instance keeps a single JsEngine and a fixed AppType, so every call from the page uses
 * whichever engine was set last.
 */
@RouterService
public class CrowdTestJsBridge implements JSCrowdTest {
    private static final String TAG = "PM_JSCrowedTestImp";
    /**
     * Minimum health app version code for queryWearDeviceList; the check uses >=, so a version
     * equal to this value passes.
     */
    private static final int HEALTH_SUPPORT_MIN_VERSION = 1200108300;
    /**
     * Set to AppType.EXPERIENCE in the constructor and passed to every executor and package helper
     * here, so all operations run in that environment.
     */
    private final AppType mEnv;
    /**
     * Null until setJsEngine is called; handlers that need the activity or WebView check it first
     * and fail early.
     */
    private JsEngine mJsEngine;

    public CrowdTestJsBridge() {
        mEnv = AppType.EXPERIENCE;
    }

    @Override
    public boolean checkStoragePermission() {
        return true;
    }

    @Override
    public boolean requestStoragePermission() {
        return true;
    }

    @Override
    public boolean checkProtocolState(String sErrorCodes) {
        return false;
    }

    @Override
    public void onTaskApplied(String sTask) {
        MyCenterLog.info(TAG, "onTaskApplied request:" + sTask);
        // Needs no JsEngine: after reporting, it only publishes the crowd_task_state_update signal
        // so subscribers in the EXPERIENCE group refresh task state.
        TaskReporter.getInstance().reportJsRequest("onTaskApplied", sTask);
        //触发任务状态更新
        Publisher.Builder publisher = Bus.newPublisher();
        publisher.setKey("crowd_task_state_update");
        publisher.setGroup(EventTopic.EXPERIENCE);
        publisher.sendSignal();
    }

    @Override
    public String queryProtocolInfo() {
        return null;
    }

    @Override
    public void setJsEngine(JsEngine jsEngine) {
        mJsEngine = jsEngine;
    }

    @Override
    public boolean startCrowdTestDownload(String crowdTestRequest) {
        MyCenterLog.infoDetail(TAG, "startCrowdTestDownload request:", crowdTestRequest);
        TaskReporter.getInstance().reportJsRequest("startCrowdTestDownload", crowdTestRequest);
        // The WebView is required because ActionCallback writes results into it; returning here
        // means no executor starts.
        if (mJsEngine == null || mJsEngine.getWebView() == null) {
            MyCenterLog.error(TAG, "startCrowdTestDownload context error.");
            return false;
        }
        WebView webView = mJsEngine.getWebView();
        CrowdTestRequest request = JsonUtil.parseObjectAs(crowdTestRequest, CrowdTestRequest.class);
        // A null parse result is replaced by an empty CrowdTestRequest so getTaskInfo can be
        // called; only a non-null TaskInfo lets the download proceed.
        TaskInfo taskInfo = Optional.ofNullable(request).orElse(new CrowdTestRequest()).getTaskInfo();
        if (taskInfo == null) {
            MyCenterLog.error(TAG, "startCrowdTestDownload request error.");
            return false;
        }
        DownloadExecutor downloadExecutor = new DownloadExecutor(mEnv);
        // Creating the callback with ACTION_DOWNLOAD starts a TaskReporter report keyed by its own
        // id, which onResult later finishes.
        ActionCallback actionCallback = new ActionCallback(webView, request, ActionCallback.ACTION_DOWNLOAD);
        downloadExecutor.execute(taskInfo, actionCallback);
        // True only means the executor was given the task; the outcome reaches the page later
        // through ActionCallback.onResult.
        return true;
    }

    @Override
    public boolean installCrowdTestApp(String crowdTestRequest) {
        MyCenterLog.infoDetail(TAG, "installCrowdTestApp request:", crowdTestRequest);
        TaskReporter.getInstance().reportJsRequest("installCrowdTestApp", crowdTestRequest);
        if (mJsEngine == null || mJsEngine.getActivity() == null || mJsEngine.getWebView() == null) {
            MyCenterLog.error(TAG, "installCrowdTestApp context error.");
            return false;
        }
        WebView webView = mJsEngine.getWebView();
        CrowdTestRequest request = JsonUtil.parseObjectAs(crowdTestRequest, CrowdTestRequest.class);
        TaskInfo taskInfo = Optional.ofNullable(request).orElse(new CrowdTestRequest()).getTaskInfo();
        if (taskInfo == null) {
            MyCenterLog.error(TAG, "installCrowdTestApp request error.");
            return false;
        }
        // Install, unlike download, needs the activity, so the guard above also rejects a missing
        // activity.
        InstallExecutor installExecutor = new InstallExecutor(mJsEngine.getActivity(), mEnv);
        ActionCallback actionCallback = new ActionCallback(webView, request, ActionCallback.ACTION_INSTALL);
        installExecutor.execute(taskInfo, actionCallback);
        return true;
    }

    @Override
    public boolean unInstall(String crowdTestRequest) {
        MyCenterLog.info(TAG, "unInstall request:" + crowdTestRequest);
        TaskReporter.getInstance().reportJsRequest("unInstall", crowdTestRequest);
        if (mJsEngine == null || mJsEngine.getActivity() == null || mJsEngine.getWebView() == null) {
            MyCenterLog.error(TAG, "unInstall context error.");
            return false;
        }
        // Locals are captured by the background lambda, so the uninstall uses the activity,
        // WebView and request of this call even if setJsEngine is called again.
        Context activity = mJsEngine.getActivity();
        WebView webView = mJsEngine.getWebView();
        CrowdTestRequest request = JsonUtil.parseObjectAs(crowdTestRequest, CrowdTestRequest.class);
        TaskInfo taskInfo = Optional.ofNullable(request).orElse(new CrowdTestRequest()).getTaskInfo();
        if (taskInfo == null) {
            MyCenterLog.error(TAG, "unInstall request error.");
            return false;
        }
        // The uninstall is handed to ThreadUtil.runOrScheduleBackground and true returns without
        // waiting; the result arrives through ActionCallback.
        ThreadUtil.runOrScheduleBackground(() -> uninstallApp(activity, taskInfo, webView, request));
        return true;
    }

    @Override
    public String isDownload(String crowdTestRequest) {
        // Unlike the other handlers this one answers synchronously and needs no JsEngine; the
        // logged copy has URLs masked by CrowdTestLogUtil.
        MyCenterLog.info(TAG, "isDownload request:" + CrowdTestLogUtil.maskUrls(crowdTestRequest));
        TaskReporter.getInstance().reportJsRequest("isDownload", crowdTestRequest);
        // Expects a JSON array; an unparsable or empty array yields null rather than an empty
        // result list.
        List<CrowdTestRequest> requests = JsonUtil.parseList(crowdTestRequest, CrowdTestRequest.class);
        if (requests == null || requests.isEmpty()) {
            MyCenterLog.error(TAG, "isDownload request error.");
            return null;
        }
        List<CrowdTestActionResult> crowdTestActionResults = new ArrayList<>();
        // Null elements are skipped here and elements without TaskInfo in collectDownloadStatus,
        // so the output can be shorter than the input: three requests, one null and one lacking
        // TaskInfo, give a one-element JSON array.
        requests.stream()
                .filter(Objects::nonNull)
                .forEach(request -> collectDownloadStatus(crowdTestActionResults, request));
        return JsonUtil.toJsonString(crowdTestActionResults);
    }

    @Override
    public boolean isInstall(String crowdTestRequest) {
        MyCenterLog.infoDetail(TAG, "isInstall request:", crowdTestRequest);
        TaskReporter.getInstance().reportJsRequest("isInstall", crowdTestRequest);
        // A null request string is rejected here as well, before parsing.
        if (mJsEngine == null || mJsEngine.getActivity() == null || mJsEngine.getWebView() == null || crowdTestRequest == null) {
            MyCenterLog.error(TAG, "isInstall context error.");
            return false;
        }
        WebView webView = mJsEngine.getWebView();
        CrowdTestRequest request = JsonUtil.parseObjectAs(crowdTestRequest, CrowdTestRequest.class);

        TaskInfo taskInfo = Optional.ofNullable(request).orElse(new CrowdTestRequest()).getTaskInfo();
        if (taskInfo == null) {
            MyCenterLog.error(TAG, "isInstall request error.");
            return false;
        }
        // The query result arrives asynchronously under ACTION_QUERY_INSTALL, which onResult
        // reports as a single queryInstall event instead of a started and finished report.
        EnquireExecutor executor = new EnquireExecutor(mJsEngine.getActivity(), mEnv, "PM_JSCrowedTestImp.isInstall");
        ActionCallback actionCallback = new ActionCallback(webView, request, ActionCallback.ACTION_QUERY_INSTALL);
        executor.execute(taskInfo, actionCallback);
        return true;
    }

    @Override
    public boolean openCrowdTestApp(String crowdTestRequest) {
        MyCenterLog.info(TAG, "openCrowdTestApp request:" + crowdTestRequest);
        TaskReporter.getInstance().reportJsRequest("openCrowdTestApp", crowdTestRequest);
        // A FragmentActivity is required because FloatWindowManager.show takes one.
        if (mJsEngine == null || mJsEngine.getWebView() == null || !(mJsEngine.getActivity() instanceof FragmentActivity)) {
            MyCenterLog.error(TAG, "openCrowdTestApp context error.");
            return false;
        }
        FragmentActivity activity = (FragmentActivity) mJsEngine.getActivity();
        WebView webView = mJsEngine.getWebView();
        CrowdTestRequest request = JsonUtil.parseObjectAs(crowdTestRequest, CrowdTestRequest.class);
        TaskInfo taskInfo = Optional.ofNullable(request).orElse(new CrowdTestRequest()).getTaskInfo();

        if (taskInfo == null) {
            MyCenterLog.error(TAG, "openCrowdTestApp request error.");
            return false;
        }
        // The launch does not happen here; it runs inside the listener given to
        // FloatWindowManager.show, so true only means the window was asked to show.
        FloatWindowManager.getInstance().show(activity, taskInfo, view -> {
            boolean result;
            // An RPK source type goes to launchFastApp, which returns nothing and is counted as
            // success; any other type uses the boolean from launchApp.
            if ("RPK".equals(taskInfo.getSourceType())) {
                MyCenterLog.info(TAG, "launch FastApp");
                PackageInfoManager.launchFastApp(activity, taskInfo);
                result = true;
            } else {
                MyCenterLog.info(TAG, "launch App");
                result = PackageInfoManager.launchApp(activity, taskInfo, false);
            }
            // Code 0 means success and STATE_LAUNCH_ERROR (301) failure; the page receives it
            // under action "3" (ACTION_LAUNCH).
            int code = result ? 0 : ActionCallback.STATE_LAUNCH_ERROR;
            String message = result ? "success" : "failed";
            TaskReporter.getInstance().report(taskInfo, "launch",
                    String.valueOf(code), message);
            JsCallbacks.sendResult(webView, request, String.valueOf(ActionCallback.ACTION_LAUNCH),
                    code, message);
        });
        return true;
    }

    @Override
    public String queryVersionInfo(String packageName) {
        MyCenterLog.info(TAG, "queryVersionInfo packageName:" + packageName);
        TaskReporter.getInstance().reportJsRequest("queryVersionInfo", packageName);
        // Synchronous: returns VersionInfo as JSON, or null when the engine, activity or package
        // name is missing or the package is not installed.
        if (mJsEngine == null || mJsEngine.getActivity() == null || TextUtils.isEmpty(packageName)) {
            MyCenterLog.error(TAG, "queryVersionInfo context or param error.");
            return null;
        }
        PackageInfo packageInfo = PackageUtils.getInstalledPackageInfo(mJsEngine.getActivity(), packageName);
        if (packageInfo == null) {
            MyCenterLog.error(TAG, "queryVersionInfo get packageInfo error.");
            return null;
        }
        VersionInfo versionInfo = new VersionInfo();
        // The version code comes from PackageInfoManager.getAppVersion, the same helper
        // queryWearDeviceList compares against HEALTH_SUPPORT_MIN_VERSION.
        versionInfo.setVersionCode(PackageInfoManager.getAppVersion(packageInfo));
        versionInfo.setVersionName(packageInfo.versionName);
        return JsonUtil.toJsonString(versionInfo);
    }

    @Override
    public boolean launchHarmonyFA(String crowdTestRequest) {
        MyCenterLog.info(TAG, "launchHarmonyFA request:" + crowdTestRequest);
        TaskReporter.getInstance().reportJsRequest("launchHarmonyFA", crowdTestRequest);
        if (mJsEngine == null || !(mJsEngine.getActivity() instanceof FragmentActivity)
                || mJsEngine.getWebView() == null) {
            MyCenterLog.error(TAG, "launchHarmonyFA context error.");
            return false;
        }
        WebView webView = mJsEngine.getWebView();
        FragmentActivity activity = (FragmentActivity) mJsEngine.getActivity();
        CrowdTestRequest request = JsonUtil.parseObjectAs(crowdTestRequest, CrowdTestRequest.class);
        TaskInfo taskInfo = Optional.ofNullable(request).orElse(new CrowdTestRequest()).getTaskInfo();

        if (taskInfo == null) {
            MyCenterLog.error(TAG, "launchHarmonyFA request error.");
            return false;
        }
        FADetails faDetails = taskInfo.getFaDetails();
        // Both the package name and the ability name must be non-empty before a launch is offered.
        if (faDetails == null || TextUtils.isEmpty(faDetails.getPackageName())
                || TextUtils.isEmpty(faDetails.getAbilityName())) {
            MyCenterLog.error(TAG, "launchHarmonyFA request error.");
            return false;
        }
        FloatWindowManager.getInstance().show(activity, taskInfo, view -> {
            // Reporting and the page callback match openCrowdTestApp, so the page handles both
            // launch paths the same way.
            boolean result = FAManager.launchHarmonyAbility(activity, faDetails);
            int code = result ? 0 : ActionCallback.STATE_LAUNCH_ERROR;
            String message = result ? "success" : "failed";
            TaskReporter.getInstance().report(taskInfo, "launch",
                    String.valueOf(code), message);
            JsCallbacks.sendResult(webView, request, String.valueOf(ActionCallback.ACTION_LAUNCH),
                    code, message);
        });
        return true;
    }

    @Override
    public boolean deleteCrowdTestApp(String crowdTestRequest) {
        MyCenterLog.infoDetail(TAG, "deleteCrowdTestApp request:", crowdTestRequest);
        TaskReporter.getInstance().reportJsRequest("deleteCrowdTestApp", crowdTestRequest);
        // Uses no JsEngine, so this works before setJsEngine; it deletes synchronously and reports
        // "0" or "-1".
        CrowdTestRequest request = JsonUtil.parseObjectAs(crowdTestRequest, CrowdTestRequest.class);
        TaskInfo taskInfo = Optional.ofNullable(request).orElse(new CrowdTestRequest()).getTaskInfo();

        if (taskInfo == null) {
            MyCenterLog.error(TAG, "deleteCrowdTestApp request error.");
            return false;
        }
        boolean result = PackageInfoManager.deletePackage(taskInfo, mEnv);
        String code = result ? "0" : "-1";
        String message = result ? "success" : "failed";
        TaskReporter.getInstance().report(taskInfo, "deleteCrowdTestApp", code, message);
        return result;
    }

    @Override
    public boolean requestMarketUpgrade(String crowdTestRequest) {
        MyCenterLog.info(TAG, "requestMarketUpgrade request:" + crowdTestRequest);
        TaskReporter.getInstance().reportJsRequest("requestMarketUpgrade", crowdTestRequest);
        // An empty request string is rejected before parsing.
        if (mJsEngine == null || mJsEngine.getActivity() == null || TextUtils.isEmpty(crowdTestRequest)) {
            MyCenterLog.error(TAG, "requestMarketUpgrade context or param error.");
            return false;
        }
        Activity activity = mJsEngine.getActivity();
        CrowdTestRequest request = JsonUtil.parseObjectAs(crowdTestRequest, CrowdTestRequest.class);
        TaskInfo taskInfo = Optional.ofNullable(request).orElse(new CrowdTestRequest()).getTaskInfo();

        if (taskInfo == null) {
            MyCenterLog.error(TAG, "requestMarketUpgrade get taskInfo error.");
            return false;
        }
        // The workflow's outcome is not sent back to the page; true only means the update check
        // was started.
        new MarketWorkflow(activity, taskInfo).startUpdateCheck();
        return true;
    }

    @Override
    public boolean isSupportTicketVerify() {
        // Delegates to HarmonyInstallManager and reports the result before returning it.
        boolean result = HarmonyInstallManager.isSupportTicketVerify();
        MyCenterLog.info(TAG, "isSupportTicketVerify result:" + result);
        TaskReporter.getInstance().reportJsRequest("isSupportTicketVerify", "result:" + result);
        return result;
    }

    @Override
    public boolean queryWearDeviceList(String sCallerPkgNm) {
        TaskReporter.getInstance().reportJsRequest("queryWearDeviceList", sCallerPkgNm);
        if (mJsEngine == null || mJsEngine.getActivity() == null || mJsEngine.getWebView() == null) {
            MyCenterLog.error(TAG, "queryWearDeviceList, jsEngine or activity or webView is null");
            return false;
        }
        // An uninstalled health app leaves the Optional empty and gives false; a version code of
        // 1200108299 fails and 1200108300 passes.
        boolean isSupportApi = Optional.ofNullable(PackageUtils.getInstalledPackageInfo(mJsEngine.getActivity(), "com.huawei.health"))
                .map(packageInfo -> PackageInfoManager.getAppVersion(packageInfo) >= HEALTH_SUPPORT_MIN_VERSION)
                .orElse(false);
        WearDeviceCallback callback = new WearDeviceCallback(mJsEngine.getWebView(), sCallerPkgNm);
        // An unsupported version still returns true; the page gets status "-1" and the message
        // through callback.onFailure, the same path as a failed query.
        if (!isSupportApi) {
            MyCenterLog.error(TAG, "queryWearDeviceList, get packageInfo error or current health app version not supported getCommonDevice");
            callback.onFailure(new Exception("get packageInfo error or current health app version not supported getCommonDevice"));
            return true;
        }
        // If getDeviceClient or getCommonDevice yields null, no listener is attached and true is
        // returned without any callback to the page.
        Optional.ofNullable(HiWear.getDeviceClient(mJsEngine.getActivity()))
                .map(DeviceClient::getCommonDevice)
                .ifPresent(task -> {
                    MyCenterLog.info(TAG, "queryWearDeviceList, start getCommonDevice");
                    task.addOnSuccessListener(callback);
                    task.addOnFailureListener(callback);
                });
        return true;
    }

    /**
     * Runs in the background task from unInstall; the ACTION_UNISTALL callback starts the
     * "unInstall" report.
     */
    private void uninstallApp(Context context, TaskInfo taskInfo, WebView webView, CrowdTestRequest request) {
        UninstallExecutor uninstallExecutor = new UninstallExecutor(context, mEnv);
        ActionCallback actionCallback = new ActionCallback(webView, request, ActionCallback.ACTION_UNISTALL);
        uninstallExecutor.execute(taskInfo, actionCallback);
    }

    /**
     * One instance per executor call, linking its progress and result to TaskReporter and the
     * page; the random callbackId pairs startReport with finishReport.
     */
    private static class ActionCallback implements DownloadProgressCallback {
        private static final int STATE_LAUNCH_ERROR = 301;
        /**
         * Action codes reach the page as strings through String.valueOf, so the page sees "1",
         * "2", "3", "5" or "6".
         */
        private static final int ACTION_INSTALL = 2;
        private static final int ACTION_UNISTALL = 6;
        private static final int ACTION_LAUNCH = 3;
        private static final int ACTION_DOWNLOAD = 1;
        private static final int ACTION_QUERY_INSTALL = 5;
        /**
         * Held weakly so a pending executor does not keep the WebView alive; once it is collected,
         * results and progress are dropped after reporting.
         */
        private final WeakReference<WebView> viewRef;
        private final TaskInfo taskInfo;
        private final CrowdTestRequest request;
        private final int action;
        private final String callbackId = UUID.randomUUID().toString();

        private ActionCallback(@NonNull WebView view, @NonNull CrowdTestRequest request, int action) {
            MyCenterLog.info(TAG, "create JSExtendCallback action:" + action);
            viewRef = new WeakReference<>(view);
            this.request = request;
            this.action = action;
            this.taskInfo = request.getTaskInfo();
            // With no TaskInfo no report is started, yet onResult still calls finishReport for
            // download, install and uninstall with this id.
            if (taskInfo == null) {
                MyCenterLog.info(TAG, "create JSExtendCallback taskInfo error.");
                return;
            }
            // Only download, install and uninstall start a tracked report; the install query
            // reports once in onResult, and launches never use this class.
            if (action == ACTION_DOWNLOAD) {
                TaskReporter.getInstance().startReport(callbackId, taskInfo, "download");
            } else if (action == ACTION_INSTALL) {
                TaskReporter.getInstance().startReport(callbackId, taskInfo, "installApp");
            } else if (action == ACTION_UNISTALL) {
                TaskReporter.getInstance().startReport(callbackId, taskInfo, "unInstall");
            }
        }

        @Override
        public void onResult(int status, String message) {
            MyCenterLog.warn(TAG, "onResult action:" + action + ", status:" + status + ", msg:" + message);
            // Reporting comes first, so the outcome is recorded even when the WebView is already
            // gone.
            if (action == ACTION_DOWNLOAD || action == ACTION_INSTALL || action == ACTION_UNISTALL) {
                TaskReporter.getInstance().finishReport(callbackId, String.valueOf(status), message);
            } else if (action == ACTION_QUERY_INSTALL && taskInfo != null) {
                TaskReporter.getInstance().report(taskInfo, "queryInstall",
                        String.valueOf(status), message);
            }
            // Only a successful install (status 0) publishes the task-state signal that
            // onTaskApplied also sends.
            if (action == ACTION_INSTALL && status == 0) {
                Publisher.Builder publisher = Bus.newPublisher();
                publisher.setKey("crowd_task_state_update");
                publisher.setGroup(EventTopic.EXPERIENCE);
                publisher.sendSignal();
            }
            WebView webView = viewRef.get();
            if (webView == null || request == null) {
                MyCenterLog.error(TAG, "onProgress webView or request error.");
                return;
            }
            JsCallbacks.sendResult(webView, request, String.valueOf(action), status, message);
        }

        @Override
        public void onProgress(int progress) {
            WebView webView = viewRef.get();
            if (webView == null || request == null) {
                MyCenterLog.error(TAG, "onProgress webView " + (webView == null ? "is null" : "no null")
                        + " and request " + (request == null ? "is null" : "no null"));
                return;
            }
            // Progress goes to the page only and is never reported to TaskReporter.
            JsCallbacks.sendProgress(webView, request, progress);
        }
    }

    private void collectDownloadStatus(List<CrowdTestActionResult> crowdTestActionResults, CrowdTestRequest request) {
        // A request without TaskInfo adds nothing to the result list.
        Optional.ofNullable(request.getTaskInfo())
                .ifPresent(taskInfo -> addDownloadStatus(request, crowdTestActionResults, taskInfo));
    }

    private void addDownloadStatus(CrowdTestRequest request, List<CrowdTestActionResult> crowdTestActionResults,
                                   TaskInfo taskInfo) {
        // The status is queried synchronously, reported as queryDownload, then wrapped for the
        // page.
        int code = PackageInfoManager.queryDownloadStatus(taskInfo, mEnv);
        TaskReporter.getInstance().report(taskInfo, "queryDownload", String.valueOf(code), "download status.");
        CrowdTestActionResult result = new CrowdTestActionResult();
        // The action type is fixed to "4", a value none of the ActionCallback constants use.
        result.setActionType(String.valueOf(4));
        result.setResultCode(code);
        // The transaction ID and TaskInfo are copied from the request so the page can match each
        // result to its entry.
        result.setTransactionID(request.getTransactionID());
        result.setTaskInfo(request.getTaskInfo());
        crowdTestActionResults.add(result);
    }

    /**
     * Serves as both success and failure listener of the getCommonDevice task, and
     * queryWearDeviceList calls onFailure directly when the health app is unsupported.
     */
    private static class WearDeviceCallback implements com.huawei.hmf.tasks.Task.OnSuccessListener<List<Device>>, OnFailureListener {
        private final WeakReference<WebView> viewRef;
        private final String requestJson;

        private WearDeviceCallback(@NonNull WebView view, @NonNull String requestJson) {
            MyCenterLog.info(TAG, "QueryWearDeviceListener...");
            this.viewRef = new WeakReference<>(view);
            this.requestJson = requestJson;
        }

        private void notifyResult(@NonNull String statusCode, @NonNull String message,
                                  @NonNull List<Device> deviceList) {
            MyCenterLog.info(TAG, "QueryDevice onResult, status: " + statusCode + ", message: "
                    + message + ", deviceListSize: " + deviceList.size());
            // 上报结果
            CrowdTestRequest request = Optional.ofNullable(JsonUtil.parseObjectAs(requestJson, CrowdTestRequest.class))
                    .orElse(new CrowdTestRequest());
            TaskInfo taskInfo = Optional.ofNullable(request.getTaskInfo()).orElse(new TaskInfo());
            TaskReporter.getInstance().report(taskInfo, "queryWearDeviceList", statusCode, message);
            // 回调
            WebView webView = viewRef.get();
            if (webView == null) {
                MyCenterLog.error(TAG, "QueryDevice onResult, webView error.");
                return;
            }
            // A failure sends an empty list, so the page always gets a list along with the status
            // and message.
            JsCallbacks.sendDeviceList(webView, statusCode, message, deviceList);
        }

        @Override
        public void onSuccess(List<Device> devices) {
            notifyResult("0", "success", devices);
        }

        @Override
        public void onFailure(Exception e) {
            // A null exception or a null message becomes "failed".
            notifyResult("-1", Optional.ofNullable(e)
                    .map(Exception::getMessage).orElse("failed"), new ArrayList<>());
        }
    }

    /**
     * Acts only on request code 101 and passes "100", "101" or "102" to the page's
     * storagePermissionResult function for success, failure and not-ask.
     */
    public static class PermissionResultHandler implements PermissionCallback {
        private final WeakReference<WebView> viewRef;
        private final WeakReference<Activity> activityRef;
        private final boolean chinaRegion;

        public PermissionResultHandler(WebView webView, Activity activity) {
            viewRef = new WeakReference<>(webView);
            activityRef = new WeakReference<>(activity);
            // Computed once at construction and passed to PermissionUsageViewUtil for both showing
            // and removing the usage view.
            chinaRegion = !HuaweiDeviceChecker.check() && RegionHelper.getInstance().isChina();
        }

        @Override
        public void requestPermissionFailure(int requestCode) {
            MyCenterLog.info(TAG, "requestPermissionFailure, requestCode:" + requestCode);
            // Failure notifies the page first, then removes the usage view.
            if (requestCode == 101) {
                notifyStoragePermission("101");
                jumpToPermissionSetting();
            }
        }

        private void notifyStoragePermission(String result) {
            WebView webView = viewRef.get();
            if (webView != null) {
                // Locale.ROOT keeps formatting independent of the device locale; the result is
                // placed inside single quotes as a string argument.
                String url = String.format(Locale.ROOT, "javascript:storagePermissionResult('%s');",
                        result);
                // Posting runs the script on the WebView's UI thread even when this callback
                // arrives elsewhere.
                webView.post(new JsCallbacks.ScriptRunnable(webView, url));
            }
        }

        /**
         * Only removes the permission usage view, and only when the activity is still alive and is
         * a BaseActivity.
         */
        private void jumpToPermissionSetting() {
            Activity activity = activityRef.get();
            if (activity instanceof BaseActivity) {
                PermissionUsageViewUtil.removeUsageView(((BaseActivity) activity).getRootView(), chinaRegion);
            }
        }

        @Override
        public void requestPermissionNotAsk(int requestCode) {
            MyCenterLog.info(TAG, "requestPermissionNotAsk, requestCode:" + requestCode);
            // Not-ask reports "102" but leaves the usage view in place, unlike success and
            // failure.
            if (requestCode == 101) {
                notifyStoragePermission("102");
            }
        }

        @Override
        public void requestPermissionsSuccess(int requestCode) {
            MyCenterLog.info(TAG, "requestPermissionsSuccess, requestCode:" + requestCode);
            if (requestCode == 101) {
                notifyStoragePermission("100");
                jumpToPermissionSetting();
            }
        }

        @Override
        public void onShowPermissionUsageView(boolean isPreQuery, int requestCode) {
            MyCenterLog.info(TAG, "showPermissionUsageView, requestCode:" + requestCode);
            if (requestCode == 101) {
                Activity activity = activityRef.get();
                if (activity instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) activity;
                    int paddingHorizontal = ColumnLayoutUtil.getOuterPadding(activity);
                    int statusBar = DisplayUtil.getStatusBarHeight(activity);
                    // Insets for the usage view: outer column padding on left and right, status
                    // bar height on top, zero at the bottom.
                    int[] rect = {paddingHorizontal, statusBar, paddingHorizontal, 0};
                    PermissionUsageViewUtil.showUsageView(isPreQuery, baseActivity.getRootView(),
                            CalendarPermissionHelper.getPermissionTitleRes(), R.string.mc_permission_reason_storage_common_100206,
                            rect, chinaRegion);
                }
            }
        }
    }
}
