package unnamed;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Blocking helpers for task results; both await methods throw when called on the main thread.
 */
public class TaskUtils {
    public static com.huawei.hmf.tasks.a.h helper = new com.huawei.hmf.tasks.a.h();

    /**
     * An already complete task returns at once. Otherwise the call blocks until the success or
     * failure listener releases the waiter.
     */
    public static <TResult> TResult await(com.huawei.hmf.tasks.Task<TResult> listenableTask) throws ExecutionException, InterruptedException {
        com.huawei.hmf.tasks.a.h taskHelper = helper;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("await must not be called on the UI thread");
        }
        if (!listenableTask.isComplete()) {
            // Block until the task reports success or failure
            com.huawei.hmf.tasks.a.h.b waiter = new com.huawei.hmf.tasks.a.h.b<>();
            // Only this task implementation is accepted; any other com.huawei.hmf.tasks.Task throws
            // ClassCastException.
            com.huawei.hmf.tasks.a.f task = (com.huawei.hmf.tasks.a.f) listenableTask;
            task.addOnSuccessListener(ExecutorHolder.immediate(), waiter);
            task.addOnFailureListener(waiter);
            waiter.a.await();
        }
        return taskHelper.b(listenableTask);
    }

    /**
     * Same as await, but throws TimeoutException if the task has not finished within the given
     * time.
     */
    public static <TResult> TResult awaitWithTimeout(com.huawei.hmf.tasks.Task<TResult> listenableTask, long j, TimeUnit timeUnit) throws ExecutionException, InterruptedException, TimeoutException {
        com.huawei.hmf.tasks.a.h taskHelper = helper;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("await must not be called on the UI thread");
        }
        if (!listenableTask.isComplete()) {
            com.huawei.hmf.tasks.a.h.b waiter = new com.huawei.hmf.tasks.a.h.b<>();
            com.huawei.hmf.tasks.a.f task = (com.huawei.hmf.tasks.a.f) listenableTask;
            task.addOnSuccessListener(ExecutorHolder.immediate(), waiter);
            task.addOnFailureListener(waiter);
            if (!waiter.a.await(j, timeUnit)) {
                throw new TimeoutException("Timed out waiting for Task");
            }
        }
        return taskHelper.b(listenableTask);
    }

    /**
     * Runs the callable on ExecutorHolder.background().
     */
    public static <TResult> com.huawei.hmf.tasks.Task<TResult> callAsync(Callable<TResult> callable) {
        return helper.a(ExecutorHolder.background(), callable);
    }

    /**
     * Runs the callable on the caller's executor.
     */
    public static <TResult> com.huawei.hmf.tasks.Task<TResult> callOnExecutor(Executor executor, Callable<TResult> callable) {
        return helper.a(executor, callable);
    }
}
