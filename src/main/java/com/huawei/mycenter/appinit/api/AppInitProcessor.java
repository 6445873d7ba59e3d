package com.huawei.mycenter.appinit.api;

import android.content.res.Configuration;

import java.util.List;

import unnamed.LogEntry2;

/**
 * Hands the application's lifecycle to each init entry of this process, in list order.
 */
public class AppInitProcessor {
    private final List<LogEntry2> items;

    public AppInitProcessor(List<LogEntry2> items) {
        this.items = items;
    }

    private boolean runsHere(LogEntry2 item) {
        if (item.owner == null) {
            return false;
        }
        return AppInitApiUtils.isMainProcess() ? item.isMainProcess() : item.isOtherProcess();
    }

    public void dispatchOnCreate() {
        for (LogEntry2 item : items) {
            if (runsHere(item)) {
                long start = System.currentTimeMillis();
                item.owner.onCreate();
                item.durationMs = System.currentTimeMillis() - start;
            }
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        for (LogEntry2 item : items) {
            if (runsHere(item)) {
                item.owner.onConfigurationChanged(newConfig);
            }
        }
    }

    public void onLowMemory() {
        for (LogEntry2 item : items) {
            if (runsHere(item)) {
                item.owner.onLowMemory();
            }
        }
    }

    public void onTerminate() {
        for (LogEntry2 item : items) {
            if (runsHere(item)) {
                item.owner.onStop();
            }
        }
    }

    public void onTrimMemory(int level) {
        for (LogEntry2 item : items) {
            if (runsHere(item)) {
                item.owner.onTrimMemory(level);
            }
        }
    }
}
