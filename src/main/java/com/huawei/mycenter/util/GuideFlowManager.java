/*
 * Starts the guide page MainActivity for a caller and collects result callbacks until notifyResult
 * delivers one result to all of them. startJumpToGuide stores the jump target and extras, which
 * the guide reads back through getJumpUri and getJumpExtras. It then picks a launch mode for
 * MainActivity and registers the callback, which marks a flow as running. notifyResult ends the
 * flow. The public instance methods are synchronized, so the stored target and the callback list
 * change under one lock.
 */
package com.huawei.mycenter.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.common.ActivityTracker;
import com.huawei.mycenter.common.util.JumpUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyCenterLog;

/**
 * 引导流程控制类
 */
public class GuideFlowManager {
    private static final byte[] syncLock = new byte[0];
    private static final String TAG = "GuideFlowManager";
    private static volatile GuideFlowManager sInstance;
    /**
     * Starts empty with its resulted flag true, so the first startJumpToGuide counts as no flow
     * running.
     */
    private ResultCallbackList callbacks = new ResultCallbackList();

    private Uri jumpUri;
    private Bundle jumpExtras;

    //单例模式，创建实例对象
    public static GuideFlowManager getInstance() {
        if (sInstance == null) {
            synchronized (syncLock) {
                if (sInstance == null) {
                    sInstance = new GuideFlowManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 启动引导的MainActivity
     *
     * @param activity   当前页面
     * @param asLauncher 是否以启动器入口方式拉起
     */
    private void jumpToGuide(@NonNull Activity activity, boolean asLauncher) {
        MyCenterLog.info(TAG, "jumpToGuide");
        Intent intent = new Intent();
        intent.setClassName(activity, "com.huawei.mycenter.module.main.view.MainActivity");
        // Launcher category, main action and these flags make the intent start like a launcher
        // entry. This mode is used when a flow is pending or MainActivity is already tracked. The
        // extra below is added in both modes.
        if (asLauncher) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setAction(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        }
        intent.putExtra("jumpGuideSource", "thirdInvoke");
        JumpUtil.jumpInternal(activity, intent);
    }

    /**
     * 获取跳转携带的参数
     *
     * @return 跳转参数
     */
    public synchronized Bundle getJumpExtras() {
        return jumpExtras;
    }

    /**
     * 获取跳转的Uri
     *
     * @return 跳转地址
     */
    public synchronized Uri getJumpUri() {
        return jumpUri;
    }

    /**
     * 通知结果
     *
     * @param result 结果
     */
    public synchronized void notifyResult(int result) {
        // Callbacks run while this object's lock is held.
        callbacks.dispatchResult(result);
    }

    /**
     * 拉起引导
     *
     * @param activity activity
     * @param uri      跳转地址
     * @param extras   跳转地址意图携带参数
     * @param callback 引导结果回调
     */
    public synchronized void startJumpToGuide(@NonNull Activity activity,
                                              @Nullable Uri uri,
                                              @Nullable Bundle extras,
                                              ResultCallback callback) {
        MyCenterLog.info(TAG, "startJumpToGuide");
        // Overwrites the previous target even while an earlier flow is running, so the guide reads
        // the newest uri and extras.
        this.jumpUri = uri;
        this.jumpExtras = extras;
        // A plain launch happens only when no flow is waiting for a result and ActivityTracker has
        // no MainActivity. Every other case uses the launcher form.
        if (callbacks.isResulted()
            && !ActivityTracker.getInstance().containsActivityNamed("com.huawei.mycenter.module.main.view.MainActivity")) {
            MyCenterLog.info(TAG, "startJumpToGuide, isOnResulted, start guide flow. jumpToGuide");
            jumpToGuide(activity, false);
        } else {
            jumpToGuide(activity, true);
            MyCenterLog.info(TAG, "startJumpToGuide, has doing guide flow in backend. bringGuideToFront");
        }
        // Registered after the launch, even when callback is null, since addCallback marks the
        // flow pending either way.
        callbacks.addCallback(callback);
    }

    /**
     * 引导流程结果回调集合
     */
    private static class ResultCallbackList {
        private List<ResultCallback> callbacks = new ArrayList<>(1);

        private volatile boolean resulted = true;

        /**
         * 添加结果回调
         *
         * @param callback 结果回调
         */
        void addCallback(@Nullable ResultCallback callback) {
            MyCenterLog.debug(TAG, "LoginFlowResultCallback, addCallback");
            if (null != callback) {
                callbacks.add(callback);
            }
            // Set even for a null callback, so the next startJumpToGuide takes the launcher path
            // until dispatchResult runs.
            resulted = false;
        }

        /**
         * 分发通知结果
         *
         * @param result 结果
         */
        void dispatchResult(int result) {
            resulted = true;
            MyCenterLog.info(TAG, "GuideFlowResultCallback, size: " + callbacks.size() + " result: " + result);
            // Each callback is removed before it is invoked, so each one receives at most one
            // result. A callback added during dispatch is drained by this same loop.
            while (!callbacks.isEmpty()) {
                ResultCallback callback = callbacks.remove(0);
                callback.onResult(result);
            }
        }

        /**
         * 是否已返回结果
         *
         * @return boolean
         */
        boolean isResulted() {
            return resulted;
        }
    }

    /**
     * 引导结果回调
     */
    public interface ResultCallback {
        /**
         * 结果回调
         *
         * @param result 引导结果
         */
        void onResult(int result);
    }
}
