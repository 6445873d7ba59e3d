package com.huawei.hvi.ability.component.install;

/*
 * Stand-in for the video foundation SDK's install watcher, which no registry serves: waits for the
 * framework's package-added broadcast of one package and tells its listener.
 */

import android.app.ActivityThread;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

public final class InstallReceiver extends BroadcastReceiver {
    private static final InstallReceiver INSTANCE = new InstallReceiver();

    private String packageName;

    private InstallListener listener;

    private boolean registered;

    private InstallReceiver() {
    }

    public static InstallReceiver getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String packageName, InstallListener listener) {
        this.packageName = packageName;
        this.listener = listener;
        if (!registered) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
            filter.addDataScheme("package");
            ActivityThread.currentApplication().registerReceiver(this, filter);
            registered = true;
        }
    }

    public synchronized boolean isRegistered() {
        return registered;
    }

    public synchronized void unregister() {
        if (registered) {
            ActivityThread.currentApplication().unregisterReceiver(this);
            registered = false;
        }
        listener = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        InstallListener target;
        synchronized (this) {
            if (data == null || !data.getSchemeSpecificPart().equals(packageName)) {
                return;
            }
            target = listener;
        }
        if (target != null) {
            target.onInstallSuccess();
        }
    }
}
