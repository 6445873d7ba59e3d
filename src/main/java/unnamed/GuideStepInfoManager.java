/*
 * Process-wide singleton that holds the current guide, step and task, reports guide progress
 * events, and submits task completion to the server. setGuideInfo has to run first: it creates the
 * event builder and the shared extraFields map and reads the cached completion status, and
 * reportGuideEvent stays silent until guideInfo and the builder exist, or while the task counts as
 * completed. finishTask sends the finish request, whose response flows through
 * onFinishTaskCallback into a task-detail query and then an award request that can open the award
 * screen. Failed finishes with certain result codes are kept as JSON in preferences and re-sent by
 * resubmitFinishTask.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.mycenter.common.ActivityTracker;
import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.guidetaskkit.R;
import com.huawei.mycenter.guidetaskkit.data.bean.GuideInfo;
import com.huawei.mycenter.guidetaskkit.data.bean.StepInfo;
import com.huawei.mycenter.guidetaskkit.export.activity.TaskAwardActivity;
import com.huawei.mycenter.lifecycle.Bus;
import com.huawei.mycenter.lifecycle.Publisher;
import com.huawei.mycenter.networkapikit.bean.request.TaskAwardRequest;
import com.huawei.mycenter.networkapikit.bean.request.TaskRecRequest;
import com.huawei.mycenter.networkapikit.bean.response.TaskRecResponse;
import com.huawei.mycenter.networkapikit.bean.response.UserTaskDetailResponse;
import com.huawei.mycenter.networkapikit.bean.task.TaskAwardPopInfo;
import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;
import com.huawei.mycenter.networkapikit.bean.task.TaskResubmitInfo;
import com.huawei.mycenter.networkapikit.bean.task.UserTaskInfo;
import com.huawei.mycenter.networkkit.bean.response.CommonResponse;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.StringUtils;
import com.huawei.mycenter.util.ThreadUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GuideStepInfoManager {
    /**
     * Created eagerly; the private constructor keeps this the only instance, reached through
     * getInstance.
     */
    private static final GuideStepInfoManager instance = new GuideStepInfoManager();
    /**
     * Built once by setGuideInfo with scene type 17 and session "g1" and reused for every report;
     * release nulls it, which silences reportGuideEvent until setGuideInfo runs again.
     */
    private EventRecord.Builder eventBuilder;
    private GuideInfo guideInfo;
    private StepInfo stepInfo;
    private TaskInfo taskInfo;
    /**
     * Only stored and returned by setGuideEnabled and isGuideEnabled; nothing else here reads it.
     */
    private boolean guideEnabled;
    /**
     * Extra key/value pairs attached to every report; setGuideInfo creates and fills it, and
     * reportEventWithParam adds one key for a single report.
     */
    private volatile Map<String, String> extraFields;
    /**
     * Dedupe flag for the "sceneResult_flag" key: value "0" clears it, and any other value is
     * reported only while it is still clear.
     */
    private boolean sceneResultReported = false;
    /**
     * Set by updateTaskCompletedState from the cached task list; while true, reportGuideEvent
     * sends nothing.
     */
    private boolean taskCompleted = false;

    private GuideStepInfoManager() {
    }

    /**
     * Takes each persisted resubmit record, re-sends the finish request for its task id, and hands
     * the response to onFinishTaskCallback with a null TaskInfo, so a success only updates records
     * and posts the finished event, with no detail query or report.
     */
    private class ResubmitObserver implements Observer<TaskResubmitInfo> {
        private ResubmitObserver() {
        }

        @Override
        public void onSubscribe(Disposable disposable) {
        }

        @Override
        public void onNext(TaskResubmitInfo taskResubmitInfo) {
            String resubmitTaskId = taskResubmitInfo.getResubmitTaskId();
            // Records without a task id are skipped and stay in storage.
            if (!TextUtils.isEmpty(resubmitTaskId)) {
                new FinishTaskRepository().queryData(
                        (RequestCallback<TaskRecRequest>) request -> request.setTaskId(resubmitTaskId),
                        (ResponseCallback<CommonResponse>) response -> onResubmitResponse(resubmitTaskId, response));
            }
        }

        private void onResubmitResponse(String taskId, CommonResponse commonResponse) {
            GuideStepInfoManager.this.onFinishTaskCallback(null, taskId, commonResponse);
        }

        @Override
        public void onError(Throwable th) {
            MyCenterLog.error("GuideStepInfoManager", "resubmitFinishTask onError");
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Overwrites the stored list with the whole list as JSON; the write is asynchronous.
     */
    private void saveResubmitRecords(List<TaskResubmitInfo> records) {
        CommonPreferences.getInstance().putStringAsync("finish_task_submit_failed_record", JsonUtil.toJsonString(records));
    }

    // Adds a record on the first failure, counts one retry, then drops the record.
    private void updateResubmitRecord(List<TaskResubmitInfo> records, String taskId) {
        TaskResubmitInfo taskResubmitInfo;
        // Linear scan for the first record with this task id; taskResubmitInfo ends null when none
        // matches.
        Iterator<TaskResubmitInfo> it = records.iterator();
        while (true) {
            if (!it.hasNext()) {
                taskResubmitInfo = null;
                break;
            }
            taskResubmitInfo = it.next();
            if (taskResubmitInfo.getResubmitTaskId().equals(taskId)) {
                break;
            }
        }
        // Example for code "101": first failure adds the record with 0 retries, the second raises
        // it to 1, and the third removes it, so a task is re-sent at most twice.
        if (taskResubmitInfo == null) {
            TaskResubmitInfo newRecord = new TaskResubmitInfo();
            newRecord.setResubmitTimes(0);
            newRecord.setResubmitTaskId(taskId);
            records.add(newRecord);
        } else if (taskResubmitInfo.getResubmitTimes() < 1) {
            taskResubmitInfo.setResubmitTimesAddOne();
        } else {
            removeResubmitRecord(records, taskId);
        }
    }

    /**
     * On failure logs and reports; on success may open the award popup, then posts the finished
     * event and a TaskAwardEvent. It is static and reaches the singleton through getInstance for
     * reporting.
     */
    private static void onReceiveAwardCallback(TaskInfo taskInfo, TaskRecResponse taskRecResponse) {
        if (!taskRecResponse.isSuccess()) {
            MyCenterLog.error("GuideStepInfoManager", "Receive award failed: resultCode: " + taskRecResponse.getResultCode());
            if (taskInfo != null) {
                getInstance().reportGuideEvent("ReceiceAwardCallBack", "receive task award onFailed, task: " + taskInfo.getTaskId());
            }
        } else {
            if (taskInfo != null) {
                MyCenterLog.info("GuideStepInfoManager", "AwardCallBack : onSuccess , context and taskInfo are not null");
                String growth = String.valueOf(taskInfo.getGrowthValue());
                String point = String.valueOf(taskInfo.getPoint());
                String remainNum = String.valueOf(taskRecResponse.getRemainNum());
                // Popup only when growth or point is not all empty or zero by
                // StringUtils.allEmptyOrZero, or petal is positive; e.g. growth 0, point 0, petal
                // 0 opens nothing but still reports success.
                if (!StringUtils.allEmptyOrZero(growth, point) || taskInfo.getPetal() > 0) {
                    MyCenterLog.info("GuideStepInfoManager", "AwardCallBack : onSuccess , growth/point/petal are not null");
                    TaskAwardPopInfo taskAwardPopInfo = new TaskAwardPopInfo();
                    taskAwardPopInfo.setTotal(1);
                    taskAwardPopInfo.setExperience(String.valueOf(taskRecResponse.getReceiveExperience()));
                    taskAwardPopInfo.setGrowth(growth);
                    taskAwardPopInfo.setPoint(point);
                    taskAwardPopInfo.setPetal(String.valueOf(taskInfo.getPetal()));
                    taskAwardPopInfo.setLottTimes(remainNum);
                    taskAwardPopInfo.setLottUrl(taskRecResponse.getLuckyDrawUrl());
                    taskAwardPopInfo.setExpReceiveStatus(taskRecResponse.getExpReceiveStatus());
                    // The third argument is true when the app is not in the foreground.
                    Intent buildAwardPopIntent = TaskAwardIntents.buildAwardPopIntent("GuideStepInfoManager", "award_mycenter", !ActivityTracker.getInstance().isInForeground(), taskAwardPopInfo);
                    if (buildAwardPopIntent != null) {
                        Context applicationContext = ApplicationManager.getInstance().getApplicationContext();
                        // The new-task flag is needed because the start
                        // uses the application context.
                        buildAwardPopIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        buildAwardPopIntent.setClass(applicationContext, TaskAwardActivity.class);
                        boolean jumpInternal = JumpUtil.jumpInternal(applicationContext, buildAwardPopIntent);
                        MyCenterLog.error("GuideStepInfoManager", "jump TaskAwardActivity: " + jumpInternal);
                    }
                }
                getInstance().reportGuideEvent("ReceiceAwardCallBack", "receive task award onSuccess, task: " + taskInfo.getTaskId());
            }
            // Posted whenever taskInfo is present, whether or not a popup was shown.
            if (taskInfo != null) {
                postTaskFinishedEvent(taskInfo.getTaskId());
            }
            // Posted on every successful award response, even with a null taskInfo.
            RxBus.getInstance().post(new TaskAwardEvent());
        }
    }

    /**
     * Reads the stored JSON with an empty-string default; the result may be null, which callers
     * check.
     */
    private List<TaskResubmitInfo> loadResubmitRecords() {
        return JsonUtil.parseList(CommonPreferences.getInstance().getString("finish_task_submit_failed_record", ""), TaskResubmitInfo.class);
    }

    /**
     * Chains the detail response to the award request. The award is requested only when the
     * response succeeds and carries a non-empty unique ID; a success without one returns without
     * any report, and a report is sent only when taskInfo is present.
     */
    private void onUserTaskDetailCallback(TaskInfo taskInfo, UserTaskDetailResponse userTaskDetailResponse) {
        StringBuilder sb;
        String prefix;
        if (!userTaskDetailResponse.isSuccess()) {
            MyCenterLog.error("GuideStepInfoManager", "Get user task detail failed: resultCode: " + userTaskDetailResponse.getResultCode());
            if (taskInfo == null) {
                return;
            }
            sb = new StringBuilder();
            prefix = "get task detail onFailed, task: ";
        } else {
            if (!(userTaskDetailResponse.getUserTaskInfo() == null || TextUtils.isEmpty(userTaskDetailResponse.getUserTaskInfo().getUniqueID()))) {
                // Signals "task_state_update" on the EXPERIENCE group before asking for the award.
                Publisher.Builder newPublisher = Bus.newPublisher();
                newPublisher.setKey("task_state_update");
                newPublisher.setGroup(EventTopic.EXPERIENCE);
                newPublisher.sendSignal();
                // The award is claimed by the unique ID from the detail response, and its result
                // goes to onReceiveAwardCallback.
                new TaskAwardApi().queryData(
                        (RequestCallback<TaskAwardRequest>) request -> request.setUniqueID(userTaskDetailResponse.getUserTaskInfo().getUniqueID()),
                        (ResponseCallback<TaskRecResponse>) response -> onReceiveAwardCallback(taskInfo, response));
                if (taskInfo == null) {
                    return;
                }
                sb = new StringBuilder();
                prefix = "get task detail onSuccess, task: ";
            } else {
                return;
            }
        }
        sb.append(prefix);
        sb.append(taskInfo.getTaskId());
        reportGuideEvent("UserTaskDetailCallBack", sb.toString());
    }

    /**
     * Wraps the task id in a StringHolder and posts it to RxBus from the main thread.
     */
    private static void postTaskFinishedEvent(String taskId) {
        ThreadUtil.runOnMainThread(() -> RxBus.getInstance().post(new StringHolder(taskId)));
    }

    /**
     * Used instead of saving an empty list, so an empty record set leaves no key in preferences.
     */
    private void clearResubmitRecords() {
        CommonPreferences.getInstance().remove("finish_task_submit_failed_record");
    }

    public static GuideStepInfoManager getInstance() {
        return instance;
    }

    /**
     * Removes the first record whose id matches; does nothing when none matches.
     */
    private void removeResubmitRecord(List<TaskResubmitInfo> records, String taskId) {
        TaskResubmitInfo taskResubmitInfo;
        Iterator<TaskResubmitInfo> it = records.iterator();
        while (true) {
            if (!it.hasNext()) {
                taskResubmitInfo = null;
                break;
            }
            taskResubmitInfo = it.next();
            if (taskResubmitInfo.getResubmitTaskId().equals(taskId)) {
                break;
            }
        }
        if (taskResubmitInfo != null) {
            records.remove(taskResubmitInfo);
        }
    }

    /**
     * Overwrites the shared builder's fields before each build, so one report never carries
     * another's values; request and response time both get the current time and url holds free
     * text.
     */
    private void reportGuideEvent(String sceneResult, String url) {
        if (!this.taskCompleted && this.guideInfo != null) {
            EventRecord.Builder builder = this.eventBuilder;
            if (builder != null) {
                MyCenterLog.info("GuideStepInfoManager", "reportGuideEvent: " + sceneResult);
                builder.setSceneResult(sceneResult);
                builder.setRequestTime(System.currentTimeMillis());
                builder.setResponseTime(System.currentTimeMillis());
                builder.setUrl(url);
                builder.setExtraFields(this.extraFields);
                builder.build().reportStatusAsync();
            }
        }
    }

    /**
     * The "sceneResult_flag" key gates reports: setGuideInfo sends "0", which clears the flag and
     * reports, and finishTask sends "1", which reports only the first time. A second "1" before
     * the next "0" returns early. When extraFields is null the flag may still change, but nothing
     * is reported.
     */
    public void reportEventWithParam(String sceneResult, String url, String key, String value) {
        if ("sceneResult_flag".equals(key)) {
            if ("0".equals(value)) {
                this.sceneResultReported = false;
            } else if (!this.sceneResultReported) {
                this.sceneResultReported = true;
            } else {
                return;
            }
        }
        Map<String, String> map = this.extraFields;
        if (map != null) {
            map.put(key, value);
            reportGuideEvent(sceneResult, url);
            // Removed right after the report so later reports do not carry this key.
            this.extraFields.remove(key);
        }
    }

    /**
     * Handles both fresh finishes (with a TaskInfo) and resubmits (taskInfo null). Records are
     * reloaded from preferences on each call, so every response edits the latest stored list.
     */
    private void onFinishTaskCallback(@Nullable final TaskInfo taskInfo, String taskId, CommonResponse commonResponse) {
        List<TaskResubmitInfo> records = loadResubmitRecords();
        // The finished event is posted before the result is checked, so it goes out on failure as
        // well.
        postTaskFinishedEvent(taskId);
        if (commonResponse.isSuccess()) {
            MyCenterLog.info("GuideStepInfoManager", "FinishTaskCallBack, onSuccess");
            // An empty task id skips the record bookkeeping.
            if (records != null && !TextUtils.isEmpty(taskId)) {
                removeResubmitRecord(records, taskId);
                if (records.size() > 0) {
                    saveResubmitRecords(records);
                } else {
                    clearResubmitRecords();
                }
            }
            // Only a fresh finish continues to the detail and award chain and reports; a resubmit
            // success stops here.
            if (taskInfo != null) {
                new TaskRepository().queryData(
                        (RequestCallback<TaskRecRequest>) request -> request.setTaskId(taskId),
                        (ResponseCallback<UserTaskDetailResponse>) response -> onUserTaskDetailResponse(taskInfo, response));
                MyCenterLog.debug("GuideStepInfoManager", "queryUserTaskDetail taskID: " + taskId, false);
                getInstance().reportGuideEvent("FinishTaskCallBack", "finish onSuccess, task: " + taskId);
                return;
            }
            return;
        }
        MyCenterLog.warn("GuideStepInfoManager", "FinishTaskCallBack, onFailed taskId: " + taskId, false);
        String resultCode = commonResponse.getResultCode();
        if (records == null) {
            records = new ArrayList<>();
        }
        // These result codes keep the task queued for a later resubmit.
        if (!resultCode.equals("4444") && !resultCode.equals("101") && !resultCode.equals("1")
                && !resultCode.equals("106")) {
            // Any other result code drops the record, so the task is not re-sent.
            removeResubmitRecord(records, taskId);
        } else {
            updateResubmitRecord(records, taskId);
        }
        // A list left empty clears the key rather than storing an empty list.
        if (records.size() > 0) {
            saveResubmitRecords(records);
        } else {
            clearResubmitRecords();
        }
        getInstance().reportGuideEvent("FinishTaskCallBack", "finish onFailed, task: " + taskId);
    }

    /**
     * Emits the stored records one by one into ResubmitObserver; each record triggers its own
     * network request. Records are not removed here, only by the later responses.
     */
    public void resubmitFinishTask() {
        MyCenterLog.info("GuideStepInfoManager", "resubmitFinishTask");
        List records = JsonUtil.parseList(CommonPreferences.getInstance().getString("finish_task_submit_failed_record", ""), TaskResubmitInfo.class);
        // A null or empty record list only logs.
        if (records == null || records.size() <= 0) {
            MyCenterLog.error("resubmitFinishTask", "no resubmit task");
        } else {
            Observable.fromIterable(records).subscribe(new ResubmitObserver());
        }
    }

    public void setStepInfo(StepInfo stepInfo) {
        this.stepInfo = stepInfo;
    }

    /**
     * Does nothing unless both arguments are non-null. The builder and map are created once and
     * reused across guides, so values left from an earlier guide are replaced key by key.
     */
    public void setGuideInfo(GuideInfo guideInfo, TaskInfo taskInfo) {
        MyCenterLog.info("GuideStepInfoManager", "setGuideInfo");
        if (guideInfo != null && taskInfo != null) {
            this.taskInfo = taskInfo;
            this.guideInfo = guideInfo;
            if (this.eventBuilder == null) {
                EventRecord.Builder builder = new EventRecord.Builder();
                builder.setSceneType(17);
                builder.setSessionId("g1");
                this.eventBuilder = builder;
            }
            if (this.extraFields == null) {
                this.extraFields = new HashMap<>(0);
            }
            // Must run before the start report, since reportGuideEvent skips reporting for a
            // completed task.
            updateTaskCompletedState(taskInfo);
            if (!this.taskCompleted) {
                // A fresh session id from the current time for each new guide.
                this.extraFields.put("sessionId", String.valueOf(System.currentTimeMillis()));
                this.extraFields.put("taskId", taskInfo.getTaskId());
                this.extraFields.put("taskName", taskInfo.getMainTitle());
                Context applicationContext = ApplicationManager.getInstance().getApplicationContext();
                int versionCode = PackageUtils.getVersionCode(applicationContext, guideInfo.getTargetPackage());
                String applicationName = PackageUtils.getApplicationName(applicationContext, guideInfo.getTargetPackage());
                // Falls back to the package name when no application name is found.
                if (TextUtils.isEmpty(applicationName)) {
                    applicationName = guideInfo.getTargetPackage();
                }
                this.extraFields.put("target_app_name", applicationName);
                this.extraFields.put("target_app_version", String.valueOf(versionCode));
                // Sends "0" so the flag is cleared and the later finish report with "1" goes out.
                reportEventWithParam("setGuideInfo", "start guide, guideName: " + guideInfo.getGuideName(), "sceneResult_flag", "0");
                MyCenterLog.info("GuideStepInfoManager", "start guide, taskName: " + taskInfo.getMainTitle() + ", taskId: " + taskInfo.getTaskId() + ", target_app_name: " + applicationName + ", target_app_version: " + versionCode);
            }
        }
    }

    /**
     * Looks up this task in the cached user-task JSON; the first matching id decides, and the task
     * counts as completed only when its exec status equals 3. An empty cache, a parse result of
     * null or no match sets it to false.
     */
    public void updateTaskCompletedState(TaskInfo taskInfo) {
        String cachedTasks = PreferenceManager.getInstance().getString("main_task_id_cache", "");
        if (!TextUtils.isEmpty(cachedTasks)) {
            List<UserTaskInfo> userTasks = JsonUtil.parseList(cachedTasks, UserTaskInfo.class);
            if (userTasks != null) {
                for (UserTaskInfo userTaskInfo : userTasks) {
                    if (TextUtils.equals(userTaskInfo.getTaskId(), taskInfo.getTaskId())) {
                        this.taskCompleted = userTaskInfo.getExecStatus() == 3;
                        return;
                    }
                }
            }
        }
        this.taskCompleted = false;
    }

    public void setGuideEnabled(boolean enabled) {
        this.guideEnabled = enabled;
    }

    /**
     * Drops guide, step and task but keeps the builder, map and flags; reports stop because
     * guideInfo is null.
     */
    public void clearGuideState() {
        MyCenterLog.info("GuideStepInfoManager", "clear");
        this.guideInfo = null;
        this.stepInfo = null;
        this.taskInfo = null;
    }

    /**
     * Also empties extraFields and drops the builder; a later setGuideInfo builds a new builder
     * and refills the existing map.
     */
    public void release() {
        clearGuideState();
        Map<String, String> map = this.extraFields;
        if (map != null) {
            map.clear();
        }
        this.eventBuilder = null;
    }

    /**
     * Needs a task, a guide and a non-empty task id. The toast shows before the server answers,
     * and the request lambda uses the local taskInfo, so nulling the field afterwards does not
     * affect the request.
     */
    public void finishTask() {
        GuideInfo guideInfo;
        TaskInfo taskInfo = this.taskInfo;
        if (taskInfo != null && (guideInfo = this.guideInfo) != null && !TextUtils.isEmpty(taskInfo.getTaskId())) {
            MyCenterLog.info("GuideStepInfoManager", "finishTask getTaskId: " + taskInfo.getTaskId());
            new FinishTaskRepository().queryData(
                    (RequestCallback<TaskRecRequest>) request -> request.setTaskId(taskInfo.getTaskId()),
                    (ResponseCallback<CommonResponse>) response -> onFinishTaskResponse(taskInfo, response));
            reportEventWithParam("finishTask", "finish guide, guideName: " + guideInfo.getGuideName(), "sceneResult_flag", "1");
            ToastUtils.showLongToastById(R.string.mc_task_has_completed);
            // Clearing the task makes another call do nothing until setGuideInfo sets a task
            // again, so the finish is not sent twice.
            this.taskInfo = null;
        }
    }

    private void onFinishTaskResponse(TaskInfo taskInfo, CommonResponse commonResponse) {
        onFinishTaskCallback(taskInfo, taskInfo.getTaskId(), commonResponse);
    }

    private void onUserTaskDetailResponse(TaskInfo taskInfo, UserTaskDetailResponse userTaskDetailResponse) {
        onUserTaskDetailCallback(taskInfo, userTaskDetailResponse);
    }

    public StepInfo getStepInfo() {
        return this.stepInfo;
    }

    public GuideInfo getGuideInfo() {
        return this.guideInfo;
    }

    public boolean isGuideEnabled() {
        return this.guideEnabled;
    }
}
