package unnamed;

import com.huawei.mycenter.router.service.RouterService2;

public class ServiceRegistry3 {
    /**
     * Both services are registered under "Application"; only the second passes true as the last
     * argument.
     */
    public static void registerServices() {
        RouterService2.register("Application",
                ProtocolService.class, "IProtocolService",
                ProtocolRouterService.class, false);
        RouterService2.register("Application",
                ProtocolStatusProvider.class, "agreementService",
                ProtocolServiceImpl.class, true);
    }
}
