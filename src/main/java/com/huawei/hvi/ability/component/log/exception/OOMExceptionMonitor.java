/*
 * Recognises crashes caused by an OutOfMemoryError and chooses extra diagnostics for them.
 * canHandle and doHandle both search the cause chain for that error. When its message mentions
 * pthread_create, the report gets the names of all live threads; otherwise it gets
 * ActivityMonitor's list of destroyed activities still in memory.
 */
package com.huawei.hvi.ability.component.log.exception;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

/**
 * OOM异常的监视器
 *
 */
public class OOMExceptionMonitor implements IExceptionMonitor {
    private static final String TAG = "OOMExceptionMonitor";

    private static final String PTHREAD_CREATE = "pthread_create";

    private static final int MAX_DEPTH = 10;

    private String getDestroyedActivity() {
        return ActivityMonitor.getDestroyedActivity();
    }

    @Nullable
    private OutOfMemoryError getOOMError(Throwable obj) {
        int depth = MAX_DEPTH;
        Throwable throwable = obj;
        while (throwable != null && depth > 0) {
            if (throwable instanceof OutOfMemoryError) {
                return (OutOfMemoryError) throwable;
            }
            throwable = throwable.getCause();
            depth--;
        }
        return null;
    }

    /**
     * Takes a snapshot of live threads from getAllStackTraces and joins their names with commas,
     * with no leading or trailing separator.
     */
    private String getThreads() {
        Set<Thread> set = Thread.getAllStackTraces().keySet();
        StringBuilder builder = new StringBuilder();
        boolean isFirst = true;
        for (Thread thread : set) {
            if (thread != null) {
                if (!isFirst) {
                    builder.append(",");
                }
                builder.append(thread.getName());
                isFirst = false;
            }
        }
        return builder.toString();
    }

    @Override
    public boolean canHandle(@NonNull Throwable throwable) {
        return getOOMError(throwable) != null;
    }

    @Override
    public String doHandle(@NonNull Throwable throwable) {
        OutOfMemoryError oom = getOOMError(throwable);
        if (oom != null) {
            String message = oom.getMessage();
            // An out-of-memory message naming pthread_create comes from failing to start a native
            // thread, so the thread list is reported. Any other message, or a null one, reports
            // destroyed activities instead.
            if (message != null && message.contains(PTHREAD_CREATE)) {
                return getThreads();
            }
        }
        return getDestroyedActivity();
    }

    @Override
    public String getName() {
        return "OOMExceptionMonitor";
    }
}
