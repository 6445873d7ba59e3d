package unnamed;

import com.huawei.mycenter.router.service.RouterService2;

public class ServiceRegistry {
    /**
     * Register all
     */
    public static void registerAll() {
        // Each entry pairs an interface class and lookup key with its implementation, all in the
        // Application scope. Only the last entry passes false as the final flag.
        RouterService2.register("Application",
                TokenProvider.class, "ITokenService",
                TokenService.class, true);
        RouterService2.register("Application",
                DeviceIdProvider.class, "IDeviceIdInfoService",
                DeviceIdService.class, true);
        RouterService2.register("Application",
                AccountInfoService.class, "IAccountService",
                AccountService2.class, true);
        RouterService2.register("Application",
                ActivityCallbacks.class, "hmsService",
                HmsServiceManager.class, true);
        RouterService2.register("Application",
                HmsServiceContract.class, "hms_util_service_key",
                HmsPackageHelper.class, true);
        RouterService2.register("Application",
                AccountInfoService.class, "accountInfoService",
                AccountService2.class, true);
        // ImUserDbService is registered as a CacheTableProvider under the key
        // "IMUserDbServiceImpl".
        RouterService2.register("Application",
                CacheTableProvider.class, "IMUserDbServiceImpl",
                ImUserDbService.class, false);
    }
}
