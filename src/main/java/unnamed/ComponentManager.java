package unnamed;

import com.huawei.mycenter.router.ServiceRouter;

/**
 * Hands out the protocol component, the service that the router holds under "IProtocolService"
 * (null while none is registered).
 */
public final class ComponentManager {
    private ComponentManager() {
    }

    public static ProtocolService getProtocolService() {
        return ServiceRouter.getService(ProtocolService.class, "IProtocolService");
    }
}
