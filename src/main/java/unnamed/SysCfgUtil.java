package unnamed;

import com.huawei.mycenter.router.ServiceRouter;

/**
 * Static shortcuts to the "sysCfgService" obtained from ServiceRouter on every call.
 */
public class SysCfgUtil {

    /**
     * get the url array for a key
     *
     * @param key key
     * @return urls
     */
    public static String[] getUrls(String key) {
        // This method, getCheckDemoApkNames, isSupport and hasInited call the service without a
        // null check, so they assume it is registered.
        return ((SysCfgService) ServiceRouter.getService(
                SysCfgService.class, "sysCfgService")).getUrlArray(key);
    }

    /**
     * get check demo apk name
     *
     * @return String
     */
    public static String getCheckDemoApkNames() {
        return ((SysCfgService) ServiceRouter.getService(SysCfgService.class, "sysCfgService")).getCheckDemoApksName();
    }

    /**
     * check is support
     *
     * @param moduleName    String
     * @return 是否支持
     */
    public static boolean isSupport(String moduleName) {
        return ((SysCfgService) ServiceRouter.getService(
                SysCfgService.class, "sysCfgService")).isSupport(moduleName);
    }

    /**
     * isSupportArea, false when the service is missing
     *
     * @return true/false
     */
    public static boolean isSupportArea() {
        // Only this method handles a missing service, and it returns false in that case.
        SysCfgService service = (SysCfgService) ServiceRouter.getService(SysCfgService.class,"sysCfgService");
        if (service != null) {
            return service.isSupportArea();
        }
        return false;
    }

    /**
     * hasInited
     *
     * @return is inited
     */
    public static boolean hasInited() {
        return ((SysCfgService) ServiceRouter.getService(
                SysCfgService.class, "sysCfgService")).hasInited();
    }
}
