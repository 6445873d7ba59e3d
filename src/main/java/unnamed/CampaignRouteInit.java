/*
 * Registers, under the key "Application", a router interface with a generated initializer class
 * and its generated class name in the service table.
 */
package unnamed;

public class CampaignRouteInit {

    public static void initRouter() {
        // 注册 ApplicationRouter
        com.huawei.mycenter.router.service.ServiceTable.register(
                "Application",
                com.huawei.mycenter.router.common.ApplicationRouter.class,
                "com.huawei.mycenter.router.generated.UriAnnotationInit_c436dc47132e6d056a0eb62328431c77",
                com.huawei.mycenter.router.generated.CampaignRouteInitializer.class,
                false
        );
    }
}
