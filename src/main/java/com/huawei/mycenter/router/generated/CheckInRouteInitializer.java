package com.huawei.mycenter.router.generated;

import com.huawei.mycenter.router.common.ApplicationRouter;
import com.huawei.mycenter.router.common.RouteRegistry;

/**
 * Routes of the check-in screens, which callers open by path ("/checklist", "/capture",
 * "/membercode") and no other table registers.
 */
public class CheckInRouteInitializer implements ApplicationRouter {
    @Override
    public void registerRoutes(RouteRegistry registry) {
        registry.register("hwmycenter", "com.huawei.mycenter", "/checklist", "CheckListActivity", "", 2,
            "com.huawei.mycenter.checkin.activity.CheckListActivity", false);
        registry.register("hwmycenter", "com.huawei.mycenter", "/capture", "CaptureActivity", "", 2,
            "com.huawei.mycenter.checkin.capture.CaptureActivity", false);
        registry.register("hwmycenter", "com.huawei.mycenter", "/membercode", "MemberCodeActivity", "", 2,
            "com.huawei.mycenter.checkin.activity.MemberCodeActivity", false);
    }
}
