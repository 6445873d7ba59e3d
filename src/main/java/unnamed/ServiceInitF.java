package unnamed;

import com.huawei.mycenter.router.service.RouterService2;

/**
 * Generated service table: the preset APK info.
 */
public class ServiceInitF {
    public static void init() {
        RouterService2.register("Application", ApkPresetInfoProvider.class, "ApkPresetInfoProvider",
                ApkPresetInfoManager.class, true);
    }
}
