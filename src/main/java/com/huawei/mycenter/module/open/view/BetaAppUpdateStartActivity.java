/*
 * Runs a multi-step beta-update flow started from a deep link and returns its outcome to the
 * caller as an activity result. onCreate reads "from" and "taskid" from the launch URI. It rejects
 * a second instance or missing parameters with an error status; otherwise it passes both values to
 * FlowControlManager with a step list that depends on the device check. While the flow runs,
 * onResume and onActivityResult are forwarded to it through setParam, and the inner callback shows
 * a delayed loading dialog during the login step. Flow errors, aborts, full completion, back press
 * and cancelling the loading dialog all end in finishWithStatus, which sets the result, destroys
 * the flow and finishes.
 */
package com.huawei.mycenter.module.open.view;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.mycenter.appinit.common.bean.ActivityResultEntity;
import com.huawei.mycenter.common.ActivityTracker;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.UriSafeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.AccountService;
import unnamed.ActivityMonitor;
import unnamed.FlowCallback;
import unnamed.FlowControlManager;
import unnamed.HuaweiDeviceChecker;
import unnamed.MyCenterLog;
import unnamed.MessageCallback;
import unnamed.PageInfo;
import unnamed.ResultCodeMessages;

public class BetaAppUpdateStartActivity extends BaseActivity {
    private static final String TAG = "BetaAppUpdateStartActivity";

    /**
     * 传递给流程的生命周期事件名.
     */
    private static final String TAG_ON_RESUME = "onResume";
    private static final String TAG_ON_ACTIVITY_RESULT = "onActivityResult";

    /**
     * Query parameter names read from the launch URI; the same strings are the keys of the values
     * in the flow's parameter map.
     */
    private static final String SAFETY_QUERY_PARAM_FROM = "from";
    private static final String SAFETY_QUERY_PARAM_TASKID = "taskid";

    /**
     * Milliseconds between the start of the login step and showing the loading dialog.
     */
    private static final long SHOW_LOADING_DELAY = 800L;

    /**
     * Handle of the running flow; null before startFlow and after destroyFlow, and lifecycle
     * events are forwarded only while it is set.
     */
    private MessageCallback flow;
    /**
     * Pending timer that shows the loading dialog; disposed in onDestroy.
     */
    private Disposable loadingDisposable;

    /**
     * Values of the from and taskid URI parameters, set in onCreate and replaced in onNewIntent
     * before each flow start.
     */
    private String from;
    private String taskId;

    /**
     * Ends the activity with statusCode as its result code and a "msg" extra from
     * ResultCodeMessages. setResult has to come before finish for the caller to receive the
     * result. The flow is destroyed first so it no longer drives this screen. For example, back
     * press gives 10006 and full completion gives -1, which is Activity.RESULT_OK.
     */
    private void finishWithStatus(int statusCode) {
        Intent intent = new Intent();

        String errMsg = ResultCodeMessages.getMessage(statusCode);
        intent.putExtra("msg", errMsg);
        setResult(statusCode, intent);
        destroyFlow();
        MyCenterLog.info(TAG, "flowFinished statusCode: " + statusCode + " errMsg: " + errMsg);
        finish();
    }

    /**
     * Starts the beta-update flow with from and taskId in its parameter map, destroying any
     * previous flow first so a restart from onNewIntent leaves only one running. Devices passing
     * the Huawei check get the single MultiPreLoginProtocolStep; others get NetworkAccessStep
     * followed by ValueAddedServiceStep. Flow events come back through BetaUpdateFlowCallback.
     */
    private void startFlow() {
        MyCenterLog.info(TAG, "startBetaAppUpdateFlow");

        if (flow != null) {
            flow.destroy();
        }
        Map<String, Object> param = new HashMap<>();
        param.put(SAFETY_QUERY_PARAM_FROM, from);
        param.put(SAFETY_QUERY_PARAM_TASKID, taskId);

        ArrayList<String> taskIdList = new ArrayList<>();

        if (HuaweiDeviceChecker.isHuaweiDevice()) {
            taskIdList.add("MultiPreLoginProtocolStep");
        } else {
            taskIdList.add("NetworkAccessStep");
            taskIdList.add("ValueAddedServiceStep");
        }

        flow = FlowControlManager.getInstance().startFlowWithParams(
            this, "flowTypeBetaAppUpdate", param, taskIdList, new BetaUpdateFlowCallback());
    }

    /**
     * Destroys the flow and clears the field, so a second call does nothing and later lifecycle
     * events are not forwarded.
     */
    private void destroyFlow() {
        if (flow != null) {
            flow.destroy();
            flow = null;
        }
    }

    // ====================== Activity 生命周期 ======================

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected PageInfo createPageReporter() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int statusCode;

