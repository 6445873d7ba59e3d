/*
 * Registers, under the Application group, three service interfaces with their implementation
 * classes and key names, e.g. SysCfgService under sysCfgService backed by SysCfgManager.
 */
package unnamed;

import com.huawei.mycenter.router.service.ServiceTable;

/**
 * 服务注册器
 * <p>
 *  负责模块间通信的服务注册
 * </p>
 *
 */
public class ServiceRouteRegistrar {

    public static void registerServices() {
        ServiceTable.register("Application", ClientCfgDataApi.class, "ClientCfgService", ClientCfgService.class, true);
        ServiceTable.register("Application", HomeCfgCacheService.class, "IHomeCfgCacheService", HomeCfgCacheManager.class, true);
        ServiceTable.register("Application", SysCfgService.class, "sysCfgService", SysCfgManager.class, true);
    }
}
