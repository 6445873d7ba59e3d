/*
 * Runs posted runnables and messages on one background HandlerThread that the constructor starts.
 * Messages go to whatever processor is set when they are delivered. If the thread yields no
 * Looper, the worker is marked broken, and every later operation except the processor accessors
 * logs an error and returns early; the post methods then return a no-op Cancelable. clean clears
 * pending work, the name and the processor so the thread can be reused, while destroy quits its
 * looper.
 */
package com.huawei.hvi.ability.util.concurrent;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.huawei.hvi.ability.component.log.Logger;

/**
 * {@link WorkerThread}的工作者，真正实现了工作的线程的功能。
 */
class WorkerThreadImpl {
    private static final String TAG = "WorkerThreadImpl";
    private static final String DEFAULT_NAME = "anonymous-worker";
    private final Object lock = new Object();
    /**
     * Carries the default name until setName is called; clean restores it, and isValid compares
     * against the current name.
     */
    private final HandlerThread handlerThread = new HandlerThread(DEFAULT_NAME);
    private final Handler msgHandler;
    /**
     * True when no looper was obtained. msgHandler is then null, which is why each method that
     * uses it checks this first.
     */
    private final boolean breakdown;

    private volatile WorkerThread.IMessageProcessor messageProcessor;

    WorkerThreadImpl() {
        // The thread must be started before getLooper, which waits for the looper and returns null
        // if the thread is not alive.
        handlerThread.start();
        Looper handleLooper = handlerThread.getLooper();
        if (handleLooper == null) {
            Logger.e(TAG, "handleThread can not get looper");
            breakdown = true;
            msgHandler = null;
        } else {
            breakdown = false;
            msgHandler = new Handler(handleLooper){
                @Override
                public void handleMessage(Message msg) {
                    // The volatile field is read once, so the null check and the call use the same
                    // processor even if clean clears it at the same time.
                    WorkerThread.IMessageProcessor localMessageProcessor = messageProcessor;
                    if (localMessageProcessor != null) {
                        localMessageProcessor.onMessage(msg);
                    } else {
                        Logger.w(TAG, "not set message processor");
                    }
                }
            };

        }
    }

    /**
     * 清理工作。
     * 将撤销所有尚未发送的任务（Handler、Message），刷新名称，消息处理器也会被清空。
     */
    void clean() {
        if (breakdown) {
            Logger.e(TAG, "breakdown, can not clean");
            return;
        }

        handlerThread.setName(DEFAULT_NAME);
        // A null token removes every pending runnable and message on this handler.
        msgHandler.removeCallbacksAndMessages(null);
        messageProcessor = null;
    }

    /**
     * 结束工作者线程。
     */
    void destroy() {
        if (breakdown) {
            Logger.e(TAG, "breakdown, can not destroy");
            return;
        }

        // Quitting drops pending work and ends the thread; the worker has no way to restart it.
        handlerThread.quit();
    }

    boolean isSetMessageProcessor() {
        return messageProcessor != null;
    }

    /**
     * 当前工作者线程名称比较。
     * @param name 名字比较的内容
     * @return 是否与当前工作者线程的名字相等
     */
    boolean isValid(String name) {
        if (breakdown) {
            Logger.e(TAG, "breakdown, not valid");
            return false;
        }

        synchronized (lock) {
            // Taken under the same lock as setName so the comparison does not interleave with a
            // rename.
            return handlerThread.getName().equals(name);
        }
    }

    /**
     * 提交任务到此工作者线程。
     * @param runnable 将被执行的任务
     * @return 可用于撤销此任务的Cancelable
     */
    Cancelable post(Runnable runnable) {
        if (breakdown) {
            Logger.e(TAG, "breakdown, can not post");
            return EmptyCancelable.get();
        }

        // The same wrapped instance is both posted and given to PostCancelable, so a cancel
        // targets exactly what was queued.
        Runnable transferRunnable = AutoReleaseRunnable.transfer(LifecycleRunnable.transfer(runnable));
        msgHandler.post(transferRunnable);
        return PostCancelable.from(msgHandler, transferRunnable);
    }

    /**
     * See {@link #post(Runnable)}。
     * @param runnable    将被执行的任务
     * @param delayMillis 延迟时间
     */
    Cancelable postDelayed(Runnable runnable, long delayMillis) {
        if (breakdown) {
            Logger.e(TAG, "breakdown, can not post delay");
            return EmptyCancelable.get();
        }

        Runnable transferRunnable = AutoReleaseRunnable.transfer(LifecycleRunnable.transfer(runnable));
        // The delay counts from now in milliseconds before the wrapped runnable runs on the worker
        // thread.
        msgHandler.postDelayed(transferRunnable, delayMillis);
        return PostCancelable.from(msgHandler, transferRunnable);
    }

    void removeMessages(int what) {
        if (breakdown) {
            Logger.e(TAG, "breakdown, can not remove message");
            return;
        }

        // Removes pending messages with this what code; a message already being handled still
        // finishes.
        msgHandler.removeMessages(what);
    }

    void sendMessage(Message msg) {
        if (breakdown) {
            Logger.e(TAG, "breakdown, can not send message");
            return;
        }

        // The processor is chosen when the message is delivered, not when it is sent, so a
        // processor set in between receives it.
        msgHandler.sendMessage(msg);
    }

    void sendMessageDelayed(Message msg, long delayMillis) {
        if (breakdown) {
            Logger.e(TAG, "breakdown, can not send message delay");
            return;
        }

        msgHandler.sendMessageDelayed(msg, delayMillis);
    }

    void setMessageProcessor(WorkerThread.IMessageProcessor mp) {
        // May be null, and it is not guarded by the breakdown flag. Messages delivered while it is
        // null are only logged.
        messageProcessor = mp;
    }

    /**
     * 设置工作者的名称。此方法不影响先前所提交的任务。
     * @param name 名字
     */
    void setName(String name) {
        if (breakdown) {
            Logger.e(TAG, "breakdown, can not set name");
            return;
        }

        synchronized (lock) {
            // Renaming does not affect tasks already queued; it only changes what isValid matches
            // from now on.
            handlerThread.setName(name);
        }
    }
}
