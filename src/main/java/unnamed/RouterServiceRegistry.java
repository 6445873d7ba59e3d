/*
 * Registers MedalServiceImpl under the name IMedalService for MedalProvider in the router's
 * service table.
 */
package unnamed;

import com.huawei.mycenter.router.service.ServiceTable;

/**
 * 部件的路由服务注册
 *
 */
public class RouterServiceRegistry {
    /**
     * 注册服务
     */
    public static void registerServices() {
        ServiceTable.register("Application", MedalProvider.class, "IMedalService", MedalServiceImpl.class, false);
    }
}
