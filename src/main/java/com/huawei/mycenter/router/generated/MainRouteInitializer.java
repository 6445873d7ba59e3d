/*
 * Registers the largest set of routes on the RouteRegistry passed in: settings and share screens,
 * the home page, campaign and search screens, and a block of web-view paths. Each register call
 * supplies two fixed leading strings, a path, a short name, either "" or "/mainpage", an integer,
 * the activity class as text, a boolean and then any interceptors. Interceptors are created with
 * new inside each call, so every route owns its own instances and the class itself holds nothing.
 * Thirty-seven paths open WebViewActivity with one identical list of eleven interceptors.
 */
package com.huawei.mycenter.router.generated;

import com.huawei.mycenter.router.common.ApplicationRouter;
import com.huawei.mycenter.router.common.RouteRegistry;
import unnamed.AccountAuthInterceptor;
import unnamed.CampaignDetailInterceptor;
import unnamed.CardInterceptor;
import unnamed.H5CommonInterceptor;
import unnamed.HotTabInterceptor;
import unnamed.MainPageInterceptor;
import unnamed.MallInterceptor;
import unnamed.MedalInterceptor;
import unnamed.MemberPrivilegeInterceptor;
import unnamed.MyMedalsInterceptor;
import unnamed.MyParticipationInterceptor;
import unnamed.PrivilegeDetailInterceptor;
import unnamed.ShareInterceptor;
import unnamed.TaskInterceptor;
import unnamed.WebViewInterceptor;
import unnamed.CrowdInterceptor;

/**
 * 路由初始化器
 *
 */
public class MainRouteInitializer implements ApplicationRouter {
    /**
     * Runs top to bottom with one register call per route and no branching. Whatever happens to
     * each entry afterwards is up to the registry. Activities are given as strings rather than
     * class literals, so the compiler does not check them. Moving or renaming an activity class
     * needs the matching string here edited by hand.
     */
    @Override
    public void registerRoutes(RouteRegistry registry) {
        // 注册路由规则
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/permissionspage",
    "ReadWritePermissionsActivity",
    "/mainpage",
    3,
            "com.huawei.mycenter.common.permissions.ReadWritePermissionsActivity", false);

