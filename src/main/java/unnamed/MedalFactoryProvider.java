package unnamed;

import com.huawei.mycenter.router.ServiceRouter;

/**
 * Hands out the medal module's provider, registered under "IMedalService" (null while none is).
 */
public final class MedalFactoryProvider {
    private MedalFactoryProvider() {
    }

    public static MedalProvider getProvider() {
        return ServiceRouter.getService(MedalProvider.class, "IMedalService");
    }
}
