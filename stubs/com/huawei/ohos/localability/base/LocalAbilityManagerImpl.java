package com.huawei.ohos.localability.base;

/*
 * Stand-in for the local ability runtime (HarmonyOS bundles on the phone), which no registry serves; the
 * runtime is part of the device and is not rebuilt. This device has no such runtime: no bundle is
 * installed, and an install ends at once with status 1.
 */

import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Optional;

public final class LocalAbilityManagerImpl {
    public static final LocalAbilityManagerImpl INSTANCE = new LocalAbilityManagerImpl();

    private static final int STATUS_UNSUPPORTED = 1;

    private final BundleManager bundleManager = new BundleManager();

    private LocalAbilityManagerImpl() {
    }

    public boolean installBundle(Context context, ArrayList<String> hapFilePaths, InstallParam installParam,
        IInstallerCallback listener) {
        if (listener != null) {
            listener.onFinished(STATUS_UNSUPPORTED, "no local ability runtime on this device");
        }
        return false;
    }

    public boolean isInstalled(String bundleName) {
        return false;
    }

    /** The SDK versions that the bundle supports, or null for a bundle that is not installed. */
    public Pair<Integer, Integer> getSdkVersionRange(String bundleName) {
        return null;
    }

    public String getBundlePath() {
        return "";
    }

    /** The intent that starts the bundle's main ability, or null for a bundle that is not installed. */
    public Intent getAbilityIntent(String bundleName) {
        return null;
    }

    public BundleManager getBundleManager() {
        return bundleManager;
    }

    public Optional<BundleInfo> getBundleInfo(String bundleName, int flags) {
        return Optional.empty();
    }
}
