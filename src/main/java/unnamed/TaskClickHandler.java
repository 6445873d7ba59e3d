/*
 * Handles clicks on task items. onTaskClick filters null tasks, rapid clicks, missing network and
 * guest users, reports analytics, shows loading, then dispatches by task type: type 2 claims a
 * reward directly, while types 1, 0 and 3 first run a guide check whose callback continues,
 * receives or opens the task's app. Repository results come back through the four LiveData
 * observers registered in the constructor. Those handlers toast, notify the optional
 * TaskStateListener, clear the guide task queue, hide loading and post RxBus refresh events chosen
 * by belong. currentTask and currentTaskId are shared state written on each click and read by
 * these asynchronous handlers; setBelong and setClickType change the toast style, refresh events
 * and analytics of later clicks.
 */
package unnamed;

import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.networkapikit.bean.response.TaskRecResponse;
import com.huawei.mycenter.networkapikit.bean.response.UserTaskDetailResponse;
import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;
import com.huawei.mycenter.networkapikit.bean.task.UserTaskInfo;
import com.huawei.mycenter.router.ServiceRouter;
import com.huawei.mycenter.servicekit.bean.AppInfo;
import com.huawei.mycenter.task.export.R;
import com.huawei.mycenter.task.export.bean.ReceiveAwardMark;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.RxTimer;

import java.util.LinkedHashMap;

/**
 * 点击任务处理者,处理点击后操作，分发上报等工作。
 */
public class TaskClickHandler implements TaskClickListener {

    private static final String TAG = "HwButtonClickListener";

    /**
     * Shared failure path for the guide-check callbacks. Each subclass supplies checkFinish. A
     * failure hides loading and toasts the message under code 4444, which showResultToast excludes
     * from refreshing. A null or empty message shows no toast.
     */
    abstract class GuideCheckCallback implements CheckCallback {
        @Override
        public void checkFailed(@Nullable String resultMessage) {
            hideLoading();
            showResultToast("4444", resultMessage);
        }
    }

    private FragmentActivity activity;
    private TaskRepository taskRepository;
    /**
     * Pixel offset for offset toasts: the two dimension values summed as floats and truncated once
     * in the constructor. It is used only when belong is 0 or 3.
     */
    private int toastOffset;
    /**
     * Cleared on failure paths, on completed continue responses, and whenever the jump to another
     * app does not return 1.
     */
    private GuideTaskController taskQueue;
    /**
     * Written only after a click has been dispatched. In refreshData, belong 1 converts it with
     * TaskIdConverter.
     */
    private String currentTaskId;
    /**
     * Set before dispatch and read later by the LiveData handlers, so a newer click changes which
     * task a pending response is reported against.
     */
    private TaskInfo currentTask;
    /**
     * Optional; every use checks it for null first.
     */
    private TaskStateListener taskListener;
    private String pageId = "0102";
    private String pageName = "task_guide_page";
    /**
     * Chooses the refresh event in refreshData. The values 0 and 3 also select offset toasts and
     * dialog jumps.
     */
    private int belong = 0;
    /**
     * Only goes into analytics reports; 10 unless setClickType is called.
     */
    private int clickType = 10;

    /**
     * The activity is used at once: its resources supply the toast offset, and it is the lifecycle
     * owner of the observers. observeViewModel therefore runs after taskRepository exists.
     */
    public TaskClickHandler(@NonNull FragmentActivity activity) {
        this.activity = activity;
        this.taskRepository = new TaskRepository();
        toastOffset = (int) (activity.getResources().getDimension(R.dimen.dp56)
                + this.activity.getResources().getDimension(R.dimen.dp64));
        taskQueue = GuideTaskServiceHelper.getGuideTaskService();
        observeViewModel();
    }

    /**
     * Puts the award mark back to 0 after a result code arrives, undoing the 1 set by
     * receiveAward. Activities without AwardMarkHolder have no mark and are skipped.
     */
    private void resetReceiveStatus() {
        if (activity instanceof AwardMarkHolder) {
            MyCenterLog.info(TAG, "setMarkEnd, setReceiveStatus is receive all end");
            ((AwardMarkHolder) activity).getAwardMark().setReceiveStatus(0);
        }
    }

