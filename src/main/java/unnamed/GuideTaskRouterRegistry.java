package unnamed;

import com.huawei.mycenter.router.service.RouterService2;

/**
 * 全局引导 路由注册表
 *
 */
public class GuideTaskRouterRegistry {

    /**
     * 注册服务
     */
    public static void registerServices() {
        // Both services register under the "Application" scope. Call this before anything resolves
        // them.
        RouterService2.register("Application", AccessibilityGuideService.class, "guideTaskService", GuideTaskServiceImpl.class,
                true);
        RouterService2.register("Application", GuideTaskController.class, "IGuideTaskServices",
                com.huawei.mycenter.guidetaskkit.service.GuideTaskServiceImpl.class, false);
    }
}
