package com.huawei.mycenter.logic.server;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The older screens' server session (view/activity/BaseActivity registers each screen as it comes to the front):
 * holds the screen in front, without keeping it alive.
 */
public class ServerSessionManager {
    private static final ServerSessionManager INSTANCE = new ServerSessionManager();

    private WeakReference<Activity> current = new WeakReference<>(null);

    public static ServerSessionManager getInstance() {
        return INSTANCE;
    }

    public void register(Activity activity) {
        current = new WeakReference<>(activity);
    }
}
