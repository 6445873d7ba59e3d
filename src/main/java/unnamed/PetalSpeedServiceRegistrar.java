/*
 * Registers PetalSpeedService in the router's ServiceTable under the key "IPetalSpeedService",
 * passing "Application", SpeedTestLauncher.class and true as the remaining arguments.
 */
package unnamed;

import com.huawei.mycenter.petalspeed.PetalSpeedService;
import com.huawei.mycenter.router.service.ServiceTable;

/**
 * 路由服务注册
 */
public class PetalSpeedServiceRegistrar {
    /**
     * 服务注册
     */
    public static void registerPetalSpeedService() {
        ServiceTable.register("Application", SpeedTestLauncher.class,
                "IPetalSpeedService", PetalSpeedService.class, true);
    }
}
