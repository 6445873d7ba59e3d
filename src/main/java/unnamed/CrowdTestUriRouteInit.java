/*
 * Registers the application router with the service table under the key "Application", naming its
 * generated initializer class.
 */
package unnamed;

import com.huawei.mycenter.router.common.ApplicationRouter;
import com.huawei.mycenter.router.generated.CrowdTestRouteInitializer;
import com.huawei.mycenter.router.service.ServiceTable;

public class CrowdTestUriRouteInit {
    public static void registerRouters() {
        ServiceTable.register("Application", ApplicationRouter.class, "com.huawei.mycenter.router.generated.UriAnnotationInit_ae2e683aa020c3f0f05b6288c5ba3475", CrowdTestRouteInitializer.class, false);
    }
}
