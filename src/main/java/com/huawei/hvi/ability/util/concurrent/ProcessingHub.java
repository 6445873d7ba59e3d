package com.huawei.hvi.ability.util.concurrent;

import com.huawei.hvi.ability.component.log.Logger;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * async task execution class.<br/>
 * When task starts, register condition. When one condition execution completes, matchCondition is called.
 * When all the conditions are met, the task is executed.
 */
public abstract class ProcessingHub<ContextType> {
    private static final String TAG = "ProcessingHub";

    private final ConcurrentLinkedQueue<TaskWrapper> taskWrappers = new ConcurrentLinkedQueue<>();

    /**
     * The context is created once, while ProcessingHub's fields initialize, so a subclass's
     * onInstantiateContext runs before that subclass's own fields are set.
     */
    private final ConditionTask<ContextType> conditionTask = new ConditionTask< ContextType >() {
        @Override
        protected void onExecute(ContextType context) {
            // Runs on whichever worker thread called the last notifyTaskFinish, while
            // ConditionTask's lock is held.
            onProcess(conditionTask.getHubContext());
        }

        @Override
        protected ContextType onInstantiateContext() {
            return ProcessingHub.this.onInstantiateContext();
        }
    };

    /**
     * Callback after all tasks are executed
     *
     * @param context Context
     */
    protected abstract void onProcess(ContextType context);

    /**
     * instantiate Context
     *
     * @return context
     */
    protected abstract ContextType onInstantiateContext();

    /**
     * start to process tasks.
     */
    public void start() {
        // submit is marked @MainThread, so start should be called there. An AsyncTask runs only
        // once, so a task cannot be submitted again after a start.
        for (TaskWrapper taskWrapper : taskWrappers) {
            Logger.i(TAG, "start to execute task:" + ((AsyncTaskBaseForHub) taskWrapper.hub).taskId);
            taskWrapper.hub.submit(taskWrapper.args);
        }
        // The queue is emptied so a later start submits only tasks added since.
        taskWrappers.clear();
    }

    /**
     * add task into hub.
     *
     * @param asyncTask singe async-task which must be implemented {@link AsyncTaskBaseForHub}
     * @param params    task parameters
     * @return hub
     */
    public ProcessingHub submitTask(AsyncTaskBaseForHub<ContextType> asyncTask, Object... params) {
        TaskWrapper task = TaskWrapper.wrap(asyncTask, params);
        taskWrappers.add(task);
        // The condition is registered at add time, so all tasks should be added before start.
        // Otherwise an early finish can empty the list and run onProcess before later tasks exist.
        conditionTask.registerCondition(String.valueOf(asyncTask.taskId));
        return this;
    }

    /**
     * finish for task.
     *
     * @param taskId task id
     */
    private void taskFinished(int taskId) {
        // Ids come from a counter shared by all hubs, so names never collide across hubs.
        conditionTask.matchCondition(String.valueOf(taskId));
    }

    private static class TaskWrapper<ContextType> {
        /**
         * AsyncTaskBaseForHub
         */
        AsyncTaskBaseForHub<ContextType> hub;

        /**
         * params for task.
         */
        Object[] args;

        static <ContextType> TaskWrapper wrap(AsyncTaskBaseForHub<ContextType> hub, Object... args) {
            TaskWrapper<ContextType> task = new TaskWrapper<>();
            task.hub = hub;
            task.args = args;
            return task;
        }
    }

    /**
     * Base class for all tasks executed in a ProcessingHub. <br/>
     * A task calls notifyTaskFinish when it is done, so that the hub can match its condition.
     */
    public abstract static class AsyncTaskBaseForHub<ContextType> extends AsyncTaskBase<Object, Object, Object> {
        /**
         * atomic counter for taskId.
         */
        private static final AtomicInteger TASK_INDEX = new AtomicInteger(1);

        /**
         * Condition queue
         */
        private final ProcessingHub<ContextType> taskHub;

        /**
         * task index
         */
        private final int taskId;

        /**
         * taskId starts at 1 and is unique per process. onProcess waits until every added task
         * calls notifyTaskFinish; returning from onExecute does not count.
         */
        public AsyncTaskBaseForHub(ProcessingHub<ContextType> hub) {
            this.taskHub = hub;
            taskId = TASK_INDEX.getAndIncrement();
        }

        protected ContextType getHubContext() {
            return taskHub.conditionTask.getHubContext();
        }

        /**
         * notify the hub that task got finished.
         */
        protected void notifyTaskFinish() {
            // Must be called exactly once per task. A missing call means onProcess never runs.
            Logger.i(TAG, "Task finished:" + taskId);
            taskHub.taskFinished(taskId);
        }
    }
}
