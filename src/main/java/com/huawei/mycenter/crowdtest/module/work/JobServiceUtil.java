/*
 * Registers WorkManager jobs: one unique periodic job every 12 hours, and unique one-time chains
 * of DisposableWorker classes. All of them share one constraint set: unmetered network, battery
 * not low and storage not low. A chain's caller-supplied parameter goes to the first worker as
 * JSON, and WorkManager feeds each step's output into the next step's input. Before a chain is
 * enqueued, an observer for its unique name is posted to the main thread. If work under that name
 * is still active, the new request is dropped. Every entry point obtains WorkManager through
 * getSafeWorkManager and stops when it returns null.
 */
package com.huawei.mycenter.crowdtest.module.work;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.huawei.mycenter.crowdtest.module.work.worker.DisposableWorker;
import com.huawei.mycenter.crowdtest.module.work.worker.OneTimeWorker;
import com.huawei.mycenter.crowdtest.module.work.worker.PeriodicWorker;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.ThreadUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import unnamed.AppContext;
import unnamed.MyCenterLog;
import unnamed.SystemConfigUtil;

/**
 * JobServiceUtil封装处理各种作业的注册.
 *
 */
public class JobServiceUtil {
    private static final String TAG = "WM-JobServiceUtil";

    /**
     * UniqueWork特征名称.
     */
    private static final String WORK_BOOT_ONE_TIME = "mycenter@worker-one-time";
    /**
     * A unique name keeps at most one chain or periodic job under it in WorkManager. The
     * existing-work policy decides whether a new request is ignored or replaces the old one.
     */
    private static final String WORK_PERIODIC_WORKER = "mycenter@worker-periodic";

    /**
     * 各种运行时约束常量定义.
     */
    private static final Constraints constraints = new Constraints.Builder()
            .setRequiredNetworkType(NetworkType.UNMETERED) // 非计费网络，例如wifi.
            .setRequiresBatteryNotLow(true)
            .setRequiresStorageNotLow(true)
            .build();

    /**
     * 周期任务周期.
     */
    private static final long periodMinutes = 12 * 60;

    /**
     * 将参数对象转换为json字符串.
     *
     * @param body body内容以JSON格式注入到Work workInput.
     * @param <T>  json对象类型.
     * @return json对象转换为json字符串.
     */
    @Nullable
    private static <T> String toJson(@NonNull T body) {
        // A null result makes startDisposableWorkChain build the first request without any input
        // data.
        return JsonUtil.toJsonString(body);
    }

    @Nullable
    public static WorkManager getSafeWorkManager() {
        WorkManager workManager = null;
        try {
            // getInstance throws IllegalStateException when WorkManager has not been initialized.
            // That failure is turned into a null return, which every caller checks.
            workManager = WorkManager.getInstance(AppContext.getContext());
        } catch (IllegalStateException e) {
            MyCenterLog.error(TAG, "getSafeWorkManager, IllegalStateException:" + e.getMessage());
        }
        return workManager;
    }

    private static boolean isWorkActive(@NonNull String uniqueWorkName) {
        WorkManager workManager = getSafeWorkManager();
        if (workManager == null) {
            return false;
        }

        Future<List<WorkInfo>> workInfoList = workManager.getWorkInfosForUniqueWork(uniqueWorkName);
        String errMsg = "isWorkActive query state interrupted error.";
        // Future.get blocks the calling thread until the query finishes. An interrupt or execution
        // failure falls through to the log below and reports the work as not active, so the caller
        // goes on to enqueue.
        try {
            List<WorkInfo> workInfoListData = workInfoList.get();
            // Only ENQUEUED, RUNNING or BLOCKED count as active. A name whose entries are all
            // SUCCEEDED, FAILED or CANCELLED, or that has no entries, lets a new chain start.
            if (workInfoListData != null && !workInfoListData.isEmpty()) {
                // ENQUEUED || RUNNING || BLOCKED representing in queue.
                return workInfoListData.stream().filter(Objects::nonNull)
                        .anyMatch(r -> r.getState() == WorkInfo.State.ENQUEUED ||
                                r.getState() == WorkInfo.State.RUNNING ||
                                r.getState() == WorkInfo.State.BLOCKED);
            } else {
                return false;
            }
        } catch (ExecutionException e) {
            errMsg = "isWorkActive query state execution error.";
        } catch (InterruptedException ignore) {
            // ignore
        }

        MyCenterLog.error(TAG, errMsg);
        return false;
    }

