/*
 * Implements the JSTask bridge that lets a web page show task award pop-ups, start guided tasks
 * and read a configured times array. A started task shows a loading dialog, sends a
 * task_state_update signal on the experience group, and runs a guide-service check. After the
 * check, an intent jump either reports the task as finished or clears the guide controller.
 * setJsEngine must run before startTask; the permission and task listeners are optional, and each
 * falls back to a default path when unset.
 */
package com.huawei.mycenter.module.base.js;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.jssupport.JsEngine;
import com.huawei.mycenter.lifecycle.Bus;
import com.huawei.mycenter.lifecycle.Publisher;
import com.huawei.mycenter.mcwebview.contract.js.JSTask;
import com.huawei.mycenter.module.base.view.widget.ProgressWebView;
import com.huawei.mycenter.module.webview.view.WebViewActivity;
import com.huawei.mycenter.networkapikit.bean.request.TaskRecRequest;
import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;
import com.huawei.mycenter.networkkit.bean.response.CommonResponse;
import com.huawei.mycenter.router.ServiceRouter;
import com.huawei.mycenter.servicekit.bean.AppInfo;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.RxTimer;

import unnamed.AccessibilityCallback;
import unnamed.AccessibilityGuideService;
import unnamed.ActivityMonitor;
import unnamed.CheckCallback;
import unnamed.ClientCfgService;
import unnamed.FinishTaskRepository;
import unnamed.GuideTaskController;
import unnamed.GuideTaskServiceHelper;
import unnamed.IntentHelper;
import unnamed.JsPermissionCheckListener;
import unnamed.MyCenterLog;
import unnamed.RequestCallback;
import unnamed.ResponseCallback;
import unnamed.Route;
import unnamed.TaskResultListener;
import unnamed.EventTopic;

@Route(uri = JSTask.class)
public class JSTaskImp implements JSTask {

    private static final String TAG = "JSTaskImp";

    /**
     * Delay before the synthetic window-state event is sent after a successful jump.
     */
    private static final int MILLI_SECONDS_500 = 500;

    private JsEngine mJsEngine;

    private TaskResultListener mTaskListener;

    private JsPermissionCheckListener mJsPermissionCheckListener;

    /**
     * Created the first time a type-2 task jumps successfully, then reused.
     */
    private FinishTaskRepository mFinishTaskRepository;

    public void setJsEngine(JsEngine jsEngine) {
        mJsEngine = jsEngine;
    }

    public void setJsPermissionCheckListener(JsPermissionCheckListener jsPermissionCheckListener) {
        mJsPermissionCheckListener = jsPermissionCheckListener;
    }

    public void setTaskListener(TaskResultListener taskListener) {
        mTaskListener = taskListener;
    }

    @SuppressLint("WrongThread")
    @JavascriptInterface
    @WorkerThread
    @Override
    public void popCallBack(String value) {
        if (TextUtils.isEmpty(value)) {
            MyCenterLog.info(TAG, "popCallBack , popInfo is null.");
            return;
        }

        // With no permission listener set, the call goes through; a set listener must approve the
        // empty-string check.
        if (mJsPermissionCheckListener != null && !mJsPermissionCheckListener.checkPermission("")) {
            MyCenterLog.info(TAG, "mJsPermissionCheckListener is not.");
            return;
        }
        MyCenterLog.info(TAG, "popCallBack , JS interface enter.");

        // Uses the injected listener if there is one. Otherwise it uses the web view's JS API
        // adapter, when the view is a ProgressWebView whose adapter implements TaskResultListener;
        // in any other case it returns without showing a pop-up.
        TaskResultListener taskResultListener = mTaskListener;
        if (taskResultListener == null) {
            if (mJsEngine == null || mJsEngine.getWebView() == null) {
                return;
            }
            WebView webView = mJsEngine.getWebView();
            if (!(webView instanceof ProgressWebView)) {
                return;
            }
            Object jsApiAdapt = ((ProgressWebView) webView).getJsApiAdapt();
            if (!(jsApiAdapt instanceof TaskResultListener)) {
                return;
            }
            taskResultListener = ((TaskResultListener) jsApiAdapt);
        }

        taskResultListener.showTaskAwardPop(value);
    }

