/*
 * Holds three executors in one static instance. The task executor service and the background
 * executor come from an external factory. DirectExecutor runs each command on the calling thread
 * before execute returns, with no queueing.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Shared executors for tasks.
 */
public final class TaskExecutors {
    public static final TaskExecutors INSTANCE = new TaskExecutors();

    public TaskExecutors() {
        mTaskExecutorService = com.huawei.hmf.tasks.a.a.a();
        mDirectExecutor = new DirectExecutor();
        mBackgroundExecutor = com.huawei.hmf.tasks.a.a.b();
    }

    public final ExecutorService mTaskExecutorService;
    public final Executor mDirectExecutor;
    public final Executor mBackgroundExecutor;

    public static ExecutorService getTaskExecutorService() {
        return INSTANCE.mTaskExecutorService;
    }

    public static Executor getDirectExecutor() {
        return INSTANCE.mDirectExecutor;
    }

    public static Executor getBackgroundExecutor() {
        return INSTANCE.mBackgroundExecutor;
    }

    public static final class DirectExecutor implements Executor {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    }
}