    @MainThread
    private static void observeUniqueWork(@NonNull String uniqueWorkName, LifecycleOwner lifecycleOwner,
                                          @NonNull Observer<List<WorkInfo>> stateObservable) {
        WorkManager workManager = getSafeWorkManager();
        if (workManager == null) {
            return;
        }

        LiveData<List<WorkInfo>> status = workManager.getWorkInfosForUniqueWorkLiveData(uniqueWorkName);
        // With a lifecycle owner, the observer is detached when the owner is destroyed. Without
        // one, observeForever keeps it attached independent of any lifecycle.
        if (lifecycleOwner != null) {
            status.observe(lifecycleOwner, stateObservable);
        } else {
            status.observeForever(stateObservable);
        }
    }

    /**
     * 启动一个待监听状态的一次性任务.
     *
     * @param uniqueWorkName  任务特征名.
     * @param disposableClass 任务类.
     */
    public static void startDisposableWork(@NonNull String uniqueWorkName,
                                           @NonNull Class<? extends DisposableWorker> disposableClass) {
        // A bare Object is passed as the parameter, so the first worker's input is whatever JSON
        // toJson makes of it, or no input if that is null. A null owner makes this logging
        // observer permanent.
        startDisposableWorkWithObserver(uniqueWorkName, new Object(), null, disposableClass,
                workInfo -> {
                    // Null arrives when the unique name has no work info; the adapter in
                    // startDisposableWorkWithObserver maps a null or empty list to null.
                    if (workInfo == null) {
                        return;
                    }

                    WorkInfo.State state = workInfo.getState();
                    MyCenterLog.info(TAG, "DisposableWork tags:" + workInfo.getTags() + ", state:" + state);
                });
    }

    /**
     * 启动一个任务链，有输入输出,类似管道串联流程.
     *
     * @param uniqueWorkName  任务特征名.
     * @param parameter       第一个Worker的输入数据负载.
     * @param owner           监听者的生命周期，LifecycleOwner.
     * @param disposableClass 任务类.
     * @param stateObservable 工作状态监听.
     * @param <T>             json类型.
     */
    public static <T> void startDisposableWorkWithObserver(@NonNull String uniqueWorkName, T parameter,
                                                           LifecycleOwner owner,
                                                           @NonNull Class<? extends DisposableWorker> disposableClass,
                                                           @NonNull Observer<WorkInfo> stateObservable) {
        List<Class<? extends DisposableWorker>> classList = new ArrayList<>(1);
        classList.add(disposableClass);

        startDisposableWorkChain(uniqueWorkName, parameter, owner, classList,
                r -> stateObservable.onChanged(r != null && r.size() > 0 ? r.get(0) : null));
    }

    /**
     * 启动一个流式的Worker任务链，上游任务的输出作为下游任务输入，父子关系传递数据方式.
     *
     * @param uniqueWorkName    任务特征名.
     * @param parameter         父worker 参数
     * @param owner             观察者所有者.
     * @param workerClassList   任务链串联.
     * @param stateChainObserve 观察者回调.
     * @param <T>               JSON数据类型.
     */
    private static <T> void startDisposableWorkChain(@NonNull String uniqueWorkName, T parameter, LifecycleOwner owner,
                                                     @NonNull List<Class<? extends DisposableWorker>> workerClassList,
                                                     @NonNull Observer<List<WorkInfo>> stateChainObserve) {
        MyCenterLog.info(TAG, "startDisposableWorkChain uniqueWorkName:" + uniqueWorkName);
        // An empty list leaves no first request to begin the unique work with, so nothing is
        // observed or enqueued.
        if (workerClassList.isEmpty()) {
            MyCenterLog.error(TAG, "startDisposableWorkChain workerClassList is empty.");
            return;
        }

        // LiveData observation must be registered on the main thread.
        ThreadUtil.runOnMainThread(() -> observeUniqueWork(uniqueWorkName, owner, stateChainObserve));

        // The observer is already registered at this point, so a caller still receives state
        // updates from a chain that is already running, even though no new one is started.
        if (isWorkActive(uniqueWorkName)) {
            MyCenterLog.info(TAG, "startDisposableWorkChain work still on active.");
            return;
        }

        WorkManager workManager = getSafeWorkManager();
        if (workManager == null) {
            return;
        }

        Class<? extends DisposableWorker> firstWorkClass = workerClassList.get(0);
        OneTimeWorkRequest.Builder firstBuilder;
        // When the parameter serializes, the JSON is placed in the first request's input Data
        // under key_json. Only the first worker gets this input directly.
        String firstJsonBody = toJson(parameter);
        if (firstJsonBody == null) {
            firstBuilder = new OneTimeWorkRequest.Builder(firstWorkClass);
        } else {
            // 组装第一个Worker参数.
            firstBuilder = new OneTimeWorkRequest.Builder(firstWorkClass)
                    .setInputData(new Data.Builder()
                            .putString("key_json", firstJsonBody)
                            .build());
        }

        // If a worker asks to retry, exponential backoff starting from WorkManager's minimum delay
        // applies, so each later retry waits longer.
        OneTimeWorkRequest firstOneTimeWork = firstBuilder
                .setConstraints(constraints)
                .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        OneTimeWorkRequest.MIN_BACKOFF_MILLIS,
                        TimeUnit.MILLISECONDS)
                .build();