        // The only route in these files that passes 0 as the integer. It passes true but no
        // interceptors.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/hot",
    "HotActivity",
    "/mainpage",
    0,
            "com.huawei.mycenter.module.main.view.fragment.welfare.HotActivity", true);

        // Passes "/mainpage" with 2 and false and no interceptors. The class string is passed
        // exactly as written, spelling included.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/rewardsCenter",
    "RewardsCenterActvity",
    "/mainpage",
    2,
            "com.huawei.mycenter.module.main.view.fragment.welfare.RewardsCenterActvity", false);

        // The path also appears as its own fifth argument. The name given is MainActivity but the
        // class opened is HomeActivity, so a search for HomeActivity leads here.
        // MainPageInterceptor precedes HotTabInterceptor in the list.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/mainpage",
    "MainActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.main.view.HomeActivity", true, new MainPageInterceptor(), new HotTabInterceptor());

        // No interceptors are passed, so this registration consists only of the path, the name,
        // the integer 2, false and the class.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/scanningerror",
    "ScanningResultErrorActivity",
    "",
    2,
            "com.huawei.mycenter.module.scan.ScanningResultErrorActivity", false);

        // Paths nested under /setting/ are registered separately from /setting itself. The nested
        // ones pass 3, while /setting passes 2.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/setting/contentpreferences",
    "ContentPreferencesActivity",
    "",
    3,
            "com.huawei.mycenter.module.other.view.ContentPreferencesActivity", false);

        // The parent settings route: empty fifth argument, 2, false, no interceptors.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/setting",
    "SettingActivity",
    "",
    2,
            "com.huawei.mycenter.module.other.view.SettingActivity", false);

        // The path and name say unRegister_account and UnRegisterService, while the class string
        // is UnRegisterAccountActivity. The class string decides which activity is named.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/about/unRegister_account",
    "UnRegisterServiceActivity",
    "/mainpage",
    3,
            "com.huawei.mycenter.module.other.view.UnRegisterAccountActivity", false);

        // Like /settings/app-startup-manager, it uses the /settings/ prefix rather than /setting/.
        // It is the only settings route in this class that passes an interceptor,
        // AccountAuthInterceptor.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/settings/task-guide",
    "TaskGuideSettingActivity",
    "",
    3,
            "com.huawei.mycenter.module.other.view.TaskGuideSettingActivity", false, new AccountAuthInterceptor());

        // Unlike the /setting routes, it passes "/mainpage" as the fifth argument.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/about/about",
    "AboutActivity",
    "/mainpage",
    2,
            "com.huawei.mycenter.module.other.view.AboutActivity", false);

        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/setting/contentrecommend",
    "ContentRecommendActivity",
    "",
    3,
            "com.huawei.mycenter.module.other.view.ContentRecommendActivity", false);

        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/setting/personalized",
    "PersonalizedSettingActivity",
    "",
    3,
            "com.huawei.mycenter.module.other.view.PersonalizedSettingActivity", false);

        // Uses the /settings/ prefix, as /settings/task-guide does, but passes no interceptor.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/settings/app-startup-manager",
    "StartupManagerSettingActivity",
    "",
    3,
            "com.huawei.mycenter.module.other.view.StartupManagerSettingActivity", false);

        // The last of the settings routes, all of which pass false.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/setting/pushsetting",
    "PushMsgSettingActivity",
    "",
    3,
            "com.huawei.mycenter.module.other.view.PushMsgSettingActivity", false);

        // Share-screen routes such as this one pass an empty fifth argument, 3 and false with no
        // interceptors.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/huaweicardshare",
    "CardShareActivity",
    "",
    3,
            "com.huawei.mycenter.module.card.view.CardShareActivity", false);

        // Same argument pattern as /huaweicardshare, pointing at a class in the medals package.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/newphonemedalshare",
    "MedalShareActivity",
    "",
    3,
            "com.huawei.mycenter.module.medals.view.MedalShareActivity", false);

        // Passes true and MyMedalsInterceptor. The HarmonyOS medal route that follows uses the
        // same "/mainpage" and 1, but false and no interceptor.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/medallist",
    "MyMedalsActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.medals.view.MyMedalsActivity", true, new MyMedalsInterceptor());

        // The HarmonyOS upgrade notification opens "/harmonymedalupgrade".
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/harmonymedalupgrade",
    "HarmonyMedalActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.medals.view.HarmonyMedalActivity", false);

        // Share route for the HarmonyOS medal, registered with the same empty fifth argument, 3
        // and false as the other share screens.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/harmonymedalshare",
    "HarmonyMedalShareActivity",
    "",
    3,
            "com.huawei.mycenter.module.medals.view.HarmonyMedalShareActivity", false);

        // The path and class keep the spelling bussiness exactly as written. A caller's path must
        // carry the same text.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/bussinessmedalshare",
    "BussinessMedalShareActivity",
    "",
    3,
            "com.huawei.mycenter.module.medals.view.BussinessMedalShareActivity", false);

        // First of 37 registrations that differ only in the path. Each opens WebViewActivity with
        // the name WebViewActivity, "/mainpage", 1, true and eleven interceptors in the same
        // order, MedalInterceptor through WebViewInterceptor. Adding a path to this group means
        // repeating the whole argument list, because each call builds its own list.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/mycouponlist",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/mycomments",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/courseindex",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        // /courseindex, /coursedetail, /storecourse and /mycourse are four independent register
        // calls for the same class. None is declared as an alias of another.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/coursedetail",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/storecourse",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        // /h5page and /h5common further down open WebViewActivity with identical arguments apart
        // from the path.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/h5page",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/mycourse",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        // The privilege paths use the same shared list, which holds both
        // PrivilegeDetailInterceptor and MemberPrivilegeInterceptor. /memberPrivilege later in the
        // group uses it too.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/privilegeslist",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/privilegesinfo",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        // /webview/medal and /medalinfo both reach WebViewActivity, whereas the medal routes above
        // each open a dedicated medals activity.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/webview/medal",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/webview/task",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        // Distinct from /webview/reward and /webview/reward_center below, which carry the same
        // arguments. Editing one of these calls leaves the others unchanged.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/reward",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/medalinfo",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/prizerecord",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        // /benefit/card/detail, /benefit/coupon/detail and /benefit/detail are each registered in
        // full. The shorter path is not built from the longer ones here.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/benefit/card/detail",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/benefit/coupon/detail",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/taskinfo",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/webview/reward",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        // The crowd-test web paths sit in this class. /crowdtest/appupdate, /crowdtest/feedback
        // and /crowdtest/feedbackReply are registered to their own activities by the crowd-test
        // initializer. CrowdInterceptor is the seventh entry of the shared list.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/crowdtest/homepage",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/crowdtest/category/tasklist",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/crowdtest/taskdetail",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/crowdtest/mytask",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/signIn/index",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/points/homepage",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/oobegift",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/memberPrivilege",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/benefit/detail",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/webview/reward_center",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        // Five /mall/ paths follow. Each includes MallInterceptor as the ninth interceptor of the
        // shared list.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/mall/homepage",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/mall/goodsCategory",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/mall/goodsDetails",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/mall/myOrder",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/mall/orderDetails",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/h5common",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/hwPointExchange",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        // The point-mall paths use camel case rather than /mall/ segments but pass the same
        // arguments. /hwPointExchange and /points/homepage do likewise.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/pointMallHomePage",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        // Last call of the WebViewActivity group. WebViewInterceptor is the final argument in
        // every one of the 37 calls.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/pointMallGoodsDetails",
    "WebViewActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.webview.view.WebViewActivity", true, new MedalInterceptor(), new TaskInterceptor(), new CardInterceptor(), new ShareInterceptor(), new PrivilegeDetailInterceptor(), new CampaignDetailInterceptor(), new CrowdInterceptor(), new MemberPrivilegeInterceptor(), new MallInterceptor(), new H5CommonInterceptor(), new WebViewInterceptor());

        // Unlike the WebViewActivity group, this route passes an empty fifth argument, 2, false
        // and only AccountAuthInterceptor.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/vendorweb",
    "VendorWebActivity",
    "",
    2,
            "com.huawei.mycenter.module.webview.view.VendorWebActivity", false, new AccountAuthInterceptor());

        // Another class from the webview package, registered with "/mainpage", 2, false and no
        // interceptors.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/thirdparty",
    "ThirdPartyActivity",
    "/mainpage",
    2,
            "com.huawei.mycenter.module.webview.view.ThirdPartyActivity", false);

        // Campaign-package class with no interceptors. /myparticipation and /ticket-detail below,
        // from the same package, both pass AccountAuthInterceptor.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/area",
    "AreaActivity",
    "",
    2,
            "com.huawei.mycenter.module.campaign.view.AreaActivity", false);

        // Home's search box and the personal centre open "/search".
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/search",
    "SearchActivity",
    "",
    2,
            "com.huawei.mycenter.search.view.SearchActivity", false);

        // AccountAuthInterceptor is listed before MyParticipationInterceptor, the same ordering
        // the level and crowd-test initializers use for their screen-specific interceptors.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/myparticipation",
    "MyParticipationActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.campaign.view.MyParticipationActivity", true, new AccountAuthInterceptor(), new MyParticipationInterceptor());

        // Shares the hyphenated path style and the integer 3 with /ticket-check-success in the
        // campaign initializer. It adds AccountAuthInterceptor, which that route does not have.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/ticket-detail",
    "TicketDetailActivity",
    "",
    3,
            "com.huawei.mycenter.module.campaign.view.TicketDetailActivity", false, new AccountAuthInterceptor());

        // The path and name refer to a guide, but the class string is MainActivity. /mainpage
        // opens HomeActivity instead, so these two routes name different classes.
        registry.register(
    "hwmycenter",
    "com.huawei.mycenter",
    "/guide/guide",
    "GuideActivity",
    "/mainpage",
    1,
            "com.huawei.mycenter.module.main.view.MainActivity", false);

    }
}
