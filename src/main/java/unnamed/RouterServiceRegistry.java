package unnamed;

import com.huawei.mycenter.router.service.RouterService2;

/**
 * 部件的路由服务注册
 *
 */
public class RouterServiceRegistry {
    /**
     * 注册服务
     */
    public static void registerServices() {
        // Registers MedalServiceImpl as "IMedalService" for MedalProvider.
        RouterService2.register("Application", MedalProvider.class, "IMedalService", MedalServiceImpl.class, false);
    }
}
