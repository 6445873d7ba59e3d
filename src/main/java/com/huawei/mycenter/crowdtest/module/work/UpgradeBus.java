/*
 * Runs a batch of crowd-test app upgrades in parallel and blocks the calling worker thread until
 * each task's flow has reported a result. Each task gets its own UpdateFlow, an RxJava chain of
 * three steps: claim the task with the server, prepare it (record the installed version and, for
 * HARMONY tasks, fetch an app ticket), then download, install and report the update. Each step is
 * an Observable that emits true on success or an error on failure, so a failure skips the later
 * steps and ends the flow with false. Each stage is also sent as an analytics event carrying the
 * task's package, id and both version codes.
 */
package com.huawei.mycenter.crowdtest.module.work;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.core.app.NotificationCompat;

import com.huawei.mycenter.common.util.JumpUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.pm.FlowWorks;
import com.huawei.mycenter.crowdtest.module.pm.bean.TaskInfo;
import com.huawei.mycenter.crowdtest.util.UniqueStringList;
import com.huawei.mycenter.networkapikit.bean.request.CrowdTestDownloadAppRequest;
import com.huawei.mycenter.networkapikit.bean.request.CrowdTestQueryAppTicketRequest;
import com.huawei.mycenter.networkapikit.bean.request.CrowdTestReceiveTaskRequest;
import com.huawei.mycenter.networkapikit.bean.response.CrowdTestQueryAppTicketResponse;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;
import com.huawei.mycenter.util.NotificationHelper;
import com.huawei.mycenter.util.PackageUtils;
import com.huawei.mycenter.util.StringParseUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import unnamed.AppContext;
import unnamed.CrowdTestDownloadAppApi;
import unnamed.EventRecord;
import unnamed.MyCenterLog;
import unnamed.MessageSpStore;
import unnamed.ProgressCallback;
import unnamed.QueryAppTicketRepository;
import unnamed.ReceiveTaskRequest;

class UpgradeBus {
    /**
     * One builder shared by every flow of every bus; each report call overwrites its fields before
     * building, so values set for one event are replaced by the next call.
     */
    private static final EventRecord.Builder reporter = new EventRecord.Builder();
    /**
     * Random per bus; it sits in UniqueStringList only while runFlows is executing.
     */
    private final String batchId;
    private final List<TaskInfo> tasks;

    UpgradeBus(@NonNull List<TaskInfo> tasks) {
        // Null entries are dropped here so that the latch count in runFlows equals the number of
        // flows actually started.
        this.tasks = tasks.stream().filter(Objects::nonNull).collect(Collectors.toList());
        this.batchId = UUID.randomUUID().toString();
    }

    /**
     * Builds one analytics event from the task's identifiers and versions plus the stage name,
     * result code and message; locVersionCode is empty or stale until prepareUpdate has stored the
     * installed version on the task.
     */
    private static void report(@NonNull TaskInfo task, String stage, String code, String message) {
        Map<String, String> extraMap = new HashMap<>();
        extraMap.put("taskPackageName", task.getPackageName());
        extraMap.put("taskId", task.getTaskId());
        extraMap.put("appVersionCode", task.getVersionCode());
        extraMap.put("locVersionCode", task.getLocalVersion());

        reporter.setSceneResult(stage);
        reporter.setExtraFields(extraMap);
        reporter.setRequestTime(System.currentTimeMillis());

        // Fixed scene type, the same value WorkReporter uses for its events.
        reporter.setSceneType(42);
        // The session id and url fields carry the stage's result code and message, not a session
        // or an address.
        reporter.setSessionId(code);
        reporter.setUrl(message);
        reporter.build().reportAsync();
    }

