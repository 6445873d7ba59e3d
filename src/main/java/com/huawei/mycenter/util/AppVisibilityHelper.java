/*
 * Stores the moment the app went to the background and, when the app returns, closes web pages
 * that were left open for too long. recordAppToBackground writes the current time under
 * "key_app_to_background". handleAppToForeground reads that value, resets it to 0 and, if more
 * than twelve hours have passed, finishes the web-type activities at the top of the
 * ActivityTracker list. clearBackgroundTime removes the key, so a later foreground call finds 0
 * and does nothing. The single instance holds no fields of its own; all state sits in that one
 * preference key.
 */
package com.huawei.mycenter.util;

import android.app.Activity;

import com.huawei.mycenter.common.ActivityTracker;
import com.huawei.mycenter.module.webview.view.ThirdPartyActivity;
import com.huawei.mycenter.module.webview.view.VendorWebActivity;
import com.huawei.mycenter.module.webview.view.WebViewActivity;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.MyCenterLog;
import unnamed.PreferenceManager;

/**
 * 记录app去到后台的时间
 *
 */
public class AppVisibilityHelper {
    private static final String TAG = AppVisibilityHelper.class.getSimpleName();

    private static final byte[] lock = new byte[0];

    private static volatile AppVisibilityHelper instance = null;

    private AppVisibilityHelper() {
    }

    /**
     * 获取单例实例。
     *
     * @return {@link AppVisibilityHelper} 的单例实例
     */
    public static AppVisibilityHelper getInstance() {
        // Double-checked locking. The volatile field lets this unlocked check see only a fully
        // built instance. The second check under the lock stops two threads that both saw null
        // from creating two instances.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppVisibilityHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 清除后台时间
     */
    public void clearBackgroundTime() {
        PreferenceManager.getInstance().remove("key_app_to_background");
    }

    /**
     * 将应用程序设置为到后台
     */
    public void recordAppToBackground() {
        MyCenterLog.info(TAG, "setApp2Background, app to background.");
        PreferenceManager.getInstance().putLongSync("key_app_to_background", System.currentTimeMillis());
    }

    /**
     * 处理应用程序的前台状态
     */
    public void handleAppToForeground() {
        long currentTimeMillis = PreferenceManager.getInstance().getLong(
                "key_app_to_background", 0L);
        // A missing key or a stored 0 means no background moment was recorded, so nothing is
        // closed.
        if (currentTimeMillis <= 0) {
            return;
        }
        // The value is reset before the elapsed-time test, so each recorded background moment is
        // acted on at most once.
        PreferenceManager.getInstance().putLongSync("key_app_to_background", 0L);
        MyCenterLog.debug(TAG, "setApp2Foreground, clear time.");
        // 后台超过12小时
        if (System.currentTimeMillis() - currentTimeMillis > 43200000L) {
            MyCenterLog.info(TAG, "setApp2Foreground, app to background > 12h, so close web activity.");
            // The loop walks from the last index down and stops at the first entry that is not one
            // of the three web activity types. Only the run of web pages on top is finished. A
            // cleared reference yields null, which fails every instanceof test and so also ends
            // the loop.
            CopyOnWriteArrayList<WeakReference<Activity>> activityRefs = ActivityTracker.getInstance().getActivityRefs();
            // 从栈顶倒序遍历 activityRefs 中的每个 activityRef
            for (int i = activityRefs.size() - 1; i >= 0; i--) {
                WeakReference<Activity> activityRef = activityRefs.get(i);
                if (activityRef == null) {
                    continue;
                }
                Activity checkActivity = activityRef.get();
                // 如果当前的 Activity 不属于 WebViewActivity、VendorWebActivity、ThirdPartyActivity中的任何一个，则直接返回
                if (!(checkActivity instanceof WebViewActivity) && !(checkActivity instanceof VendorWebActivity)
                    && !(checkActivity instanceof ThirdPartyActivity)) {
                    return;
                }
                MyCenterLog.info(TAG, "setApp2Foreground, finish activity:" + checkActivity);
                checkActivity.finish();
            }
        }
    }
}