        // 剥离List<Class<? extends DisposableWorker>>的第一Worker,简化串链，不用专门补充第一个Worker.
        // 处理下游任务,将输出传递到下一级的输入.
        WorkContinuation workContinuation = workManager.beginUniqueWork(uniqueWorkName,
                ExistingWorkPolicy.KEEP, firstOneTimeWork);
        // The first class is already in the continuation, so it is skipped, and null classes are
        // dropped. Each remaining class becomes a further step with the same constraints and
        // backoff, whose input comes from the previous step's output.
        List<Class<? extends DisposableWorker>> others = workerClassList.stream().skip(1)
                .filter(Objects::nonNull).collect(Collectors.toList());
        for (Class<? extends DisposableWorker> workerClazz : others) {
            workContinuation = workContinuation.then(new OneTimeWorkRequest.Builder(workerClazz)
                    .setConstraints(constraints)
                    .setBackoffCriteria(
                            BackoffPolicy.EXPONENTIAL,
                            OneTimeWorkRequest.MIN_BACKOFF_MILLIS,
                            TimeUnit.MILLISECONDS)
                    .build());
        }
        // Nothing is scheduled until enqueue. Under KEEP, any unfinished work already under this
        // name wins, which also covers work enqueued after the isWorkActive check.
        workContinuation.enqueue();
    }

    /**
     * Starts a one-time work.
     */
    static void startOneTimeWork() {
        // On non-beta builds the boot work is never registered and no start is reported.
        if (!SystemConfigUtil.isBetaUser()) {
            MyCenterLog.error(TAG, "startOneTimeWork failed, not beta rom.");
            return;
        }

        WorkReporter.reportStart("actionRegisterOneTimeWork");
        startDisposableWork(WORK_BOOT_ONE_TIME, OneTimeWorker.class);
    }

    /**
     * Start periodic job.
     *
     * @param replace true时替换已存在的周期任务，否则保留旧任务.
     */
    public static void startPeriodicWork(boolean replace) {
        if (!SystemConfigUtil.isBetaUser()) {
            MyCenterLog.error(TAG, "startPeriodicWork failed, not beta rom.");
            return;
        }

        WorkReporter.reportStart("actionRegisterPeriodicWork");

        // 12 * 60 = 720 minutes, so the job runs at most about once every 12 hours, and only while
        // the shared constraints hold.
        PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(
                PeriodicWorker.class, periodMinutes, TimeUnit.MINUTES
        ).setConstraints(constraints).build();

        // REPLACE cancels the scheduled job and enqueues this one, restarting its period. KEEP
        // leaves an existing job untouched, which is what BootReceiver requests by passing false.
        ExistingPeriodicWorkPolicy existingPeriodicWorkPolicy = replace
                ? ExistingPeriodicWorkPolicy.REPLACE : ExistingPeriodicWorkPolicy.KEEP;

        WorkManager workManager = getSafeWorkManager();
        if (workManager == null) {
            return;
        }

        workManager.enqueueUniquePeriodicWork(WORK_PERIODIC_WORKER,
                existingPeriodicWorkPolicy, periodicWorkRequest);
    }
}
