package unnamed;

import com.huawei.mycenter.router.ServiceRouter;

import java.util.List;

/**
 * Static reads of the client configuration, through the ClientCfgDataApi service registered as
 * "ClientCfgService". Before that service is registered every read gives its default.
 */
public final class ClientCfgProvider {
    private ClientCfgProvider() {
    }

    private static ClientCfgDataApi service() {
        return ServiceRouter.getService(ClientCfgDataApi.class, "ClientCfgService");
    }

    public static int getInt(String key, int defaultValue) {
        ClientCfgDataApi service = service();
        return service == null ? defaultValue : service.getClientCfgData(key, defaultValue);
    }

    public static int getIntConfig(String key, int defaultValue) {
        return getInt(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        ClientCfgDataApi service = service();
        return service == null ? defaultValue : service.getClientCfgBool(key, defaultValue);
    }

    public static <T> List<T> getList(String key, List<T> defaultValue, Class<T> cls) {
        ClientCfgDataApi service = service();
        return service == null ? defaultValue : service.getClientCfgListData(key, defaultValue, cls);
    }

    /**
     * The address of the area map file that the client configuration names.
     */
    public static String getConfigUrl() {
        ClientCfgDataApi service = service();
        return service == null ? "" : service.getAreaMapUrl();
    }

    public static String getGuideStyleFileUrl() {
        ClientCfgDataApi service = service();
        return service == null ? "" : service.getGuideStyleFileUrl();
    }

    public static String getGuideStyleFileUrls() {
        ClientCfgDataApi service = service();
        return service == null ? "" : service.getGuideStyleFileUrls();
    }
}
