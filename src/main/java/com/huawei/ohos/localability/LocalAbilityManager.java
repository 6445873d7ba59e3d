package com.huawei.ohos.localability;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import com.huawei.ohos.localability.base.BundleInfo;
import com.huawei.ohos.localability.base.BundleManager;
import com.huawei.ohos.localability.base.IInstallerCallback;
import com.huawei.ohos.localability.base.InstallParam;

import java.util.ArrayList;
import java.util.Optional;

/**
 * Provides interfaces to install and query bundles.
 */
public class LocalAbilityManager {
    /**
     * Constructor
     */
    public LocalAbilityManager() {
    }

    /**
     * Install the input bundle.
     *
     * @param context the context
     * @param hapFilePaths the list of input bundle's paths
     * @param installParam install param
     * @param listener the callback to process result
     * @return the result reported by the install call
     */
    public static boolean installBundle(Context context, ArrayList<String> hapFilePaths, InstallParam installParam, IInstallerCallback listener) {
        // Every method in this class forwards its arguments unchanged to the single
        // LocalAbilityManagerImpl instance. No validation, copying or caching is done in this
        // layer. The result and the listener callbacks come from that instance.
        return com.huawei.ohos.localability.base.LocalAbilityManagerImpl.INSTANCE.installBundle(context, hapFilePaths, installParam, listener);
    }

    /**
     * Check whether the input bundle is installed
     *
     * @param bundleName the bundle's name
     * @return true if the bundle is installed, else false
     */
    public static boolean isInstalled(String bundleName) {
        return com.huawei.ohos.localability.base.LocalAbilityManagerImpl.INSTANCE.isInstalled(bundleName);
    }

    /**
     * Get the sdk supported version range
     *
     * @param bundleName the bundle's name
     * @return the sdk supported version range
     */
    public static Pair<Integer, Integer> getSdkVersionRange(String bundleName) {
        // The pair is returned exactly as the implementation builds it. Its order and bounds are
        // not checked here.
        return com.huawei.ohos.localability.base.LocalAbilityManagerImpl.INSTANCE.getSdkVersionRange(bundleName);
    }

    /**
     * Get the bundle path
     * @return the bundle path
     */
    public static String getBundlePath() {
        return com.huawei.ohos.localability.base.LocalAbilityManagerImpl.INSTANCE.getBundlePath();
    }

    /**
     * Get the intent of the bundle.
     * @param bundleName the bundle's name
     * @return the intent of the bundle
     */
    public static Intent getAbilityIntent(String bundleName) {
        return com.huawei.ohos.localability.base.LocalAbilityManagerImpl.INSTANCE.getAbilityIntent(bundleName);
    }

    /**
     * Get bundle manager
     * @return the instance of bundle manager
     */
    public static BundleManager getBundleManager() {
        // Each call asks the implementation again. Nothing is kept here.
        return com.huawei.ohos.localability.base.LocalAbilityManagerImpl.INSTANCE.getBundleManager();
    }


    /**
     * Get the bundle information
     *
     * @param bundleName the name of the bundle
     * @param flags the bundle flags
     *
     * @return the bundle information of the bundle
     */
    public static Optional<BundleInfo> getBundleInfo(String bundleName, int flags) {
        // The flags pass through unchanged, and the Optional is handed back as is.
        return com.huawei.ohos.localability.base.LocalAbilityManagerImpl.INSTANCE.getBundleInfo(bundleName, flags);
    }
}
