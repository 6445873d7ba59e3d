package unnamed;

import com.huawei.mycenter.router.service.RouterService2;

/**
 * 服务注册器
 * <p>
 *  负责模块间通信的服务注册
 * </p>
 *
 */
public class ServiceRouteRegistrar {

    /**
     * Each entry links an API interface and a service name to its implementing class, all under
     * "Application".
     */
    public static void registerServices() {
        RouterService2.register("Application", ClientCfgDataApi.class, "ClientCfgService", ClientCfgService.class, true);
        RouterService2.register("Application", HomeCfgCacheService.class, "IHomeCfgCacheService", HomeCfgCacheManager.class, true);
        RouterService2.register("Application", SysCfgService.class, "sysCfgService", SysCfgManager.class, true);
    }
}
