/*
 * Base Application that, when created, marks the app as launching in the startup helper and stamps
 * the shared analytics event builder with type code 10 and the current time. Both happen before
 * the framework's own onCreate runs. It also keeps an initialized flag that callers set and read.
 * The message, activity start and stop, and exit hooks are empty, so subclasses can override them.
 */
package com.huawei.mycenter.commonkit.base;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.huawei.mycenter.analyticskit.manager.AnalyticsManager;

import unnamed.AppStartupHelper;

/**
 * 基类Appliction
 *
 */
public class BaseApplication extends Application {
    private boolean initialized = false;

    /**
     * Built in the constructor, so it is never null. getAnalyticsBuilder returns this same
     * instance, so every caller sees the values recordLaunch stored.
     */
    private AnalyticsManager.AnalyticsEventBuilder analyticsBuilder;

    public BaseApplication() {
        analyticsBuilder = new AnalyticsManager.AnalyticsEventBuilder();
    }

    private void recordLaunch() {
        analyticsBuilder.setType(10);
        analyticsBuilder.setTimestamp(System.currentTimeMillis());
    }

    /**
     * 展示toast等相关信息调用这个方法即可
     */
    public void showMessage(@Nullable @StringRes Integer msgId, @Nullable Integer duration) {
    }

    /**
     * 设置是否init
     */
    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    /**
     * 是否初始化
     */
    public boolean isInitialized() {
        return initialized;
    }

    /**
     * 获取埋点事件构建器
     */
    public AnalyticsManager.AnalyticsEventBuilder getAnalyticsBuilder() {
        return analyticsBuilder;
    }

    /**
     * 页面退到后台的时候调用退到后台
     */
    public void onActivityStop(Activity storeInfoActivity) {

    }

    /**
     * 在主界面调用app退出
     */
    public void onAppExit() {
    }

    /**
     * 页面开始时候调用
     */
    public void onActivityStart(Activity baseActivity) {

    }

    @Override
    public void onCreate() {
        // The launching flag and launch stamp are set before super.onCreate, so they are already
        // in place while the base onCreate runs.
        AppStartupHelper.getInstance().setAppLaunching(true);
        recordLaunch();
        super.onCreate();
    }
}
