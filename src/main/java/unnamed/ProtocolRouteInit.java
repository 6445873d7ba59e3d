/*
 * Registers an "Application" service entry in ServiceTable that names ApplicationRouter, a
 * generated initializer class and RouteInitAboutSignProtocol, with the final flag false.
 */
package unnamed;

import com.huawei.mycenter.router.common.ApplicationRouter;
import com.huawei.mycenter.router.generated.RouteInitAboutSignProtocol;
import com.huawei.mycenter.router.service.ServiceTable;

public class ProtocolRouteInit {

    /**
     * 服务注册
     */
    public static void registerRouters() {
        ServiceTable.register("Application",
                ApplicationRouter.class,
                "com.huawei.mycenter.router.generated.UriAnnotationInit_3345f8fa93e8818fffb684366c4fd6e7",
                RouteInitAboutSignProtocol.class,
                false
        );
    }
}
