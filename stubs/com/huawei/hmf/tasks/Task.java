package com.huawei.hmf.tasks;

/*
 * Stand-in for the vendor service framework's asynchronous Task, which no registry serves: the result of
 * a kit call that ends once, with a result or an exception. Listeners added before or after the end are
 * called on the main thread. The stand-ins of this build end their tasks through setResult and
 * setException.
 */

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final List<Runnable> waiting = new ArrayList<>();

    private boolean complete;

    private T result;

    private Exception exception;

    /** A task that has already ended with this result. */
    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.setResult(result);
        return task;
    }

    /** A task that has already failed with this exception. */
    public static <T> Task<T> forException(Exception exception) {
        Task<T> task = new Task<>();
        task.setException(exception);
        return task;
    }

    public void setResult(T value) {
        finish(value, null);
    }

    public void setException(Exception error) {
        finish(null, error);
    }

    private void finish(T value, Exception error) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            result = value;
            exception = error;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable runnable : toRun) {
            MAIN.post(runnable);
        }
    }

    private void whenDone(Runnable runnable) {
        synchronized (this) {
            if (!complete) {
                waiting.add(runnable);
                return;
            }
        }
        MAIN.post(runnable);
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        whenDone(() -> {
            if (isSuccessful()) {
                listener.onSuccess(getResult());
            }
        });
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        whenDone(() -> {
            if (!isSuccessful()) {
                listener.onFailure(getException());
            }
        });
        return this;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        whenDone(() -> listener.onComplete(this));
        return this;
    }

    /** Hears a task's result. */
    public interface OnSuccessListener<T> {
        void onSuccess(T result);
    }

    /** Hears a task's failure. */
    public interface OnFailureListener {
        void onFailure(Exception exception);
    }

    /** Hears a task's end. */
    public interface OnCompleteListener<T> {
        void onComplete(Task<T> task);
    }
}
