/*
 * Registers two campaign routes on the registry it is given. Each pairs a path with an activity
 * class written as text and attaches no interceptors.
 */
package com.huawei.mycenter.router.generated;

import com.huawei.mycenter.router.common.ApplicationRouter;
import com.huawei.mycenter.router.common.RouteRegistry;

/**
 * 路由初始化器
 *
 */
public class CampaignRouteInitializer implements ApplicationRouter {
    /**
     * Both calls pass an empty fifth argument, the integer 3 and false. The activity is named by a
     * string, so the compiler does not catch a renamed or moved class.
     */
    @Override
    public void registerRoutes(RouteRegistry registry) {
        // 注册路由规则
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/ticket-check-success",
    "TicketCheckSuccessActivity",
    "",
    3,
            "com.huawei.mycenter.campaign.activity.TicketCheckSuccessActivity", false);

        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/single-campaign",
    "SingleCampaignListActivity",
    "",
    3,
            "com.huawei.mycenter.campaign.activity.SingleCampaignListActivity", false);

    }
}
