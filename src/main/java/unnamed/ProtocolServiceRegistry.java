/*
 * Registers two services in the router's service table under "Application": ProtocolService backed
 * by ProtocolRouterService, and ProtocolStatusProvider backed by ProtocolServiceImpl.
 */
package unnamed;

import com.huawei.mycenter.router.service.ServiceTable;

public class ProtocolServiceRegistry {
    public static void registerServices() {
        ServiceTable.register("Application",
                ProtocolService.class, "IProtocolService",
                ProtocolRouterService.class, false);
        ServiceTable.register("Application",
                ProtocolStatusProvider.class, "agreementService",
                ProtocolServiceImpl.class, true);
    }
}
