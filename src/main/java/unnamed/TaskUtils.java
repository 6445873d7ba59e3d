/*
 * Bridges asynchronous Task objects and blocking code. Callers off the main thread can wait for a
 * task, with or without a time limit, and get either its result or its failure as an
 * ExecutionException. callAsync and callOnExecutor go the other way: they run a Callable on an
 * executor and expose its outcome as a Task.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class TaskUtils {
    /**
     * A cached pool creates threads on demand and reuses idle ones, so background calls do not
     * queue behind a fixed thread count.
     */
    private static final Executor BACKGROUND = Executors.newCachedThreadPool();

    public static <TResult> TResult await(com.huawei.hmf.tasks.Task<TResult> listenableTask) throws ExecutionException, InterruptedException {
        // Blocking the main looper thread would freeze the UI, so waiting is refused there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("await must not be called on the UI thread");
        }
        // A task that is already complete skips the latch; otherwise the completion listener
        // counts the latch down once.
        if (!listenableTask.isComplete()) {
            // Block until the task reports success or failure
            CountDownLatch waiter = new CountDownLatch(1);
            listenableTask.addOnCompleteListener(task -> waiter.countDown());
            waiter.await();
        }
        return resultOf(listenableTask);
    }

    public static <TResult> TResult awaitWithTimeout(com.huawei.hmf.tasks.Task<TResult> listenableTask, long j, TimeUnit timeUnit) throws ExecutionException, InterruptedException, TimeoutException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("await must not be called on the UI thread");
        }
        if (!listenableTask.isComplete()) {
            CountDownLatch waiter = new CountDownLatch(1);
            listenableTask.addOnCompleteListener(task -> waiter.countDown());
            // await returns false when the time runs out before the listener fires, and that
            // becomes a TimeoutException.
            if (!waiter.await(j, timeUnit)) {
                throw new TimeoutException("Timed out waiting for Task");
            }
        }
        return resultOf(listenableTask);
    }

    /**
     * The result of a finished task, or its failure wrapped in an ExecutionException.
     */
    private static <TResult> TResult resultOf(com.huawei.hmf.tasks.Task<TResult> task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw new ExecutionException(task.getException());
    }

    /**
     * Runs the callable on a background thread.
     */
    public static <TResult> com.huawei.hmf.tasks.Task<TResult> callAsync(Callable<TResult> callable) {
        return callOnExecutor(BACKGROUND, callable);
    }

    public static <TResult> com.huawei.hmf.tasks.Task<TResult> callOnExecutor(Executor executor, Callable<TResult> callable) {
        com.huawei.hmf.tasks.Task<TResult> task = new com.huawei.hmf.tasks.Task<>();
        // Any Exception thrown by the callable fails the task instead of escaping into the
        // executor thread; Errors are not caught.
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        // Returned at once, before the callable finishes; callers wait with await or attach
        // listeners.
        return task;
    }
}
