/*
 * Registers the app's token, device-id, account, HMS and user-database implementations in the
 * router's service table. Each one is registered under a string key in the Application scope, and
 * all are registered in a single call.
 */
package unnamed;

import com.huawei.mycenter.router.service.ServiceTable;

public class ServiceRegistry {
    /**
     * Register all
     */
    public static void registerAll() {
        ServiceTable.register("Application",
                TokenProvider.class, "ITokenService",
                TokenService.class, true);
        ServiceTable.register("Application",
                DeviceIdProvider.class, "IDeviceIdInfoService",
                DeviceIdService.class, true);
        ServiceTable.register("Application",
                AccountInfoService.class, "IAccountService",
                AccountService.class, true);
        ServiceTable.register("Application",
                ActivityCallbacks.class, "hmsService",
                HmsServiceManager.class, true);
        ServiceTable.register("Application",
                HmsServiceContract.class, "hms_util_service_key",
                HmsPackageHelper.class, true);
        // AccountService is registered again with the same interface, under the second key
        // "accountInfoService", in addition to "IAccountService" above.
        ServiceTable.register("Application",
                AccountInfoService.class, "accountInfoService",
                AccountService.class, true);
        // This is the only registration here that passes false as the final flag.
        ServiceTable.register("Application",
                CacheTableProvider.class, "IMUserDbServiceImpl",
                ImUserDbService.class, false);
    }
}
