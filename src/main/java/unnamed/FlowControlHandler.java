/*
 * Runs a named flow of tasks in priority groups. createQueue cuts the task list into runs of
 * consecutive equal priority, and performQueue starts one group at a time, zipping the tasks'
 * Observables so the next group begins only after every task in the current one has emitted. Each
 * task's RequestClient does the work and reports through TaskCallback, which fills the shared
 * params, records retryable failures, and can abort the whole flow. flowListener lets outside code
 * push actions to running tasks, restart failed ones, test finish flags and release resources. The
 * call order is start, then runFlow on an IO thread; destroyRes tears everything down.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.appinit.api.AppInitLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 流程控制处理类
 *
 */
public class FlowControlHandler {
    private static final AppInitLogger log = new AppInitLogger();

    /**
     * Zero-length array used only as a monitor; it guards reads and writes of curTasks in
     * setParam, buildObservables and destroyCurTasks.
     */
    private static final byte[] taskLock = new byte[0];

    /**
     * Monitor guarding errorTasks, which TaskCallback fills from request threads while
     * runErrorTasks and destroyErrorTasks drain it.
     */
    private static final byte[] errorLock = new byte[0];

    /**
     * Handed to every request and set to null in destroyRes.
     */
    private Context context;

    private String flowName;

    private FlowFinishListener completeListener;

    /**
     * Full task list in caller order; grouping looks only at neighbours, so priorities 1,1,2,1
     * give three groups: [1,1], [2], [1].
     */
    private List<FlowStepItem> tasks;

    /**
     * Group now running; null between groups and after teardown. setParam forwards actions only to
     * these tasks.
     */
    private List<FlowStepItem> curTasks;

    /**
     * Tasks whose callback reported a retryable status; emptied at the start of each group and
     * after runErrorTasks restarts them.
     */
    private List<FlowStepItem> errorTasks = new ArrayList<>();

    /**
     * Groups waiting to run, in the order createQueue built them.
     */
    private BlockingQueue<List<FlowStepItem>> taskQueue;

    /**
     * Shared parameter map passed to every request; onData adds entries, so later groups see data
     * produced by earlier ones.
     */
    private Map<String, Object> params;

    /**
     * Task IDs skipped both when groups are built and when Observables are built; onWarning can
     * add IDs while the flow runs.
     */
    private CopyOnWriteArrayList<String> ignoredTaskIds;

    /**
     * May be null; every use in this class checks for null first.
     */
    private AttributeSink statusCallback;

    /**
     * Set when runFlow starts, used as the flow id in logs and passed to each request.
     */
    private long flowStartTime;

    /**
     * Subscription to the current group's zip; disposed before a new run and on teardown, so a
     * stale zip cannot advance the queue.
     */
    private Disposable subscription;

    // 标志位表示完成初始化的状态（1的位置，都标志完成）
    private int finishedFlags = 0;

    /**
     * Control handle exposed through getFlowListener; each method hands off to a private method of
     * the handler.
     */
    private MessageCallback flowListener = new MessageCallback() {
        @Override
        public void reset() {
            // 重启错误的任务
            runErrorTasks();
        }

        @Override
        public void setParam(@NonNull String action, @Nullable Object param) {
            synchronized (taskLock) {
                // 如果该flow正在执行，将参数传递给task。如果该flow的task没有发起请求，则该action会丢失
                if (curTasks != null) {
                    log.logDebug("MCenter_FlowControlHandler", "onAction mFlowId：" + flowStartTime + " action: " + action);
                    // Holding taskLock here keeps curTasks from being swapped or nulled while the
                    // loop runs.
                    for (FlowStepItem task : curTasks) {
                        RequestClient requestClient = task.getRequestClient();
                        if (requestClient != null) {
                            requestClient.putParam(action, param);
                        }
                    }
                }
            }
        }

        // True only when taskId is one of taskIds and every listed task that exists shares at
        // least one bit with taskStatus.
        @Override
        public boolean handleRequest(@NonNull List<String> taskIds, String taskId, int taskStatus) {
            // 判断taskId是否完成，并判断是哪种类型的完成
            return checkTaskFinished(taskIds, taskId, taskStatus);
        }

        @Override
        public void destroy() {
            // 释放该Flow的资源
            destroyOnIoThread();
        }
    };