    @WorkerThread
    void runFlows() {
        // The batch id stays in the shared list only for the span of this call and is removed
        // after the wait.
        UniqueStringList.getInstance().add(batchId);
        CountDownLatch countDownLatch = new CountDownLatch(tasks.size());
        MyCenterLog.info("WM-UpgradeBus", "start updateFlow size:" + tasks.size());
        tasks.forEach(task -> new UpdateFlow(task, ret -> {
            MyCenterLog.info("WM-UpgradeBus", "task:" + task.getTaskId() + " update flow finish. result:" + ret);
            countDownLatch.countDown();
        }).start());
        // An interrupted wait is only logged; the batch id is still removed and the method returns
        // normally.
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            MyCenterLog.error("WM-UpgradeBus", "countDown error.");
        }
        MyCenterLog.info("WM-UpgradeBus", "upgrade finished.");
        UniqueStringList.getInstance().remove(batchId);
    }

    /**
     * Carries one task through receive, prepare and update; the callback receives the flow's final
     * outcome from notifyResult or onFlowError.
     */
    private static class UpdateFlow {
        /**
         * Each flow owns its own API clients, so flows running in parallel do not share request
         * objects.
         */
        private final ReceiveTaskRequest receiveTaskApi = new ReceiveTaskRequest();
        private final QueryAppTicketRepository queryTicketApi = new QueryAppTicketRepository();
        private final CrowdTestDownloadAppApi downloadApi = new CrowdTestDownloadAppApi();
        private final Consumer<Boolean> callback;
        private final String tag;
        private final TaskInfo task;

        private UpdateFlow(@NonNull TaskInfo task, Consumer<Boolean> callback) {
            this.task = task;
            this.callback = callback;
            // Per-task log tag, so lines from parallel flows can be told apart.
            this.tag = "WM-UpdateFlow_" + task.getTaskId();
        }

        /**
         * Reached only after prepare emitted true, because a failed step raises an error that
         * skips this flatMap; the incoming value is therefore ignored.
         */
        private ObservableSource<Boolean> chainUpdate(Boolean ret) throws Throwable {
            return updateObservable();
        }

        /**
         * Reached only after receive emitted true; a failed receive errors out and never gets
         * here.
         */
        private ObservableSource<Boolean> chainPrepare(Boolean ret) throws Throwable {
            return prepareObservable();
        }

        // Step 1: request upgrade server to receive the task.
        private void receiveTask(@NonNull Consumer<Boolean> callback) {
            reportStep("receiveTask", "0", "receive task");
            // fillReceiveRequest puts the task id on the request, and handleReceiveResponse turns
            // the server's code into the boolean passed to callback.
            receiveTaskApi.request(this::fillReceiveRequest, result -> handleReceiveResponse(callback, result));
        }

        // Step 2: record the local version and, for HARMONY tasks, query the app ticket.
        private void prepareUpdate(@NonNull Consumer<Boolean> callback) {
            reportStep("prepareUpdate", "0", "prepare update");
            // Stored before the ticket query so that each later report for this task carries the
            // installed version in locVersionCode.
            String localCode = String.valueOf(PackageUtils.getVersionCode(AppContext.getContext(), task.getPackageName()));
            task.setLocalVersion(localCode);

            if (TextUtils.equals("HARMONY", task.getSourceType())) {
                reportStep("queryAppTicket", "0", "queryAppTicket");
                queryTicketApi.request(this::fillTicketRequest, result -> handleTicketResponse(callback, result));
            } else {
                // Non-HARMONY tasks need no ticket, so preparation succeeds right away.
                callback.accept(true);
            }
        }

        // Step 3: download and install the update, then report it to the server.
        private void updateTask(@NonNull Consumer<Boolean> callback) {
            reportStep("updateTask", "0", "update task.");
            // FlowWorks drives the download and install for this task, ticket path included, and
            // the step's callback is completed from onEvent rather than from this method.
            FlowWorks.obtain(AppContext.getContext(), task, new ProgressCallback() {

                @Override
                public void onProgress(int progress) {
                    MyCenterLog.info(tag, "update task download progress: " + progress);
                }

                @Override
                public void onEvent(int action, int result, String msg) {
                    String log = "code:" + result + ", msg:" + msg;
                    MyCenterLog.info(tag, "update task onResult action:" + action + ", " + log);
                    // Action 1 is the download result and action 2 the install result; any other
                    // action counts as a failure.
                    switch (action) {
                        case 1:
                            // A successful download only reports the stage; the callback is left
                            // for the install event to complete.
                            if (result == 0) {
                                reportStep("download", "0", "update task download success.");
                            } else {
                                reportStep("updateTask", "-601", "update task download failed. " + log);
                                callback.accept(Boolean.FALSE);
                            }
                            break;
                        case 2:
                            if (result == 0) {
                                reportStep("updateTask", "0", "update task success.");
                            } else {
                                reportStep("updateTask", "-602", "update task install failed. " + log);
                                callback.accept(Boolean.FALSE);
                                return;
                            }
                            // When FlowWorks already counts this task, package and version as
                            // handled, the flow ends with true before the notification and server
                            // report.
                            if (FlowWorks.isDuplicateFlow(task.getTaskId(), task.getPackageName(), task.getVersionCode())) {
                                MyCenterLog.info(tag, "current flow already disposed.");
                                callback.accept(Boolean.TRUE);
                                return;
                            }

                            // Push is on only when the stored switch is exactly "1"; a missing
                            // value falls back to "2", which reads as off.
                            boolean pushFlag = "1".equals(MessageSpStore.getInstance().getString("service_msg_switch", "2"));

                            MyCenterLog.info(tag, "update service pushFlag:" + pushFlag);
                            // With push off the app shows its own notification; with push on,
                            // fillDownloadRequest marks the server request with autoType 3
                            // instead.
                            if (!pushFlag) {
                                sendNotification(task);
                            }

                            // Reports the finished install to the server; the step completes in
                            // handleDownloadResponse.
                            downloadApi.request(request -> UpdateFlow.this.fillDownloadRequest(pushFlag, request),
                                    resp -> handleDownloadResponse(callback, resp));
                            break;
                        default:
                            reportStep("updateTask", "-602", "update task failed error action:" + action);
                            callback.accept(Boolean.FALSE);
                            break;
                    }
                }
            }).start();
        }

        /**
         * Completes with true whatever the result code, because the install has already succeeded
         * by the time this report is sent.
         */
        private void handleDownloadResponse(Consumer<Boolean> callback, BaseResponse response) {
            MyCenterLog.error(tag, "report update. code:" + response.getResultCode() + ", msg:" + response.getResultMessage());
            callback.accept(Boolean.TRUE);
        }

        /**
         * Receives the update step's true; failures never arrive here, because every step reports
         * failure as an error.
         */
        private void notifyResult(Boolean result) throws Throwable {
            if (callback != null) {
                callback.accept(result);
            }
        }

        /**
         * An error from any step, such as the throwables raised by the emit methods, lands here
         * and ends the flow with false.
         */
        private void onFlowError(Throwable throwable) throws Throwable {
            String log = "flow error. message:" + throwable.getMessage();
            MyCenterLog.error(tag, log);
            if (callback != null) {
                callback.accept(Boolean.FALSE);
            }
        }


        private void reportStep(String stage, String code, String message) {
            report(task, stage, code, message);
        }

        /**
         * Shows a local notification that opens this task's detail page in the app when tapped.
         */
        private void sendNotification(@NonNull TaskInfo task) {
            MyCenterLog.info(tag, "sendNotification taskId:" + task.getTaskId() + ", pkgName:" + task.getPackageName());
            report(task, "sendNotification", "0", "send notification.");

            Context context = AppContext.getContext();
            // Deep link to the task detail page, with the task id as the taskid parameter.
            Uri uri = JumpUtil.buildMyCenterUri("crowdtest_taskdetail", "taskid", task.getTaskId());
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // Limiting the intent to this app's own package makes the tap open this app and no
            // other.
            intent.setPackage(context.getPackageName());
            intent.setData(uri);

            // The data URI differs per task, so with request code 0 each task still gets its own
            // PendingIntent, and FLAG_UPDATE_CURRENT refreshes an existing one for the same task.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // The app name and version name are joined with no separator, so "Foo" and "2.1"
            // become "Foo2.1" in the title.
            String title = String.format(Locale.ROOT, ResourceUtil.getString(R.string.mc_crowd_test_app_update_success),
                    task.getAppName().concat(task.getVersionName()));
            String content = ResourceUtil.getString(R.string.mc_apk_click_check_version_features);

            // Derived only from the task id, so the same task always gets the same notification
            // id.
            int notifyId = Objects.hashCode("crowd_test_task_notice".concat("_")
                    .concat(task.getTaskId()));
            Notification notification = new NotificationCompat.Builder(context, "crowd_test_task_notice")
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setContentIntent(pendingIntent)
                    .setDefaults(8)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                    .build();
            // Assignment replaces the flags the builder set, leaving auto-cancel alone.
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            NotificationHelper.showNotification(context, notifyId, notification, "crowd_test_task_notice", context.getString(R.string.mc_channel_crowd_test_task), 2);
        }

        @SuppressLint("CheckResult")
        private void start() {
            Log.i(tag, "flow start pkg:" + task.getPackageName() + ", version:" + task.getVersionCode());
            receiveObservable().flatMap(this::chainPrepare)
                    .flatMap(this::chainUpdate)
                    .subscribe(this::notifyResult, this::onFlowError);
        }

        /**
         * The version code is parsed with 0 as the fallback value; autoType is set only when push
         * is on and is otherwise left at the request's default.
         */
        private void fillDownloadRequest(boolean pushFlag, CrowdTestDownloadAppRequest downloadRequest) {
            downloadRequest.setThrPackageName(task.getPackageName());
            downloadRequest.setThrAppVerCode(StringParseUtil.parseLong(task.getVersionCode(), 0L));
            downloadRequest.setTaskID(task.getTaskId());
            if (pushFlag) {
                downloadRequest.setAutoType(3);
            }
        }

        private void fillReceiveRequest(CrowdTestReceiveTaskRequest userRequest) {
            userRequest.setTaskID(task.getTaskId());
        }

        private void handleReceiveResponse(Consumer<Boolean> consumer, BaseResponse resp) {
            String code = resp.getResultCode();
            Boolean result;
            // Besides "0", the code "330031" is also accepted as a successful receive; any other
            // code is logged, reported as -300 and fails the step.
            if ("330031".equals(code) || "0".equals(code)) {
                result = Boolean.TRUE;
            } else {
                String failMsg = "receive task failed. code:" + code + ", msg:" + resp.getResultMessage();
                MyCenterLog.error(tag, failMsg);
                reportStep("receiveTask", "-300", failMsg);
                result = Boolean.FALSE;
            }

            consumer.accept(result);
        }

        private void fillTicketRequest(CrowdTestQueryAppTicketRequest request) {
            request.setTaskID(task.getTaskId());
            request.setTestAppID(task.getAppID());
        }

        private void handleTicketResponse(Consumer<Boolean> callback, CrowdTestQueryAppTicketResponse result) {
            String code = result.getResultCode();
            String ticketPath = result.getTicketUrl();
            String message = "queryTicket code:" + code + ", msg:" + result.getResultMessage();
            MyCenterLog.info(tag, message);

            Boolean ret;
            // Success needs both code "0" and a non-empty ticket URL; for example, code "0" with
            // an empty URL still fails as -402.
            if (!TextUtils.equals("0", code) || TextUtils.isEmpty(ticketPath)) {
                reportStep("queryAppTicket", "-402", message);
                ret = Boolean.FALSE;
            } else {
                // The ticket path is kept on the task, which updateTask later passes to FlowWorks.
                task.setTicketPath(ticketPath);
                ret = Boolean.TRUE;
            }

            callback.accept(ret);
        }

        /**
         * Bridges the callback form of step 1 to the emitter that receiveObservable creates.
         */
        private void receiveTask(ObservableEmitter emitter) throws Throwable {
            receiveTask(aBoolean -> emitReceiveResult(emitter, aBoolean));
        }

        private void emitReceiveResult(ObservableEmitter emitter, Boolean ret) {
            // Once the subscriber is disposed, the late result is dropped instead of being
            // emitted.
            if (emitter.isDisposed()) return;
            if (ret) {
                MyCenterLog.info(tag, "receive task success.");
                emitter.onNext(Boolean.TRUE);
            } else {
                emitter.onError(new Throwable("receive task failed."));
            }
        }

        /**
         * Observable.create defers the server call until start subscribes; each subscription would
         * run the step again.
         */
        @NonNull
        private Observable<Boolean> receiveObservable() {
            return Observable.create(this::receiveTask);
        }

        /**
         * Same contract as emitReceiveResult: true becomes onNext, false becomes an error that
         * skips the update step.
         */
        private void emitPrepareResult(ObservableEmitter emitter, Boolean ret) {
            if (emitter.isDisposed()) return;
            if (ret) {
                MyCenterLog.info(tag, "prepare task success.");
                emitter.onNext(Boolean.TRUE);
            } else {
                emitter.onError(new Throwable("prepare task failed."));
            }
        }

        /**
         * Deferred like receiveObservable; it is subscribed only through chainPrepare once receive
         * has succeeded.
         */
        @NonNull
        private Observable<Boolean> prepareObservable() {
            return Observable.create(this::prepareUpdate);
        }

        /**
         * Deferred like the other steps; it is subscribed only through chainUpdate once
         * preparation has succeeded.
         */
        @NonNull
        private Observable<Boolean> updateObservable() {
            return Observable.create(this::updateTask);
        }

        /**
         * true becomes onNext and reaches notifyResult; false becomes an error that reaches
         * onFlowError.
         */
        private void emitUpdateResult(ObservableEmitter emitter, Boolean ret) {
            if (!emitter.isDisposed()) {
                if (ret) {
                    MyCenterLog.info(tag, "update task success.");
                    emitter.onNext(Boolean.TRUE);
                } else {
                    emitter.onError(new Throwable("update task failed."));
                }
            }
        }

        /**
         * Bridges the callback form of step 3 to its emitter.
         */
        private void updateTask(ObservableEmitter emitter) throws Throwable {
            updateTask(aBoolean -> emitUpdateResult(emitter, aBoolean));
        }

        /**
         * Bridges the callback form of step 2 to its emitter.
         */
        private void prepareUpdate(ObservableEmitter emitter) throws Throwable {
            prepareUpdate(aBoolean -> emitPrepareResult(emitter, aBoolean));
        }
    }
}
