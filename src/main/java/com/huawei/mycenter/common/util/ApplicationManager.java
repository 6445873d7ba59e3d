/*
 * Holds the one application object for the process and hands out a Context that depends on whether
 * the user has unlocked the device. Until unlock is seen, getApplicationContext returns a
 * device-protected storage context, created once and cached. Once unlock is seen, a flag latches
 * true and the normal application context is returned from then on. initContext must run first,
 * because getApplicationContext throws while no application is stored. runOnUserUnlocked uses the
 * same check to run a task at once, or to poll every 200 ms on the main thread until the user
 * unlocks.
 */
package com.huawei.mycenter.common.util;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.mycenter.router.annotation.RouterProvider;
import com.huawei.mycenter.router.annotation.RouterService;
import com.huawei.mycenter.util.AppUtil;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import unnamed.ContextProvider;
import unnamed.MyCenterLog;

@RouterService
public final class ApplicationManager implements ContextProvider {
    private static final String TAG = "ApplicationManager";

    /**
     * Created eagerly when the class loads, so getInstance needs no locking and returns the same
     * object on every call.
     */
    private static ApplicationManager instance = new ApplicationManager();

    /**
     * Set by the first initContext call that passes a non-null application; later calls leave it
     * unchanged.
     */
    private BaseApplication mBaseApplication;

    /**
     * Handed out only while the user is locked; reset to null when unlock is first detected.
     */
    private Context mDeviceProtectedStorageContext = null;

    /**
     * Latches: once true it is never reset, so AppUtil is no longer queried after that.
     */
    private boolean isUserUnlocked = false;

    private ApplicationManager() {
        //构造函数
    }

    @RouterProvider
    public static ApplicationManager getInstance() {
        return instance;
    }

    @NonNull
    public BaseApplication getApplication() {
        return mBaseApplication;
    }

    @NonNull
    @Override
    public Context getApplicationContext() {
        // Throws NullPointerException with this message when initContext has not yet stored an
        // application.
        Objects.requireNonNull(mBaseApplication, "the context is null");
        if (isUserUnlocked) {
            return mBaseApplication.getApplicationContext();
        } else {
            // While the flag is false, every call queries the unlock state again, so the first
            // call after unlock switches to the normal context.
            isUserUnlocked = AppUtil.isUserUnlocked(mBaseApplication);
            if (isUserUnlocked) {
                MyCenterLog.logWarning(TAG, "user unLocked");
                // The device-protected context is no longer handed out, so the cached one is
                // dropped.
                mDeviceProtectedStorageContext = null;
                return mBaseApplication.getApplicationContext();
            } else {
                MyCenterLog.logWarning(TAG, "user locked, return createDeviceProtectedStorageContext");
                if (mDeviceProtectedStorageContext == null) {
                    // Created lazily and reused by every call made while the user is still locked.
                    mDeviceProtectedStorageContext = mBaseApplication.createDeviceProtectedStorageContext();
                }
                return mDeviceProtectedStorageContext;
            }
        }
    }

    public void initContext(BaseApplication context) {
        // Only the first non-null application is kept; a repeat call just logs a notice, and a
        // null argument logs an error and leaves the field unset.
        if (mBaseApplication == null) {
            if (context != null) {
                mBaseApplication = context;
            } else {
                MyCenterLog.logError(TAG, "initBackGround applicationContext init failed! context==null", false);
            }
        } else {
            MyCenterLog.logNotice(TAG, "initBackGround applicationContext init not null!", false);
        }
    }

    /**
     * @return user是否解锁
     */
    private boolean isUserUnlocked() {
        // When the flag is false, getApplicationContext is called, and that call may itself set
        // the flag; its result counts as unlocked when it is not device-protected storage.
        return isUserUnlocked || !getApplicationContext().isDeviceProtectedStorage();
    }

    /**
     * @param tag      需要执行的线程标记
     * @param iRunable 需要执行的线程
     *                 <p>
     *                 在user解锁之后来执行对应的线程任务
     */
    public void runOnUserUnlocked(final String tag, final Runnable iRunable) {
        // When already unlocked, the task runs synchronously on the calling thread.
        if (isUserUnlocked()) {
            MyCenterLog.logDebug(TAG, tag + ", runOnUserUnlocked userUnlocked run");
            iRunable.run();
        } else {
            // Otherwise it polls every 200 ms and observes on the main thread, so a deferred task
            // runs on the main thread rather than on the caller's thread.
            Observable.interval(200L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        private Disposable disposable;

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept so that onNext can stop the interval once the task has run.
                            disposable = d;
                        }

                        @Override
                        public void onNext(Long aLong) {
                            boolean userUnlocked = isUserUnlocked();
                            MyCenterLog.logDebug(TAG, tag + ", runOnUserUnlocked onNext, userUnlocked: " + userUnlocked);
                            if (userUnlocked) {
                                if (disposable != null) {
                                    // Disposing before running stops further ticks, so each call
                                    // runs its task at most once.
                                    disposable.dispose();
                                }
                                iRunable.run();
                            }
                        }

                        @Override
                        public void onComplete() {
                            // No need for coding
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error in the stream is only logged, and the task is not run.
                            MyCenterLog.logWarning(TAG, tag + ", runOnUserUnlocked onError: " + e.getMessage());
                        }
                    });
        }
    }

}