        // The tracker count includes this instance, so a count above one means another is already
        // open; this one then ends at once with 10000.
        if (ActivityTracker.getInstance().countActivities(BetaAppUpdateStartActivity.class) > 1) {
            statusCode = 10000;
        } else {
            // 解析参数
            Uri uri = IntentUtil.getData(getIntent());
            from = UriSafeUtil.getSafeParameter(uri, SAFETY_QUERY_PARAM_FROM);
            taskId = UriSafeUtil.getSafeParameter(uri, SAFETY_QUERY_PARAM_TASKID);
            // Both parameters must be non-empty; otherwise the activity finishes with 10001
            // without starting a flow.
            if (!TextUtils.isEmpty(taskId) && !TextUtils.isEmpty(from)) {
                startFlow();
                // Returning here keeps the activity open while the flow runs; the finishWithStatus
                // call below is reached only on the two rejection paths.
                return;
            }
            statusCode = 10001;
        }

        finishWithStatus(statusCode);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new flow runs with the new link's parameters.
        setIntent(intent);
        Uri uri = IntentUtil.getData(intent);
        from = UriSafeUtil.getSafeParameter(uri, SAFETY_QUERY_PARAM_FROM);
        taskId = UriSafeUtil.getSafeParameter(uri, SAFETY_QUERY_PARAM_TASKID);
        // Clears the current views before the replacement flow starts; startFlow destroys the old
        // flow.
        hideAllViews();
        startFlow();
        MyCenterLog.info(TAG, "onNewIntent");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the resume event to the flow as a parameter keyed TAG_ON_RESUME with a null
        // value; nothing happens when no flow runs.
        if (flow != null) {
            flow.setParam(TAG_ON_RESUME, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (flow != null) {
            // Wraps request code, result code and data into one entity and hands it to the flow
            // under TAG_ON_ACTIVITY_RESULT.
            flow.setParam(TAG_ON_ACTIVITY_RESULT,
                    new ActivityResultEntity(requestCode, resultCode, data));
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels a loading timer that has not fired yet, so showLoadingDialog cannot run after
        // the activity is destroyed.
        if (loadingDisposable != null && !loadingDisposable.isDisposed()) {
            loadingDisposable.dispose();
            loadingDisposable = null;
        }
        destroyFlow();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Does not call super; back ends through finishWithStatus with 10006, the same code as
        // cancelling the loading dialog, so the caller still gets a result and the flow is
        // destroyed.
        finishWithStatus(10006);
    }

    @Override
    protected void initPageContent() {
        // ignore
    }

    @Override
    protected boolean isUserModeListenEnabled() {
        return false;
    }

    @Override
    public void loadData() {
        // ignore
    }

    @Override
    protected boolean shouldGoToMainOnRestore() {
        return false;
    }

    @Override
    protected boolean isThirdInvokeCheckEnabled() {
        return false;
    }

    /**
     * Receives flow events for the activity; as an inner class it calls the activity's
     * finishWithStatus and fields directly.
     */
    private class BetaUpdateFlowCallback extends FlowCallback {
        @Override
        public void onStart(String taskId) {
            // Only the login step schedules the loading dialog, 800 ms later on the main thread;
            // other steps start without it.
            if ("BetaUpdateLoginStep".equals(taskId)) {
                loadingDisposable = Observable.timer(SHOW_LOADING_DELAY, TimeUnit.MILLISECONDS,
                        AndroidSchedulers.mainThread()).subscribe(this::showLoadingDialog);
            }
        }

        /**
         * Attaches the shared ActivityMonitor dialog to this activity and shows it; cancelling the
         * dialog finishes with 10006. The timer's Long value is not used.
         */
        private void showLoadingDialog(Long aLong) throws Throwable {
            MyCenterLog.print(TAG, "waiting 800ms show loading.");
            ActivityMonitor monitor = ActivityMonitor.getInstance();
            monitor.attach(BetaAppUpdateStartActivity.this);
            monitor.setOnCancelListener(this::onLoadingCancelled);
            monitor.show(true);
        }

        private void onLoadingCancelled(DialogInterface dialog) {
            finishWithStatus(10006);
        }

        /**
         * The flow's error code is passed straight through as the activity result code.
         */
        @Override
        public void onError(String taskId, int errcode) {
            MyCenterLog.info(TAG, "onError taskId " + taskId + " errCode " + errcode);
            finishWithStatus(errcode);
        }

        @Override
        public void onAbort(int status) {
            MyCenterLog.info(TAG, "onAbort status " + status);
            finishWithStatus(status);
        }

        @Override
        public void onFinished(String taskId, int status, int finishedTaskFlags) {
            MyCenterLog.info(TAG, "onFinished taskId " + taskId + " status " + status
                    + " finishedTaskFlags " + finishedTaskFlags);
            // Completions of single steps are only logged; just the "all" completion leaves guest
            // mode and finishes with -1.
            if ("all".equals(taskId)) {
                AccountService.getInstance().setGuestMode(false); // 将游客态置为false
                finishWithStatus(-1);
            }
        }
    }
}
