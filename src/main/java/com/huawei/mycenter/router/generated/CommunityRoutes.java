package com.huawei.mycenter.router.generated;

import com.huawei.mycenter.router.common.ApplicationRouter;
import com.huawei.mycenter.router.common.RouteRegistry;

/**
 * The community module's URI routes: the paths that the community code opens.
 */
public class CommunityRoutes implements ApplicationRouter {
    private static final String PACKAGE = "com.huawei.mycenter.community.activity.";

    @Override
    public void registerRoutes(RouteRegistry registry) {
        route(registry, "/mcjump/community/mainpage", "CommunityTabActivity");
        route(registry, "/mcjump/community/postdetail", "PostDetailActivity");
        route(registry, "/mcjump/community/publishpost", "PublishPostActivity");
        route(registry, "/mcjump/community/topiclist", "TopicListActivity");
        route(registry, "/mcjump/community/chooseCirclelist", "ChooseCircleListActivity");
        route(registry, "/mcjump/community/circledetail", "CircleActivity");
        route(registry, "/mcjump/community/circlelist", "CommunityCircleListActivity");
        route(registry, "/mcjump/community/topicdetail", "TopicActivity");
        route(registry, "/mcjump/community/followlist", "FollowListActivity");
        route(registry, "/community/personal", "CommunityPersonalActivity");
    }

    private static void route(RouteRegistry registry, String path, String activity) {
        registry.register(RouteRegistry.SCHEME, RouteRegistry.HOST, path, activity, "", 3, PACKAGE + activity, false);
    }
}