    /**
     * params and ignoredParams are copied into concurrent collections, because callbacks on other
     * threads write to them; a null argument gives an empty collection. The queue capacity equals
     * the task count, and there are never more groups than tasks, so offer in createQueue cannot
     * fail for lack of room.
     */
    public FlowControlHandler(Context context, String flowName, @NonNull List<FlowStepItem> tasks,
                              Map<String, Object> params, ArrayList<String> ignoredParams,
                              AttributeSink statusCallback, FlowFinishListener completeListener) {
        this.context = context;
        this.flowName = flowName;
        this.tasks = tasks;
        if (params == null) {
            this.params = new ConcurrentHashMap<>();
        } else {
            this.params = new ConcurrentHashMap<>(params);
        }
        if (ignoredParams == null) {
            this.ignoredTaskIds = new CopyOnWriteArrayList<>();
        } else {
            this.ignoredTaskIds = new CopyOnWriteArrayList<>(ignoredParams);
        }
        this.statusCallback = statusCallback;
        this.completeListener = completeListener;
        taskQueue = new ArrayBlockingQueue<>(tasks.size());
    }

    /**
     * Public entry that merges this task's flags into finishedFlags and reports them; it returns
     * the same task so it can serve as a mapping step.
     */
    public FlowStepItem onTaskFinished(FlowStepItem task) {
        onInitFinished(task);
        return task;
    }

    /**
     * 启动Flow
     */
    public void start() {
        log.logErrorAlways("MCenter_FlowControlHandler", "start execute mFlowId：" + flowStartTime + " flow: " + flowName);
        // Returns at once; the run happens on the RxJava IO scheduler. The id logged here is the
        // value from before runFlow sets a new one.
        Schedulers.io().scheduleDirect(() -> runFlow());
    }

    /**
     * The order matters: the timestamp is set first so queue logs and requests carry the new id,
     * and the old zip is disposed before the queue is rebuilt so its late completion cannot poll
     * the new groups.
     */
    private void runFlow() {
        flowStartTime = System.currentTimeMillis();
        disposeSubscription();
        createQueue();
        performQueue();
    }

    /**
     * 取出队列中的下一组task，并行执行，全部完成后继续处理下一组
     */
    @SuppressLint("CheckResult")
    private void performQueue() {
        // Handles exactly one group; onAllFinished calls back here for the next one until the
        // queue is empty.
        log.logDebug("MCenter_FlowControlHandler", "performQueue...");
        // 清除上一个组别的错误列表
        destroyErrorTasks();
        // 依赖参数，初始化观察线程
        List<Observable<FlowStepItem>> flowObservable = new ArrayList<>();
        // False when no group is left, or when every task in the group was ignored, in which case
        // onAllFinished has already moved on.
        if (!buildObservables(flowObservable)) {
            return;
        }
        // zip emits once every source has emitted its first item, so a task counts as done when
        // TaskCallback.onComplete calls onNext. The combined values are discarded, and any source
        // error goes to onZipError.
        subscription = Observable
                .zip(flowObservable, objects -> {
                    log.logDebug("MCenter_FlowControlHandler", "objects.length:" + objects.length);
                    return 0;
                })
                .observeOn(Schedulers.io())
                .subscribe(value -> onZipFinished(value), throwable -> onZipError(throwable));
    }

    /**
     * 重启这些失败的Task
     */
    private void runErrorTasks() {
        // Each failed task is restarted once per recorded failure, because the list is cleared
        // after the restarts.
        synchronized (errorLock) {
            if (errorTasks != null) {
                for (FlowStepItem task : errorTasks) {
                    RequestClient requestClient = task.getRequestClient();
                    if (requestClient != null) {
                        requestClient.start();
                    }
                }
                errorTasks.clear();
            }
        }
    }

    /**
     * taskId是否完成
     */
    private boolean checkTaskFinished(@NonNull List<String> taskIdList, String taskId, int statusFinish) {
        // Worked case: statusFinish 0b10 with listed tasks flagged 0b11 and 0b01 gives false,
        // because 0b01 & 0b10 is 0. IDs with no matching task leave the result unchanged, and an
        // empty taskId always gives false.
        log.logDebug("MCenter_FlowControlHandler", "checkTaskFinishedStatus taskId: " + taskId + " flags: " + statusFinish);
        if (TextUtils.isEmpty(taskId)) {
            return false;
        }
        boolean isCheckTask = false;
        boolean isFinished = true;
        for (String id : taskIdList) {
            if (TextUtils.equals(id, taskId)) {
                isCheckTask = true;
            }
            FlowStepItem task = findTask(id);
            if (task != null) {
                int initFlags = task.getFlags();
                log.logDebug("MCenter_FlowControlHandler", "checkTaskFinishedStatus taskFlag: " + initFlags);
                if (!isFinished || (initFlags & statusFinish) == 0) {
                    isFinished = false;
                }
            }
        }
        log.logDebug("MCenter_FlowControlHandler", "checkTaskFinishedStatus isCheckTask: " + isCheckTask + " isFinished " + isFinished);
        return isCheckTask && isFinished;
    }

