package com.huawei.hvi.ability.component.install;

/*
 * Stand-in for the video foundation SDK (InstallReceiver), which no registry serves: only the members that this app calls.
 */

public class InstallReceiver {
    private static com.huawei.hvi.ability.component.install.InstallReceiver sInstance;

    public static void register(String p0, com.huawei.hvi.ability.component.install.InstallListener p1) {
    }

    public static int isRegistered() {
        return 0;
    }

    public static void unregister() {
    }

    public static com.huawei.hvi.ability.component.install.InstallReceiver getInstance() {
        if (sInstance == null) {
            sInstance = new InstallReceiver();
        }
        return sInstance;
    }
}