    @Override
    public void startTask(String taskJson, int intentType) {
        if (mJsEngine == null) {
            MyCenterLog.error(TAG, "startTask, mJsEngine is null");
            return;
        }

        MyCenterLog.info(TAG, "startTask, JS interface enter with interType: " + intentType);

        final GuideTaskController guideTaskController = GuideTaskServiceHelper.getGuideTaskService();
        final TaskInfo taskInfo = JsonUtil.parseObjectAs(taskJson, TaskInfo.class);
        final Activity activity = mJsEngine.getActivity();
        // The activity must be a FragmentActivity because the guide check takes one; otherwise the
        // method returns before any dialog or signal.
        if (!(activity instanceof FragmentActivity)) {
            return;
        }

        showLoadingDialog();

        // Tells subscribers that task state is about to change, before the guide check runs.
        Publisher.Builder publisher = Bus.newPublisher();
        publisher.setKey("task_state_update");
        publisher.setGroup(EventTopic.EXPERIENCE);
        publisher.sendSignal();

        AccessibilityGuideService accessibilityGuideService = (AccessibilityGuideService) ServiceRouter.getService(
                AccessibilityGuideService.class, "guideTaskService");
        if (accessibilityGuideService != null) {
            accessibilityGuideService.checkGuideTask(((FragmentActivity) activity), taskInfo, new CheckCallback() {
                // A failed check hides the loading dialog and shows a non-empty message as a long
                // toast.
                @Override
                public void checkFailed(@Nullable String message) {
                    hideLoadingDialog();
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtils.showLongToast(message);
                    }
                }

                @Override
                public void checkFinish() {
                    // A jump result of 1 counts as success. For a task whose achieve type is 2,
                    // the finish is then reported by a request carrying the task ID, and the
                    // response is only logged. Any other result clears the guide controller.
                    int resultCode = jump(activity, taskInfo, intentType);
                    if (resultCode == 1) {
                        if (2 == taskInfo.getTaskAchieveType()) {
                            if (mFinishTaskRepository == null) {
                                mFinishTaskRepository = new FinishTaskRepository();
                            }
                            mFinishTaskRepository.queryData(
                                    (RequestCallback<TaskRecRequest>) request -> request.setTaskId(taskInfo.getTaskId()),
                                    (ResponseCallback<CommonResponse>) response -> MyCenterLog.info(TAG,
                                            "FinishTask response: " + response.getResultMessage()));
                        }
                    } else {
                        guideTaskController.clear();
                    }
                    // The dialog shown before the check is hidden on both outcomes of the finish.
                    hideLoadingDialog();
                }
            });
        } else {
            MyCenterLog.error(TAG, "IGuideTaskService is null");
        }
    }

    /**
     * Builds an intent from the task's AppInfo, launches it, and returns the helper's result code,
     * or -1 when the task has no AppInfo. When the page sits in a WebViewActivity, that page's
     * current URL is passed as the H5 key.
     */
    private int jump(Activity activity, TaskInfo taskInfo, int intentType) {
        AppInfo appInfo = taskInfo.getAppInfo();
        if (appInfo == null) {
            return -1;
        }
        String url = null;
        if (activity instanceof WebViewActivity) {
            url = ((WebViewActivity) activity).getWebFragment().getUrl();
        }
        IntentHelper.Builder builder = new IntentHelper.Builder();
        builder.setContext(mJsEngine.getActivity());
        builder.setIntentType(intentType);
        builder.setAppInfo(appInfo);
        builder.setH5Key(url);

        String pkgName = taskInfo.getAppInfo().getPackageName();
        // These two target packages are launched with request code 1; all others get none.
        if (TextUtils.equals(pkgName, "com.android.settings") || TextUtils.equals(pkgName, "com.huawei.hwid")) {
            builder.setRequestCode(1);
        }
        IntentHelper intentHelper = builder.build();

        int resultCode = intentHelper.jump();
        // The jump result is reported whatever its value; only a result of 1 also triggers the
        // delayed window event.
        IntentHelper.reportJumpResult(resultCode, appInfo, TAG);
        if (resultCode == 1) {
            sendWindowStateChangedEvent();
        }
        return resultCode;
    }

    /**
     * Waits 500 ms, fetches the guide service again, and hands it a newly obtained
     * TYPE_WINDOW_STATE_CHANGED event, skipping this if the service is unavailable at that time.
     */
    private void sendWindowStateChangedEvent() {
        RxTimer rxTimer = new RxTimer();
        rxTimer.startTimer(MILLI_SECONDS_500, tick -> {
            AccessibilityCallback accessibilityCallback = (AccessibilityGuideService) ServiceRouter.getService(
                    AccessibilityGuideService.class, "guideTaskService");
            if (accessibilityCallback != null) {
                MyCenterLog.info(TAG, "send a windowStateChangedEvent");
                accessibilityCallback.onAccessibilityEvent(AccessibilityEvent.obtain(
                        AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED));
            }
        });
    }

    /**
     * play the loading dialog
     */
    private void showLoadingDialog() {
        if (mJsEngine == null) {
            return;
        }
        Activity activity = mJsEngine.getActivity();
        if (!(activity instanceof FragmentActivity)) {
            return;
        }

        ActivityMonitor.getInstance().showLoading(((FragmentActivity) activity), 0);
    }

    /**
     * hide the loading dialog
     */
    private void hideLoadingDialog() {
        ActivityMonitor.hideLoading();
    }

    @JavascriptInterface
    @Override
    public String getTimesArray() {
        String timesArray = ClientCfgService.getTimesArray();
        // A null config value becomes "[]", so the page gets an empty JSON array instead of null.
        return timesArray == null ? "[]" : timesArray;
    }
}
