/*
 * Registers three task routes. Two different paths lead to the same TaskListActivity class, each
 * with its own TaskListInterceptor instance.
 */
package com.huawei.mycenter.router.generated;

import com.huawei.mycenter.router.common.ApplicationRouter;
import com.huawei.mycenter.router.common.RouteRegistry;
import unnamed.TaskListInterceptor;

/**
 * 路由初始化器
 *
 */
public class TaskRouteInitializer implements ApplicationRouter {
    /**
     * All three calls pass an empty fifth argument, the integer 2 and true.
     */
    @Override
    public void registerRoutes(RouteRegistry registry) {
        // 注册路由规则
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/task-category",
    "TaskCategoryActivity",
    "",
    2,
            "com.huawei.mycenter.task.activity.TaskCategoryActivity", true);

        // TaskListInterceptor is the only interceptor on either task-list path. /task-category
        // passes none.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/task-list",
    "TaskListActivity",
    "",
    2,
            "com.huawei.mycenter.task.activity.TaskListActivity", true, new TaskListInterceptor());

        // Same name, class and arguments as /task-list, with only the path differing. A change to
        // one call's settings does not carry over to the other path.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/task-category-detail",
    "TaskListActivity",
    "",
    2,
            "com.huawei.mycenter.task.activity.TaskListActivity", true, new TaskListInterceptor());

    }
}
