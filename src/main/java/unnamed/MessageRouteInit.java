/*
 * Registers the generated route-init class under the name "Application" with ServiceTable, pairing
 * it with ApplicationRouter and RouteInitMessage and passing false as the last argument.
 */
package unnamed;

import com.huawei.mycenter.router.common.ApplicationRouter;
import com.huawei.mycenter.router.generated.RouteInitMessage;
import com.huawei.mycenter.router.service.ServiceTable;

/**
 * 路由注解初始化类
 *
 */
public class MessageRouteInit {
    /**
     * 注册路由注解
     */
    public static void registerRouterAnnotations() {
        ServiceTable.register("Application", ApplicationRouter.class,
            "com.huawei.mycenter.router.generated.UriAnnotationInit_6f4502c80bd92bfc8ed28a51657043d2", RouteInitMessage.class, false);
    }
}
