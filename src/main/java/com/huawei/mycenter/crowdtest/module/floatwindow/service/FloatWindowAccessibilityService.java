/*
 * Polls the active window every 500 ms, instead of reacting to accessibility events, and asks
 * FloatWindowManager whether the floating window should stay for the foreground package.
 * Connecting starts the polling; disableService turns the service off, stops polling and destroys
 * the FloatWindowManager instance. The service also installs itself as the default uncaught
 * exception handler, so a crash disables it before the error goes to any previous handler. A
 * static code records the last step reached.
 */
package com.huawei.mycenter.crowdtest.module.floatwindow.service;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.accessibilityservice.AccessibilityService;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;

import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.floatwindow.window.FloatWindowManager;

import java.util.concurrent.TimeUnit;

import unnamed.MyCenterLog;

public class FloatWindowAccessibilityService extends AccessibilityService implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "FloatWindowAccessibilityService";

    /**
     * 上一个默认的异常处理器.
     */
    private Thread.UncaughtExceptionHandler defaultExceptionHandler;

    /**
     * The active polling subscription; null or disposed means no polling, which lets
     * startShouldShowCheck run again.
     */
    private Disposable shouldShowCheckDisposable;

    /**
     * 服务的执行状态
     */
    private static int serviceState;

    /**
     * 空置的次数
     */
    private int idleCheckCount = 0;

    /**
     * State codes set in this class: 1 created, 2 connected, 10/11 check said show/not show, 111
     * the active window is the floating window itself, 112 no package name, 113 no root node, 114
     * polling error, 115 uncaught exception, -1 disabled, -2 destroyed.
     */
    public static int getServiceState() {
        return serviceState;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MyCenterLog.q(TAG, "onCreate...");
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Replaces the process-wide handler; the previous one is kept so that uncaughtException
        // can still forward to it.
        Thread.setDefaultUncaughtExceptionHandler(this);
        serviceState = 1;
    }

    @Override
    public void onDestroy() {
        MyCenterLog.q(TAG, "onDestroy...");
        super.onDestroy();
        stopShouldShowCheck();
        serviceState = -2;
    }

    @Override
    public void onInterrupt() {
        MyCenterLog.q(TAG, "onInterrupt...");
    }

    @Override
    protected void onServiceConnected() {
        MyCenterLog.q(TAG, "onServiceConnected...");
        startShouldShowCheck();
        super.onServiceConnected();
        serviceState = 2;
    }

    /**
     * Map step of the polling chain; the tick count is unused. RxJava 3 rejects null from map, so
     * with no active window a non-null object is returned instead, which onShouldShowResult
     * records as 113.
     */
    private Object getRootInActiveWindowOrEmpty(Long time) throws Throwable {
        Object rootInActiveWindow = getRootInActiveWindow();
        if (rootInActiveWindow == null) {
            MyCenterLog.q(TAG, "shouldShowFloatWindowCheck, getRootInActiveWindow is null");
            return Observable.empty();
        }

        return rootInActiveWindow;
    }

    private void onShouldShowResult(Object result) throws Throwable {
        if (!(result instanceof AccessibilityNodeInfo)) {
            serviceState = 113;
        } else {
            AccessibilityNodeInfo nodeInfo = (AccessibilityNodeInfo) result;
            if (TextUtils.equals(nodeInfo.getViewIdResourceName(),
                    getResources().getResourceName(R.id.mc_crowd_test_float_window))) {
                serviceState = 111;
                return;
            }
            CharSequence packageName = nodeInfo.getPackageName();
            if (packageName != null) {
                int checkResult = FloatWindowManager.getInstance().checkShouldShow(packageName);
                if (checkResult == -1) {
                    MyCenterLog.q(TAG, "startShouldShowCheck not need checkShouldShow");
                    disableService();
                    idleCheckCount = 0;
                } else if (checkResult == 1) {
                    serviceState = 10;
                    idleCheckCount = 0;
                    return;
                } else {
                    serviceState = 11;
                }
            } else {
                serviceState = 112;
            }
        }
        // Counts consecutive idle ticks; only a show result (10), which resets the count, and the
        // floating-window case (111) skip this. At 500 ms a tick, 7200 ticks is 3600 s. After a -1
        // check the reset counter ends at 1.
        if (++idleCheckCount > 7200) {
            MyCenterLog.f(TAG, "You have not performed crowdtesting for a long time(" + 3600 + "s). Disable the " +
                    "crowdtesting service.");
            disableService();
            idleCheckCount = 0;
        }
    }

    /**
     * An error ends the interval subscription, so polling stops; 114 is written after
     * disableService so that it overrides the -1.
     */
    private void onShouldShowError(Throwable throwable) throws Throwable {
        MyCenterLog.f(TAG, "startShouldShowCheck error: " + throwable.getMessage());
        disableService();
        serviceState = 114;
    }

    private void startShouldShowCheck() {
        // This guard keeps a repeated call from starting a second interval.
        if (shouldShowCheckDisposable == null || shouldShowCheckDisposable.isDisposed()) {
            shouldShowCheckDisposable = Observable.interval(500L, TimeUnit.MILLISECONDS)
                    .map(this::getRootInActiveWindowOrEmpty)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onShouldShowResult, this::onShouldShowError);
        }
    }

    private void stopShouldShowCheck() {
        MyCenterLog.q(TAG, "stopShouldShowCheck...");
        if (shouldShowCheckDisposable != null && !shouldShowCheckDisposable.isDisposed()) {
            shouldShowCheckDisposable.dispose();
            // Clearing the field lets a later startShouldShowCheck create a fresh subscription.
            shouldShowCheckDisposable = null;
        }
    }

    @Override
    public ComponentName startService(Intent service) {
        MyCenterLog.a(TAG, "startService...");
        return super.startService(service);
    }

    @Override
    public void uncaughtException(@NonNull Thread thread, Throwable e) {
        MyCenterLog.f(TAG, "uncaughtException, thread: " + thread + ", e: " + e.getClass());
        disableService();
        if (defaultExceptionHandler != null) {
            defaultExceptionHandler.uncaughtException(thread, e);
        }
        // Set after disableService, so 115 rather than -1 is the final state.
        serviceState = 115;
    }

    private void disableService() {
        try {
            // disableSelf can throw a RuntimeException; it is caught so the cleanup below still
            // runs.
            super.disableSelf();
            MyCenterLog.q(TAG, "disableSelf...");
        } catch (RuntimeException runtimeException) {
            MyCenterLog.f(TAG, "onDisableSelf, RuntimeException:" + runtimeException.getMessage());
        }
        stopShouldShowCheck();
        FloatWindowManager.getInstance().destroy();
        serviceState = -1;
    }
}