    /**
     * Shows loading through ActivityMonitor with the value 300. The callbacks and response
     * handlers below end their paths with hideLoading.
     */
    private void showLoading() {
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        ActivityMonitor.getInstance().showLoading(activity, 300);
    }

    /**
     * Toasts hint only when it is non-empty. Code 7013 toasts and returns without refreshing.
     * Codes 1, 101, 4444 and 106 toast without refreshing. Any other code refreshes first and then
     * toasts, e.g. "0123" posts the refresh event before its toast.
     */
    private void showResultToast(String resultCode, @Nullable String hint) {
        if (TextUtils.isEmpty(hint)) {
            return;
        }
        if (resultCode.equals("7013")) {
            if (belong == 0
                    || 3 == belong) {
                ToastUtils.showLongToastOffset(hint, toastOffset);
            } else {
                ToastUtils.showLongToast(hint);
            }
            MyCenterLog.info(TAG, "showToastMessage , resultCode =  ONE_KEY_AWARDING");
            return;
        }
        if (!resultCode.equals("1") && !resultCode.equals(
                "101") && !resultCode.equals(
                "4444") && !resultCode.equals(
                "106")) {
            MyCenterLog.info(TAG, "showToastMessage , Refresh Datas");
            refreshData();
        }
        // Offset toast for belong 0 or 3, plain long toast otherwise; every toast in this class
        // follows this rule.
        if (belong == 0
                || 3 == belong) {
            ToastUtils.showLongToastOffset(hint, toastOffset);
        } else {
            ToastUtils.showLongToast(hint);
        }
    }