    /**
     * 生成对象
     */
    private boolean buildObservables(List<Observable<FlowStepItem>> flowObservable) {
        synchronized (taskLock) {
            // Non-blocking poll; null means every group has run.
            curTasks = taskQueue.poll();
            if (curTasks == null || curTasks.isEmpty()) {
                log.logError("MCenter_FlowControlHandler", "performQueue: curTasks is empty.");
                return false;
            }
            log.logDebug("MCenter_FlowControlHandler", "performQueue: curTasks count: " + curTasks.size());
            for (FlowStepItem task : curTasks) {
                log.logErrorAlways("MCenter_FlowControlHandler", "performQueue: mFlowId：" + flowStartTime + " create observable: taskId: " + task.getTaskId() + " Priority: " + task.getPriority());
                // Checked again here because onWarning may have ignored this task after
                // createQueue ran.
                if (ignoredTaskIds.contains(task.getTaskId())) {
                    log.logErrorAlways("MCenter_FlowControlHandler", "createFlowObservables mFlowId：" + flowStartTime + " ignored taskId: " + task.getTaskId());
                    continue;
                }
                Observable<FlowStepItem> observable = createObservable(task);
                // 启动任务时调用initStart方法
                if (task.getRequestClient() != null && task.needsInitStart()) {
                    observable = withInitStart(task, observable);
                }
                // 启动完成时调用initFinished方法
                if (task.getRequestClient() != null && task.needsInitFinished()) {
                    observable = withInitFinished(task, observable);
                }
                flowObservable.add(observable);
            }
            // Every task in this group was ignored, so the group finishes right away and the next
            // one starts.
            if (flowObservable.isEmpty()) {
                onAllFinished();
                return false;
            }
        }
        // 追加一个立即发射的占位Observable
        final Observable<FlowStepItem> stub = Observable.just(new FlowStepItem());
        flowObservable.add(stub);
        return true;
    }

