/*
 * Bridges the system accessibility service to a guide-task service. In onServiceConnected, an
 * AccessibilityGuideService is looked up through ServiceRouter and bound to this service.
 * Accessibility events, key events and configuration changes are forwarded to it; before
 * connection, or if the lookup returns null, they are dropped. At creation the service installs
 * itself as the process default uncaught exception handler. On destroy or a crash,
 * releaseTaskService tears down the task service, and on a crash the previous handler is then
 * called.
 */
package com.huawei.mycenter.guidetaskkit.service;

import android.accessibilityservice.AccessibilityService;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;

import com.huawei.mycenter.router.ServiceRouter;

import unnamed.AccessibilityGuideService;
import unnamed.MyCenterLog;

/**
 * 无障碍服务，将事件转发给引导任务服务处理
 */
public class MyAccessibilityService extends AccessibilityService implements Thread.UncaughtExceptionHandler {
    private AccessibilityGuideService taskService;

    private Thread.UncaughtExceptionHandler defaultExceptionHandler;

    /**
     * Nulling the field after destroy turns a second call into a no-op, for example a crash after
     * onDestroy, and stops later events from reaching a destroyed service.
     */
    private void releaseTaskService() {
        if (taskService != null) {
            taskService.destroy();
            taskService = null;
        }
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (taskService != null) {
            taskService.onAccessibilityEvent(event);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (taskService != null) {
            taskService.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The previous handler is saved before replacing it so it can be chained; if it was null,
        // an uncaught exception is only logged and the task service is released.
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void onDestroy() {
        MyCenterLog.debug("MyAccessibilityService", "onDestroy");
        releaseTaskService();
        super.onDestroy();
    }

    @Override
    public void onInterrupt() {
        MyCenterLog.debug("MyAccessibilityService", "onInterrupt");
    }

    @Override
    protected boolean onKeyEvent(KeyEvent event) {
        MyCenterLog.debug("MyAccessibilityService", "keyCode: " + KeyEvent.keyCodeToString(event.getKeyCode()));
        if (taskService != null) {
            taskService.onKeyEvent(event);
        }
        // Whatever the task service does is ignored for the return value: the base implementation
        // alone decides whether the key is consumed.
        return super.onKeyEvent(event);
    }

    @Override
    protected void onServiceConnected() {
        MyCenterLog.debug("MyAccessibilityService", "onServiceConnected");
        super.onServiceConnected();
        // Looked up under the key "guideTaskService" and cast to AccessibilityGuideService; a null
        // result leaves every forwarding method inert.
        taskService = (AccessibilityGuideService) ServiceRouter.getService(AccessibilityGuideService.class,
                "guideTaskService");
        if (taskService != null) {
            taskService.bindService(this);
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // Logs only the exception class, not its message or stack.
        MyCenterLog.info("MyAccessibilityService", "uncaughtException, thread: " + t + ", e: " + e.getClass());
        releaseTaskService();
        if (defaultExceptionHandler != null) {
            defaultExceptionHandler.uncaughtException(t, e);
        }
    }
}
