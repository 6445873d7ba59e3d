package com.huawei.mycenter.appinit.api;

import android.app.Application;
import android.content.res.Configuration;

import unnamed.AppLifecycleCallbacks;

/**
 * AppLifecycleCallbacks Simple Implementation
 * 简化 AppLifecycleCallbacks 的使用
 */
public abstract class SimpleAppInit implements AppLifecycleCallbacks {
    /**
     * 帮助获取实际的Application.
     */
    protected Application application;
    /**
     * tag 目前用定值
     */
    protected final String tag;

    /**
     * The application is captured once, at construction. An instance built before
     * AppInitManager.init keeps null.
     */
    public SimpleAppInit() {
        this.application = AppInitManager.getInstance().getApplication();
        AppInitManager.getInstance().getInitialized();
        this.tag = "SimpleAppInit";
    }

    /**
     * Runs {@link #execute} when the entry is enabled.
     */
    @Override
    public void onCreate() {
        if (isEnabled()) {
            execute();
        }
    }

    /**
     * Whether the entry's work runs at start.
     */
    public boolean isEnabled() {
        return true;
    }

    /**
     * The entry's work at start.
     */
    public void execute() {}

    @Override
    public void onStart() {}

    @Override
    public void onStop() {}

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {}

    @Override
    public void onTrimMemory(int level) {}

    @Override
    public void onLowMemory() {}

}
