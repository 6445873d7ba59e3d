package com.huawei.android.feature.install.localinstall;

/*
 * Stand-in for the system extension SDK (FeatureLocalInstallManager), which no registry serves: only the members that this app calls.
 */
public class FeatureLocalInstallManager {
    private com.huawei.android.feature.install.localinstall.FeatureLocalInstallManager installModules;

    public FeatureLocalInstallManager(android.content.Context p0) {
    }

    public FeatureLocalInstallManager(Object p0) {
    }

    public static boolean contains(String p0) {
        return false;
    }

    public com.huawei.android.feature.install.localinstall.FeatureLocalInstallManager getInstallModules() {
        return installModules;
    }

    public Object startInstallBackup(com.huawei.android.feature.install.InstallRequest p0, Object p1) {
        return null;
    }
}
