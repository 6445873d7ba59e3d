package com.huawei.hms.kitinstall;

import android.content.Context;

import com.huawei.hms.kitinstall.internal.IKitInstallTask;
import com.huawei.hms.kitinstall.internal.KitInstallTask;

import java.util.List;

/**
 * Installs kit packages through HMS Core and reports to the given callback.
 */
public class KitInstallManager {
    private final IKitInstallTask task;

    public KitInstallManager(Context context, KitInstallCallBack callBack) {
        task = new KitInstallTask(context, callBack);
    }

    /**
     * Installs the kit packages at the given paths and has HMS Core check them.
     *
     * @param kitApkPaths the package files
     */
    public void installKit(List<String> kitApkPaths) {
        task.installAndValidKits(kitApkPaths);
    }

    /**
     * Asks HMS Core for every installed kit; the answer reaches the callback.
     */
    public void queryAllKit() {
        task.queryAllKit();
    }
}
