package unnamed;

import com.huawei.mycenter.router.service.RouterService2;

public class H5ServiceRegistrar {
    public static void registerServices() {
        // Registers H5AccessTokenManager for H5TokenManager under "H5AccessTokenService" in
        // "Application".
        RouterService2.register("Application", H5TokenManager.class, "H5AccessTokenService", H5AccessTokenManager.class, true);
    }
}
