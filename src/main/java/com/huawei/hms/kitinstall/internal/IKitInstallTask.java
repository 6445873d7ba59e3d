package com.huawei.hms.kitinstall.internal;

import java.util.List;
import java.util.Map;

/**
 * The kit install operations; each one reports its outcome through the task's KitInstallCallBack.
 */
public interface IKitInstallTask {
    void doInstallKits(List<String> kitApkPaths);

    void doValidKits(Map<String, Integer> kitNameAndVersions);

    void installAndValidKits(List<String> kitApkPaths);

    void isKitInstalled(String moduleName, int moduleVersion);

    void queryAllKit();

    void setInnerHms();
}
