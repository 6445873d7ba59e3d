package unnamed;

import com.huawei.mycenter.router.service.ServiceRegistrar;

public class ServiceRegistry3 {
    /**
     * Both services are registered under "Application"; only the second passes true as the last
     * argument.
     */
    public static void registerServices() {
        ServiceRegistrar.register("Application",
                ProtocolService.class, "IProtocolService",
                ProtocolRouterService.class, false);
        ServiceRegistrar.register("Application",
                ProtocolStatusProvider.class, "agreementService",
                ProtocolServiceImpl.class, true);
    }
}
