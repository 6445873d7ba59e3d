/*
 * Registers six message routes with the given RouteRegistry: four comment, like, answer and upvote
 * paths that all target MsgListActivity, plus the service-remind and message-list routes. Each
 * route gets an AccountAuthInterceptor, and only the four list paths also get a
 * MsgListInterceptor. All six pass "" as the fifth argument, 1 as the sixth and true as the
 * eighth.
 */
package com.huawei.mycenter.router.generated;

import com.huawei.mycenter.router.common.ApplicationRouter;
import com.huawei.mycenter.router.common.RouteRegistry;

import unnamed.AccountAuthInterceptor;
import unnamed.MsgListInterceptor;

/**
 * Router module for Message Module
 */
public class RouteInitMessage implements ApplicationRouter {

    @Override
    public void registerRoutes(RouteRegistry registry) {
        // MsgListActivity with interceptors
        registry.register("hwmycenter", "com.huawei.mycenter", "/mymessage/comment", "MsgListActivity", "", 1, "com.huawei.mycenter.message.view.activity.MsgListActivity", true, new AccountAuthInterceptor(), new MsgListInterceptor());
        // The same activity name and class appear under four paths, so each path is a separate
        // registry entry with its own newly created interceptor objects, and no interceptor is
        // shared between routes.
        registry.register("hwmycenter", "com.huawei.mycenter", "/mymessage/like", "MsgListActivity", "", 1, "com.huawei.mycenter.message.view.activity.MsgListActivity", true, new AccountAuthInterceptor(), new MsgListInterceptor());
        registry.register("hwmycenter", "com.huawei.mycenter", "/mymessage/answer", "MsgListActivity", "", 1, "com.huawei.mycenter.message.view.activity.MsgListActivity", true, new AccountAuthInterceptor(), new MsgListInterceptor());
        registry.register("hwmycenter", "com.huawei.mycenter", "/mymessage/upvote", "MsgListActivity", "", 1, "com.huawei.mycenter.message.view.activity.MsgListActivity", true, new AccountAuthInterceptor(), new MsgListInterceptor());
        
        // ServiceRemindListActivity with interceptor
        registry.register("hwmycenter", "com.huawei.mycenter", "/serviceremind", "ServiceRemindListActivity", "", 1, "com.huawei.mycenter.message.view.activity.ServiceRemindListActivity", true, new AccountAuthInterceptor());
        
        // MsgCenterActivity with interceptor
        registry.register("hwmycenter", "com.huawei.mycenter", "/mymessage/list", "MsgCenterActivity", "", 1, "com.huawei.mycenter.message.view.activity.MsgCenterActivity", true, new AccountAuthInterceptor());
    }
}
