/*
 * Registers the Application service in ServiceTable, linking ApplicationRouter, a generated class
 * named by string, and WiseSupportRoutes, with the final flag set to false.
 */
package unnamed;

import com.huawei.mycenter.router.common.ApplicationRouter;
import com.huawei.mycenter.router.generated.WiseSupportRoutes;
import com.huawei.mycenter.router.service.ServiceTable;

public class RouterRegistry {

    public static void registerRoutes() {
        ServiceTable.registerService("Application", ApplicationRouter.class,
                "com.huawei.mycenter.router.generated.UriAnnotationInit_eaa4172fd09c8adae5af081b6cf1a60d",
                WiseSupportRoutes.class, false);
    }

}
