/*
 * Registers H5AccessTokenManager with ServiceTable, keyed by H5TokenManager and the names
 * "Application" and "H5AccessTokenService".
 */
package unnamed;

import com.huawei.mycenter.router.service.ServiceTable;

public class H5ServiceRegistrar {
    public static void registerServices() {
        ServiceTable.register("Application", H5TokenManager.class, "H5AccessTokenService", H5AccessTokenManager.class, true);
    }
}
