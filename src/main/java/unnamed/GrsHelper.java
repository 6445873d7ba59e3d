package unnamed;

import androidx.annotation.Nullable;

import com.huawei.mycenter.router.ServiceRouter;

/**
 * Static front for the router's "grsService". Every method looks the service up again on each call
 * and returns a fixed fallback when it is absent.
 */
public class GrsHelper {
    /**
     * 异步获取服务地址
     *
     * @param serviceNameKey 服务id
     * @param urlKey 服务接口
     * @param callback 获取服务地址回调
     */
    public static void asyncGetGrsUrl(String serviceNameKey, String urlKey, GrsUrlQueryCallback callback) {
        // With no service registered nothing runs and callback is never called, so callers
        // must not wait on it.
        GrsService grsService = ServiceRouter.getService(GrsService.class, "grsService");
        if (grsService != null) {
            grsService.ayncGetGrsUrl(serviceNameKey, urlKey, callback);
        }
    }

    public static String getIssueCountryCode() {
        GrsService grsService = ServiceRouter.getService(GrsService.class, "grsService");
        if (grsService != null) {
            return grsService.getIssueCountryCode();
        }
        // Fallback value when the service is absent.
        return "UNKNOWN";
    }

    /**
     * 获取ServiceConst
     *
     * @param id id
     * @return ServiceConst
     */
    public static String getServiceConst(int id) {
        GrsService grsService = ServiceRouter.getService(GrsService.class, "grsService");
        if (grsService != null) {
            return grsService.getMyCenterServiceConst(id);
        }
        // Empty string, not null, when the service is absent.
        return "";
    }

    /**
     * 初始化grs
     *
     * @param path 参数
     */
    public static void initGrs(String path) {
        GrsService grsService = ServiceRouter.getService(GrsService.class, "grsService");
        if (grsService != null) {
            grsService.initGrs(path);
        }
    }

    /**
     * 当前地区是否位于欧洲
     * @return 当前地区是否位于欧洲
     */
    public static boolean isEurope() {
        GrsService grsService = ServiceRouter.getService(GrsService.class, "grsService");
        if (grsService != null) {
            return grsService.isEurope();
        }
        // Without the service this answers true, so callers take the Europe path by default.
        return true;
    }

    /**
     * 同步获取服务地址
     *
     * @param appName   服务id
     * @param serviceName     服务接口
     * @return 服务地址
     */
    @Nullable
    public static String getSyncGrsUrl(String appName, String serviceName) {
        GrsService grsService = ServiceRouter.getService(GrsService.class, "grsService");
        if (grsService != null) {

            return grsService.synGetGrsUrl(appName, serviceName);
        }
        // Null when the service is absent; callers must check.
        return null;
    }

    /**
     * 同步获取服务地址
     *
     * @param appName   服务id
     * @param serviceName     服务接口
     * @param uri   用于获取服务地址的标志
     * @return 服务地址
     */
    @Nullable
    public static String getSyncGrsUrlWithParam(String appName, String serviceName, String uri) {
        GrsService grsService = ServiceRouter.getService(GrsService.class, "grsService");
        if (grsService != null) {
            // Same lookup as getSyncGrsUrl, routed through the three-argument overload that also
            // takes uri.
            return grsService.synGetGrsUrl(appName, serviceName, uri);
        }
        return null;
    }
}
