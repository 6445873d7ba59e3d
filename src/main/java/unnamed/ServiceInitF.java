package unnamed;

import com.huawei.mycenter.router.service.ServiceTable;

/**
 * Generated service table: the preset APK info.
 */
public class ServiceInitF {
    public static void init() {
        ServiceTable.register("Application", ApkPresetInfoProvider.class, "ApkPresetInfoProvider",
                ApkPresetInfoManager.class, true);
    }
}