    /**
     * 根据task生成对象
     */
    private Observable<FlowStepItem> createObservable(FlowStepItem task) {
        // 耗时操作放在IO线程处理
        return Observable
                .create(new ObservableOnSubscribe<FlowStepItem>() {
                    @Override
                    public void subscribe(ObservableEmitter<FlowStepItem> emitter) throws Exception {
                        // Runs on an IO thread because of the subscribeOn below; the emitter
                        // passed into TaskCallback is what later completes this Observable.
                        RequestClient requestClient = task.getRequestClient();
                        log.logDebug("MCenter_FlowControlHandler", "start:" + task.getTaskId());
                        requestClient.request(context, flowStartTime, flowName, task.getTaskId(), params, new TaskCallback(emitter, task, statusCallback));
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * 创建队列
     */
    private void createQueue() {
        // Drops groups left from an earlier run before regrouping.
        taskQueue.clear();
        log.logErrorAlways("MCenter_FlowControlHandler", "createQueue: mFlowId：" + flowStartTime + " flow: " + flowName);
        List<FlowStepItem> queue = new ArrayList<>();
        int priority = 0;
        for (FlowStepItem task : tasks) {
            if (ignoredTaskIds.contains(task.getTaskId())) {
                log.logErrorAlways("MCenter_FlowControlHandler", "createQueue ignored taskId: " + task.getTaskId());
                continue;
            }
            RequestClient requestClient = task.getRequestClient();
            // Clears any entry keyed by this flow's name from each non-ignored client before the
            // new run.
            requestClient.removeParam(flowName);
            // 优先级不相同时，放入不同的队列
            if (priority != task.getPriority()) {
                if (!queue.isEmpty()) {
                    taskQueue.offer(queue);
                }
                queue = new ArrayList<>();
                priority = task.getPriority();
            }
            // 放入队列
            queue.add(task);
        }
        // 放入最后一个队列
        if (!queue.isEmpty()) {
            taskQueue.offer(queue);
        }
    }

    /**
     * 当前组的task全部执行完成时调用
     */
    private void onZipFinished(Integer value) {
        // The zipped value is ignored; reaching here means every task in the group emitted.
        onAllFinished();
    }

    /**
     * 当前组的task执行出错时结束整个流程并释放资源
     */
    private void onZipError(Throwable throwable) {
        // The listener is told the flow finished even on error, then resources are released off
        // this thread.
        log.logErrorAlways("MCenter_FlowControlHandler", "flow error mFlowId：" + flowStartTime + " flow: " + flowName + " error: " + throwable.getMessage());
        completeListener.onFlowFinished(flowName);
        destroyOnIoThread();
    }

    private void destroyErrorTasks() {
        log.logDebug("MCenter_FlowControlHandler", "destroyCurErrTask");
        synchronized (errorLock) {
            if (errorTasks != null) {
                errorTasks.clear();
            }
        }
    }

    /**
     * 清空列表前的清理
     */
    private void destroyCurTasks() {
        log.logDebug("MCenter_FlowControlHandler", "destroyCurTask");
        synchronized (taskLock) {
            if (curTasks != null) {
                for (FlowStepItem task : curTasks) {
                    RequestClient requestClient = task.getRequestClient();
                    if (requestClient != null) {
                        requestClient.destroy();
                    }
                }
            }
            // Set to null so setParam stops forwarding actions to the destroyed clients.
            curTasks = null;
        }
    }

    /**
     * 在IO线程中释放资源
     */
    private void destroyOnIoThread() {
        // Defers teardown to an IO thread so callers on the main thread or inside a callback do
        // not run it inline.
        Schedulers.io().scheduleDirect(() -> destroyRes());
    }

    /**
     * The queue is cleared and the subscription disposed first, so nothing can start another group
     * while the clients are destroyed.
     */
    private void destroyRes() {
        log.logDebug("MCenter_FlowControlHandler", "destroyRes");
        // 清空任务队列
        taskQueue.clear();
        // 回收观察对象
        disposeSubscription();
        destroyCurTasks();
        destroyErrorTasks();
        context = null;
        params.clear();
        ignoredTaskIds.clear();
    }

    private void disposeSubscription() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * 当前组的task完成时调用
     */
    private void onAllFinished() {
        // Runs on the thread that delivered the zip result and recurses into performQueue for the
        // next group. finishedFlags is reset so each group reports only its own flags.
        log.logDebug("MCenter_FlowControlHandler", "mCurTasks all finished mFlowId: " + flowStartTime);
        destroyCurTasks();
        // 清除标记
        finishedFlags = 0;
        if (taskQueue.size() > 0) {
            /* 执行下一个的队列 */
            performQueue();
        } else {
            /* 通知完成任务 */
            log.logErrorAlways("MCenter_FlowControlHandler", "onInitFinished, taskId:all all time:" + (System.currentTimeMillis() - flowStartTime));
            if (statusCallback != null) {
                // Reports the whole flow as done under the "all" key, with both values set to 0.
                statusCallback.setRange("all", 0, 0);
            }
            completeListener.onFlowFinished(flowName);
        }
    }

    /**
     * The outer subscribeOn makes the subscribe hook run on the Android main thread, while the
     * inner subscribeOn(io) in createObservable still runs the request on IO.
     */
    private Observable<FlowStepItem> withInitStart(FlowStepItem task, Observable<FlowStepItem> observable) {
        log.logDebug("MCenter_FlowControlHandler", "needInitStart: " + task.getTaskId());
        return observable
                .doOnSubscribe(disposable -> onInitStart(task, disposable))
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The disposable is not used; only the task's entry in the status sink is removed.
     */
    private void onInitStart(FlowStepItem task, Disposable disposable) throws Throwable {
        if (statusCallback != null) {
            statusCallback.remove(task.getTaskId());
        }
    }

    /**
     * observeOn moves the task's emission to the main thread before the mapping function runs.
     */
    private Observable<FlowStepItem> withInitFinished(FlowStepItem task, Observable<FlowStepItem> observable) {
        log.logDebug("MCenter_FlowControlHandler", "needInitFinished: " + task.getTaskId());
        return observable
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ResultHandlerFunction(this));
    }

    /**
     * initFinished
     */
    private FlowStepItem onInitFinished(FlowStepItem task) {
        // Flags accumulate across the group by OR, so 0b01 then 0b10 gives 0b11, until
        // onAllFinished resets them.
        finishedFlags |= task.getFlags();
        log.logDebug("MCenter_FlowControlHandler", "onInitFinished: " + task.getTaskId() + " finishedStatus: " + task.getFinishedStatus() + " flags: " + finishedFlags);
        if (statusCallback != null) {
            statusCallback.setRange(task.getTaskId(), task.getFinishedStatus(), finishedFlags);
        }
        log.logDebug("MCenter_FlowControlHandler", "onInitFinished func execute finished: " + task.getTaskId());
        return task;
    }

    /**
     * 获取到Flow的回调
     */
    public MessageCallback getFlowListener() {
        return flowListener;
    }

    /**
     * Flow 完成监听
     */
    public interface FlowFinishListener {
        /**
         * 完成
         */
        void onFlowFinished(String flowName);
    }

    /**
     * Searches the full list, including ignored tasks, and returns the first match or null.
     */
    private @Nullable
    FlowStepItem findTask(@NonNull String taskId) {
        for (FlowStepItem task : tasks) {
            if (TextUtils.equals(taskId, task.getTaskId())) {
                return task;
            }
        }
        return null;
    }

    /**
     * 反馈回调执行的情况
     */
    private class TaskCallback implements RequestClient.RequestCallback {
        /**
         * Completing this emitter is what lets the group's zip move forward.
         */
        private ObservableEmitter<FlowStepItem> emitter;
        private FlowStepItem task;
        /**
         * Taken when the callback is built, right before the request is issued, so costTime covers
         * the whole request.
         */
        private long startTime;
        private AttributeSink callback;

        public TaskCallback(@NonNull ObservableEmitter<FlowStepItem> emitter, @NonNull FlowStepItem task,
                            @NonNull AttributeSink callback) {
            this.emitter = emitter;
            this.task = task;
            this.callback = callback;
            startTime = System.currentTimeMillis();
        }

        @Override
        public void onStatus(int status, boolean isNeedRetry) {
            // A retryable task is added to errorTasks once, because of the contains check. The
            // emitter is not completed here, so the group keeps waiting for this task. The sink
            // update is posted to the main thread.
            log.logDebug("MCenter_FlowControlHandler", "onError: " + task.getTaskId() + " errCode: " + status + " isNeedRetry: " + isNeedRetry);
            if (isNeedRetry) {
                synchronized (errorLock) {
                    if (errorTasks != null && !errorTasks.contains(task)) {
                        errorTasks.add(task);
                        log.logDebug("MCenter_FlowControlHandler", "add error task: " + task.getTaskId());
                    }
                }
            }
            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                if (callback != null) {
                    callback.setIntValue(task.getTaskId(), status);
                }
                log.logDebug("MCenter_FlowControlHandler", "onError: " + task.getTaskId());
            });
        }

        @Override
        public void onData(@NonNull String name, @NonNull Object data) {
            // Writes into the shared map, so any request made later in this run receives the
            // value.
            params.put(name, data);
        }

        @Override
        public void onComplete(int flags) {
            // Cost and status are set before onNext, so everything downstream sees them on the
            // emitted task.
            task.setCostTime(System.currentTimeMillis() - startTime);
            task.setFinishedStatus(flags);
            log.logDebug("MCenter_FlowControlHandler", "onComplete: " + task.getTaskId() + ", priority: " + task.getPriority() + ", Time: " + task.getCostTime());
            emitter.onNext(task);
            emitter.onComplete();
        }

        @Override
        public void onWarning(String taskId) {
            // The ignore takes effect for groups not yet built in this run and for any later run.
            if (!ignoredTaskIds.contains(taskId)) {
                ignoredTaskIds.add(taskId);
            }
        }

        @Override
        public void onProgress(int status) {
            // Abort path: the listener hears that the flow finished and the whole handler is torn
            // down. The emitter is never signalled; destroyRes disposes the zip instead.
            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                if (callback != null) {
                    callback.setState(status);
                }
                log.logDebug("MCenter_FlowControlHandler", "onAbort: " + task.getTaskId());
            });
            // 终止时结束整个流程并释放资源
            completeListener.onFlowFinished(flowName);
            destroyOnIoThread();
        }

        @Override
        public void onHeader(String key, Object value) {
            // Forwards the key and value to the status sink on the main thread.
            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                if (callback != null) {
                    callback.setValue(key, value);
                }
                log.logDebug("MCenter_FlowControlHandler", "onExecuteAction: " + task.getTaskId());
            });
        }
    }
}
