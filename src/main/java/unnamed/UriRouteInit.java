/*
 * Registers a single ServiceTable entry in the "Application" group that binds ApplicationRouter to
 * RouteInitMyOrder under one fixed key string, with false as the final flag.
 */
package unnamed;

import com.huawei.mycenter.router.common.ApplicationRouter;
import com.huawei.mycenter.router.generated.RouteInitMyOrder;
import com.huawei.mycenter.router.service.ServiceTable;

public class UriRouteInit {
    public static void registerRoutes() {
        ServiceTable.register("Application",
                ApplicationRouter.class, "com.huawei.mycenter.router.generated.UriAnnotationInit_36840f929486b70d0108ab9f30ab3b71",
                RouteInitMyOrder.class, false);
    }
}
