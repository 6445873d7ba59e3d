package com.huawei.mycenter.appinit.api;

import android.content.res.Configuration;

import java.util.List;

import unnamed.AppInitItem;

/**
 * Hands the application's lifecycle to each init entry of this process, in list order.
 */
public class AppInitProcessor {
    private final List<AppInitItem> items;

    public AppInitProcessor(List<AppInitItem> items) {
        this.items = items;
    }

    private boolean runsHere(AppInitItem item) {
        if (item.owner == null) {
            return false;
        }
        return AppInitApiUtils.isMainProcess() ? item.isMainProcess() : item.isOtherProcess();
    }

    public void dispatchOnCreate() {
        for (AppInitItem item : items) {
            if (runsHere(item)) {
                long start = System.currentTimeMillis();
                item.owner.onCreate();
                item.durationMs = System.currentTimeMillis() - start;
            }
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        for (AppInitItem item : items) {
            if (runsHere(item)) {
                item.owner.onConfigurationChanged(newConfig);
            }
        }
    }

    public void onLowMemory() {
        for (AppInitItem item : items) {
            if (runsHere(item)) {
                item.owner.onLowMemory();
            }
        }
    }

    public void onTerminate() {
        for (AppInitItem item : items) {
            if (runsHere(item)) {
                item.owner.onStop();
            }
        }
    }

    public void onTrimMemory(int level) {
        for (AppInitItem item : items) {
            if (runsHere(item)) {
                item.owner.onTrimMemory(level);
            }
        }
    }
}
