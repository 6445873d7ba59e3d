/*
 * Registers two generated route classes, for image picker and community, in the service table
 * under the Application key, with ApplicationRouter as the interface type, a fixed string key and
 * false as the last argument for each.
 */
package unnamed;

import com.huawei.mycenter.router.common.ApplicationRouter;
import com.huawei.mycenter.router.generated.CommunityRoutes;
import com.huawei.mycenter.router.generated.ImagePickerRoutes;
import com.huawei.mycenter.router.service.ServiceTable;

public class RouterInitializer {
    public static void initRouters() {
        ServiceTable.register("Application", ApplicationRouter.class, "com.huawei.mycenter.router.generated.UriAnnotationInit_f793482983d68fce3ea8616894f781c2", ImagePickerRoutes.class, false);
        ServiceTable.register("Application", ApplicationRouter.class, "com.huawei.mycenter.router.generated.CommunityRoutes", CommunityRoutes.class, false);
    }
}
