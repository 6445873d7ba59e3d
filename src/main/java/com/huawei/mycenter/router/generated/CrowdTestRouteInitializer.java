/*
 * Registers four crowd-test and achievement routes on the supplied registry. Each call pairs a
 * path with an activity class name, then appends interceptors. Every interceptor is built with new
 * inside its own call, so no interceptor instance is shared between routes.
 */
package com.huawei.mycenter.router.generated;

import com.huawei.mycenter.router.common.ApplicationRouter;
import com.huawei.mycenter.router.common.RouteRegistry;
import unnamed.AccountAuthInterceptor;
import unnamed.CrowdTestAppUpdateInterceptor;
import unnamed.FeedBackReplyInterceptor;
import unnamed.RequestFeedbackInterceptor;

/**
 * 路由初始化器
 *
 */
public class CrowdTestRouteInitializer implements ApplicationRouter {
    /**
     * Makes one register call per route in a fixed order, with no branching. It returns nothing
     * and the class keeps no state of its own.
     */
    @Override
    public void registerRoutes(RouteRegistry registry) {
        // 注册路由规则
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/crowdtest/appupdate",
    "CrowdTestAppUpdateActivity",
    "",
    2,
            "com.huawei.mycenter.crowdtest.module.update.activity.CrowdTestAppUpdateActivity", false, new CrowdTestAppUpdateInterceptor());

        // The only route in these files that passes 4 as the integer. AccountAuthInterceptor is
        // listed before RequestFeedbackInterceptor in the argument list.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/crowdtest/feedback",
    "RequestFeedbackActivity",
    "/mainpage",
    4,
            "com.huawei.mycenter.crowdtest.module.feedback.activity.RequestFeedbackActivity", false, new AccountAuthInterceptor(), new RequestFeedbackInterceptor());

        // Same class package and interceptor layout as the feedback route, but it passes 3 and
        // true and ends with FeedBackReplyInterceptor.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/crowdtest/feedbackReply",
    "FeedBackReplyActivity",
    "/mainpage",
    3,
            "com.huawei.mycenter.crowdtest.module.feedback.activity.FeedBackReplyActivity", true, new AccountAuthInterceptor(), new FeedBackReplyInterceptor());

        // Carries only AccountAuthInterceptor, with an empty fifth argument and the integer 1.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/completetask",
    "CompleteTaskActivity",
    "",
    1,
            "com.huawei.mycenter.crowdtest.module.achievement.view.CompleteTaskActivity", false, new AccountAuthInterceptor());

    }
}