    /**
     * Click entry point. A null task, a rapid repeat click or a null activity are ignored
     * silently. Without network, only an error toast is shown. Type 0 reports start analytics
     * before the guest check, so guests are counted too.
     */
    @Override
    public void onTaskClick(TaskInfo task, int taskType, int pagePosition) {
        if (task == null || ViewClickUtil.isRapidClick()) {
            return;
        }
        // 首先检查activity是否为空
        if (activity == null) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            if (belong == 0
                    || 3 == belong) {
                ToastUtils.showLongToastByIdOffset(R.string.mc_no_network_error, toastOffset);
            } else {
                ToastUtils.showLongToastById(R.string.mc_no_network_error);
            }
            return;
        }
        // Types 0, 1 and 3 read task.getAppInfo().getPackageName() without a null check, so those
        // tasks need app info.
        if (taskType == 0) {
            MyCenterAnalytics.reportTaskButtonClick(pageId, pageName, "MainActivity",
                    "MYCENTER_CLICK_TASK_START", task.getTaskId(), task.getMainTitle(),
                    task.getAppInfo().getPackageName(), task.getCpID(), pagePosition, clickType);
            MyCenterAnalytics.reportTaskStart(task.getTaskId(), task.getMainTitle(), task.getCpID());
            MyCenterAnalytics.reportAppJump(task.getTaskId(), task.getMainTitle(),
                    task.getAppInfo().getPackageName(), "Task", true);
            MyCenterAnalytics.reportMainTaskClick("MYCENTER_CLICK_MAIN_TASK_START", pageId, pageName,
                    task.getTaskId(), task.getMainTitle(), task.getAppInfo().getPackageName(), task.getCpID(), pagePosition);
        }
        // Guests are sent to the login flow instead of running the task. No loading is shown and
        // currentTask is left unchanged.
        if (AccountUtils.isGuestMode()) {
            ClickTracker.reportJumpOut(activity, HmsPackageHelper.getInstance().getHmsPackageName());
            MyCenterAnalytics.reportAppJump(task.getTaskId(), task.getMainTitle(),
                    HmsPackageHelper.getInstance().getHmsPackageName(), "Task", true);
            HmsServiceManager.getInstance().startLoginFlow(null);
            return;
        }
        // currentTask is set before dispatch because the callbacks and LiveData handlers read it
        // later.
        showLoading();
        this.currentTask = task;
        // Type 2 claims the reward directly. Types 1, 0 and 3 run the guide check, whose
        // checkFinish continues the task, receives the task or opens its app, in that order. Other
        // values dispatch nothing.
        switch (taskType) {
            case 2:
                MyCenterAnalytics.reportMainTaskAwardClick("MYCENTER_CLICK_MAIN_TASK_RECEIVE_AWARD", pageId, pageName,
                        task.getTaskId(), task.getMainTitle(), task.getCpID(), pagePosition);
                MyCenterAnalytics.reportReceiveAwardClick(pageId, pageName, "MainActivity", task.getTaskId(),
                        task.getCpID(), task.getMainTitle(), pagePosition, clickType);
                receiveAward(task);
                break;
            case 1:
                MyCenterAnalytics.reportTaskButtonClick(pageId, pageName, "MainActivity",
                        "MYCENTER_CLICK_TASK_CONTINUE", task.getTaskId(), task.getMainTitle(),
                        task.getAppInfo().getPackageName(), task.getCpID(), pagePosition, clickType);
                MyCenterAnalytics.reportAppJump(task.getTaskId(), task.getMainTitle(),
                        task.getAppInfo().getPackageName(), "Task", true);
                MyCenterAnalytics.reportMainTaskClick("MYCENTER_CLICK_MAIN_TASK_CONTINUE", pageId, pageName,
                        task.getTaskId(), task.getMainTitle(), task.getAppInfo().getPackageName(), task.getCpID(), pagePosition);
                checkGuideTask(task, new ContinueTaskCallback(this, task));
                break;
            case 0:
                checkGuideTask(task, new ReceiveTaskCallback(this, task));
                break;
            case 3:
                reportTaskClick(task, pagePosition);
                checkGuideTask(task, new OpenAppCallback(this, task));
                break;
            default:
                break;
        }
        // Set after dispatch, so a refresh run synchronously inside the dispatch still converts
        // the previous id.
        this.currentTaskId = task.getTaskId();
    }

    /**
     * Package-visible for ContinueTaskCallback. Responses on the repository's continue LiveData
     * are handled by onContinueResponse.
     */
    final void continueTask(TaskInfo task) {
        taskRepository.continueTask(task.getTaskId());
        MyCenterLog.info(TAG, "continueTask...");
    }

    /**
     * Called only from openOtherApp after a jump returns 1 for achieve type 2. Responses on the
     * finish LiveData are handled by onFinishResponse.
     */
    private void finishTask(TaskInfo task) {
        taskRepository.finishTask(task.getTaskId());
        MyCenterLog.info(TAG, "finishTask...");
    }

    /**
     * Package-visible so the callback classes can hide the indicator shown by showLoading.
     */
    final void hideLoading() {
        ActivityMonitor.hideLoading();
    }

    /**
     * Builds an intent jump to the task's app and does nothing when activity is null. A jump
     * result of 1 finishes achieve-type-2 tasks and schedules an accessibility event. Any other
     * result clears the guide task queue.
     */
    final void openOtherApp(TaskInfo task) {
        if (activity != null) {
            MyCenterLog.info(TAG, "toOtherApp...");
            AppInfo appInfo = task.getAppInfo();
            IntentHelper.Builder builder = new IntentHelper.Builder();
            builder.setContext(activity);
            builder.setIntentType(0);
            builder.setAppInfo(appInfo);
            String packageName = appInfo.getPackageName();
            // The two listed package names get request code 1; other packages keep the builder's
            // default.
            if ("com.android.settings".equals(packageName)
                    || "com.huawei.hwid".equals(packageName)) {
                builder.setRequestCode(1);
            }
            if (belong == 0
                    || 3 == belong) {
                builder.setUseDialog(true);
            }
            int resultCode = builder.build().jump();
            MyCenterLog.info(TAG, "toOtherApp, resultCode: " + resultCode);
            IntentHelper.reportJumpResult(resultCode, appInfo, TAG);
            // The finish check reads currentTask, not the task argument. The callbacks pass the
            // task they were built with, which was currentTask at click time.
            if (resultCode == 1) {
                if (currentTask != null
                        && 2 == currentTask.getTaskAchieveType()) {
                    finishTask(currentTask);
                }
                // After 500 ms, looks up the guide service again and, if present, hands it a
                // freshly obtained TYPE_WINDOW_STATE_CHANGED event; a null service skips the
                // event.
                RxTimer timer = new RxTimer();
                timer.startTimer(500L, l -> {
                    AccessibilityCallback accessibilityCallback = (AccessibilityGuideService) ServiceRouter
                            .getService(AccessibilityGuideService.class, "guideTaskService");
                    if (accessibilityCallback != null) {
                        accessibilityCallback.onAccessibilityEvent(
                                AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED));
                    }
                });
            } else {
                taskQueue.clear();
            }
        }
    }

    /**
     * Delegates to the routed guide service. If the service is unavailable, the callback fails at
     * once with a null message, which hides loading and shows no toast.
     */
    private void checkGuideTask(TaskInfo task, CheckCallback callback) {
        AccessibilityGuideService guideTaskService = (AccessibilityGuideService) ServiceRouter.getService(AccessibilityGuideService.class, "guideTaskService");
        if (guideTaskService != null) {
            guideTaskService.checkGuideTask(activity, task, callback);
        } else {
            MyCenterLog.error(TAG, "IGuideTaskService is null");
            callback.checkFailed(null);
        }
    }


    /**
     * Guards against overlapping claims with the activity's award mark. Status 1 means a claim is
     * running: loading is hidden, the 7013 hint is toasted and the method stops. Otherwise the
     * mark is set to 1 with the current time, and resetReceiveStatus sets it back to 0 when a
     * result code arrives.
     */
    private void receiveAward(TaskInfo task) {
        MyCenterLog.info(TAG, "receiveAward...");
        // 避免连续领取
        if (activity instanceof AwardMarkHolder) {
            ReceiveAwardMark receiveAwardMark = ((AwardMarkHolder) activity).getAwardMark();
            if (receiveAwardMark.getReceiveStatus() == 1) {
                MyCenterLog.info(TAG, "receiveAward, receive all running");
                hideLoading();
                ToastUtils.showShortToastById(TaskHintStrings.getHintStringId("7013"));
                return;
            }
            MyCenterLog.info(TAG, "receiveAward, setReceiveStatus is receive all running");
            receiveAwardMark.setReceiveStatus(1);
            receiveAwardMark.setNetworkTime(System.currentTimeMillis());
        }
        // Crowd tasks are claimed with the whole task, other tasks with the id converted by
        // TaskIdConverter.
        if (task.isCrowdTask()) {
            MyCenterLog.info(TAG, "is receive crowdTest experience");
            taskRepository.receiveCrowdAward(task);
        } else {
            MyCenterLog.info(TAG, "is receive play task reward");
            taskRepository.receivePlayAward(TaskIdConverter.convert(task.getTaskId()));
        }
    }

    /**
     * Package-visible for ReceiveTaskCallback. Responses on the receive LiveData are handled by
     * onReceiveResponse.
     */
    final void receiveTask(TaskInfo task) {
        taskRepository.receiveTask(task.getTaskId());
        MyCenterLog.info(TAG, "receiveTask...");
    }

    /**
     * The activity is the lifecycle owner of all four observers; nothing here removes them.
     */
    private void observeViewModel() {
        taskRepository.getResultCodeLiveData().observe(activity, this::onResultCode);
        taskRepository.getReceiveLiveData().observe(activity, this::onReceiveResponse);
        taskRepository.getFinishLiveData().observe(activity, this::onFinishResponse);
        taskRepository.getContinueLiveData().observe(activity, this::onContinueResponse);
    }

    /**
     * Result code 0 posts a TaskAwardEvent and reports onTaskFinished for currentTask, if one is
     * set, then refreshes and hides loading. Any other code goes through showErrorToast. Both
     * paths then reset the award mark.
     */
    private void onResultCode(String resultCode) {
        // 说明申领成功，刷新data重新显示最新样式
        if ("0".equals(resultCode)) {
            if (currentTask != null) {
                RxBus.getInstance().post(
                        new TaskAwardEvent(currentTask.getTaskId(), currentTask.getUniqueID()));
                if (taskListener != null) {
                    taskListener.onTaskFinished(currentTask);
                }
            }
            refreshData();
            hideLoading();
        } else {
            showErrorToast(resultCode);
        }
        resetReceiveStatus();
    }

    /**
     * On success, opens the app for currentTask. The listener is told the task resumed only when
     * getNeedReceive is 1 and the task class is not 2. Without activity or task, the queue is
     * cleared. Failure goes through showErrorToast.
     */
    private void onReceiveResponse(TaskRecResponse response) {
        if (response.isSuccess()) {
            if (activity != null && currentTask != null) {
                openOtherApp(currentTask);
                if (taskListener != null && 1
                        == currentTask.getNeedReceive() && currentTask.getTaskClass() !=
                        2) {
                    taskListener.onTaskResumed(currentTask);
                }
            } else {
                MyCenterLog.info(TAG, "ReceiveTaskCallBack : onSuccess , TaskInfo is null ");
                taskQueue.clear();
            }
            hideLoading();
            refreshData();
        } else {
            MyCenterLog.error(TAG, "ReceiveTaskfailed: resultCode = " + response.getResultCode() +
                    " resultMessage = " + response.getResultMessage());
            showErrorToast(response.getResultCode());
        }
    }

    /**
     * Loading is hidden first on every outcome. Success reports a pause and refreshes. A false
     * result only clears the guide task queue.
     */
    private void onFinishResponse(Boolean isSuccess) {
        hideLoading();
        if (isSuccess) {
            if (activity != null && currentTask != null) {
                if (taskListener != null) {
                    taskListener.onTaskPaused(currentTask);
                }
            } else {
                MyCenterLog.info(TAG, "FinishTaskCallBack : onSuccess , TaskInfo is null ");
                taskQueue.clear();
            }
            refreshData();
        } else {
            taskQueue.clear();
        }
    }

    /**
     * For a successful response, exec status 2 or 3 toasts the 7000 hint, reports a pause and
     * clears the queue. Status 1 opens the app for currentTask. Other values are only logged. All
     * successful paths end by hiding loading and refreshing; failures go through showErrorToast.
     */
    private void onContinueResponse(UserTaskDetailResponse response) {
        if (response.isSuccess()) {
            UserTaskInfo userTaskInfo = response.getUserTaskInfo();
            if (userTaskInfo != null) {
                if (userTaskInfo.getExecStatus() == 2 || userTaskInfo
                        .getExecStatus() == 3) {
                    MyCenterLog.log(TAG, "ContinueTaskCallBack : onSuccess , Task completed: " +
                            "resultCode = " + response.getResultCode() + "userTaskInfo" +
                            ".getExecStatus = " + userTaskInfo.getExecStatus(), false);
                    if (belong == 0
                            || 3 == belong) {
                        ToastUtils.showLongToastByIdOffset(
                                TaskHintStrings.getHintStringId("7000"),
                                toastOffset);
                    } else {
                        ToastUtils.showLongToastById(
                                TaskHintStrings.getHintStringId("7000"));
                    }
                    if (taskListener != null && currentTask != null) {
                        taskListener.onTaskPaused(currentTask);
                    }
                    taskQueue.clear();
                } else if (userTaskInfo.getExecStatus() == 1) {
                    // 执行点击动作
                    openOtherApp(currentTask);
                    MyCenterLog.info(TAG, "ContinueTaskCallBack : onSuccess , onAddSubscribe...");
                } else {
                    MyCenterLog.error(TAG, "ContinueTaskCallBack : onSuccess , ExecStatus error: "
                            + userTaskInfo.getExecStatus());
                }
            } else {
                MyCenterLog.error(TAG, "ContinueTaskCallBack : onSuccess , UserTaskInfo is null");
            }
            hideLoading();
            refreshData();
        } else {
            MyCenterLog.error(TAG, "Continue failed: resultCode = " + response.getResultCode());
            showErrorToast(response.getResultCode());
        }
    }

    /**
     * Null disables every task state notification.
     */
    public void setTaskListener(TaskStateListener taskListener) {
        this.taskListener = taskListener;
    }

    /**
     * Clears the queue and hides loading before any check, so this also happens when activity or
     * the code is null. It then toasts the mapped hint, pauses the task for codes TaskHintStrings
     * counts as removed, and refreshes. Example: "107013" becomes "7013", takes the 7013 toast
     * branch without an inner refresh, then refreshes once at the end.
     */
    public void showErrorToast(String resultCode) {
        taskQueue.clear();
        hideLoading();
        if (activity == null) {
            return;
        }
        if (resultCode == null) {
            MyCenterLog.info(TAG, "showErrorToast , resultCode is null");
            return;
        }
        // For example, "107013" becomes "7013", while "101" stays unchanged.
        if (resultCode.length() >= 4) {
            // 服务器错误码，取最后四位
            resultCode = resultCode.substring(resultCode.length()
                    - 4);
            MyCenterLog.info(TAG, "showErrorToast , resultCode length >= 4 ");
        }
        // 根据错误码获取国际化资源ID
        int id = TaskHintStrings.getHintStringId(resultCode);
        // An id of 0 means no mapped hint, so the hint for "1" is shown. The trimmed code still
        // chooses the toast branch.
        if (id == 0) {
            id = TaskHintStrings.getHintStringId("1");
        }
        String hint = activity.getString(id);
        showResultToast(resultCode, hint);
        if (taskListener != null && currentTask != null) {
            if (TaskHintStrings.isRemovedError(resultCode)) {
                taskListener.onTaskPaused(currentTask);
            }
        }
        refreshData();
    }

    /**
     * Posts at most one RxBus refresh by belong: 0 and 3 post MainPageRefreshInfo with 0 and 1,
     * and 2 posts RefreshEvent. 1 posts TaskChangedEvent for the converted currentTaskId, plus a
     * TaskAwardEvent when the task has a non-empty unique id. A null conversion or any other
     * belong posts nothing.
     */
    private void refreshData() {
        MyCenterLog.info(TAG, "reFreshData , belong = " + belong);
        switch (belong) {
            case 0:
                RxBus.getInstance().post(MainPageRefreshInfo.create(0));
                break;
            case 1:
                String converted = TaskIdConverter.convert(currentTaskId);
                if (converted != null) {
                    RxBus.getInstance().post(new TaskChangedEvent(converted));
                    if (currentTask != null && !TextUtils.isEmpty(currentTask.getUniqueID())) {
                        RxBus.getInstance().post(new TaskAwardEvent(
                                currentTask.getTaskId(), currentTask.getUniqueID()));
                    }
                }
                break;
            case 2:
                RxBus.getInstance().post(new RefreshEvent());
                break;
            case 3:
                RxBus.getInstance().post(MainPageRefreshInfo.create(1));
                break;
            default:
                break;
        }
    }

    public void setBelong(int belong) {
        this.belong = belong;
    }

    /**
     * Affects only the analytics payloads of later clicks.
     */
    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    /**
     * Builds an insertion-ordered parameter map for the review-click event. Task fields are added
     * only for a non-null task, and the package only when app info exists. The position is stored
     * as its decimal string.
     */
    private void reportTaskClick(TaskInfo task, int taskPosition) {
        LinkedHashMap<String, String> perfMap = new LinkedHashMap<>();
        perfMap.put("pagename", pageName);
        perfMap.put("pageid", pageId);
        perfMap.put("clickType", String.valueOf(clickType));
        if (task != null) {
            perfMap.put("taskid", task.getTaskId());
            perfMap.put("taskName", task.getMainTitle());
            perfMap.put("provider", task.getBusinessEntity());
            perfMap.put("appOrder", taskPosition + "");
            if (task.getAppInfo() != null) {
                perfMap.put("package", task.getAppInfo().getPackageName());
            }
        }
        MyCenterAnalytics.reportEventWithParams("", "MYCENTER_CLICK_TASK_REVIEW", perfMap);
    }
}
