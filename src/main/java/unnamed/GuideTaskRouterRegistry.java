/*
 * Registers two interface-to-implementation bindings with ServiceTable under "Application", each
 * with its own key and its own final flag.
 */
package unnamed;

import com.huawei.mycenter.router.service.ServiceTable;

/**
 * 全局引导 路由注册表
 *
 */
public class GuideTaskRouterRegistry {

    /**
     * 注册服务
     */
    public static void registerServices() {
        ServiceTable.register("Application", AccessibilityGuideService.class, "guideTaskService", GuideTaskServiceImpl.class,
                true);
        // Two classes share the simple name GuideTaskServiceImpl, so this one is written fully
        // qualified.
        ServiceTable.register("Application", GuideTaskController.class, "IGuideTaskServices",
                com.huawei.mycenter.guidetaskkit.service.GuideTaskServiceImpl.class, false);
    }
}
