/*
 * Opens the property entries of the personal center: points, coupons, coins and the points mall.
 * Each jump method reports analytics first, then either routes inside the app, launches an
 * external app from a configured scheme, or in guest mode starts the login flow instead. The
 * points mall URL is built asynchronously: a GRS lookup returns a base address, and
 * MyIQueryUrlCallBack appends a configured path and opens it through the in-app h5page route.
 */
package com.huawei.mycenter.util;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.GrsUtil;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.router.core.RouteRequest;
import com.huawei.mycenter.servicekit.bean.AppInfo;
import com.huawei.mycenter.servicekit.bean.AppVersionInfo;
import com.huawei.mycenter.servicekit.bean.IntentInfo;

import java.util.List;

import unnamed.AccountService;
import unnamed.AccountUtils;
import unnamed.ClickTracker;
import unnamed.ClientCfgService;
import unnamed.GradeHelper;
import unnamed.HmsPackageHelper;
import unnamed.HmsServiceManager;
import unnamed.IntentHelper;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.GrsUrlQueryCallback;
import unnamed.SysCfgManager;

/**
 * 属性跳转工具类
 */

public class PropertyJumpUtil {
    private static final String TAG = "PropertyJumpUtil";

    /**
     * Returns true only when the user is logged in; in guest mode it starts login and returns
     * false, and the login result is only logged.
     */
    public static boolean ensureHmsLogin() {
        if (AccountUtils.isGuestMode()) {
            AccountUtils.startLoginFlow(resultCode -> {
                if (resultCode == 0) {
                    MyCenterLog.info(TAG, "jump to hms login success.");
                } else {
                    MyCenterLog.error(TAG, "jump to hms login error, error code is " + resultCode);
                }
            });
            return false;
        }
        return true;
    }

    private static String getConfigUrl(String key) {
        return SysCfgManager.getInstance().getUrl(key);
    }

    /**
     * 跳转积分相关scheme
     *
     * @param context context
     * @param position 位置
     * @param fromMainPage 是否从主页跳转
     */
    public static void jumpPointsScheme(Context context, int position, boolean fromMainPage) {
        if (context == null) {
            return;
        }
        String scheme = null;
        if (GradeHelper.isHonor()) {
            // The isHonor case reads its own config key first and falls back to "pointscheme" when
            // that value is null or empty.
            scheme = getConfigUrl("pointschmenhonor");
        }
        String appInfoJson = TextUtils.isEmpty(scheme) ? getConfigUrl("pointscheme") : scheme;
        // 解析以获取packageName
        AppInfo appInfo = JsonUtil.parseObjectAs(appInfoJson, AppInfo.class);
        if (appInfo == null) {
            return;
        }
        List<AppVersionInfo> appVersionInfoList = appInfo.getAppVersions();
        if (appVersionInfoList.size() == 0) {
            return;
        }
        List<IntentInfo> intentInfoList = appVersionInfoList.get(0).getIntent();
        if (intentInfoList.size() == 0) {
            return;
        }
        String pointsUrl = intentInfoList.get(0).getUrl();
        if (pointsUrl == null) {
            return;
        }
        // Main page clicks are reported as quick entry clicks with their position, others as mine
        // page jumps with the points URL.
        if (fromMainPage) {
            MyCenterAnalytics.reportDefaultQuickEntryClick(context.getResources().getString(R.string.mc_membership_point_mp), position);
        } else {
            MyCenterAnalytics.reportMinePageJump("MYCENTER_CLICK_MINE_POINTS", pointsUrl, "VMALL");
        }
        // Guests are sent to login instead of the points app, and the jump is reported against the
        // login package.
        if (AccountUtils.isGuestMode()) {
            ClickTracker.reportJumpOut(context, HmsPackageHelper.getInstance().getHmsPackageName());
            MyCenterAnalytics.reportJumpOutThirdApp("", "MyProperty", HmsPackageHelper.getInstance().getHmsPackageName(), "MyProperty", false);
            AccountService.getInstance().startLoginFlow(null);
        } else {
            MyCenterAnalytics.reportJumpOutThirdApp("", "Point", appInfo.getPackageName(), "Point", false);
            IntentHelper.Builder intentBuilder = new IntentHelper.Builder();
            intentBuilder.setContext(context);
            intentBuilder.setAppInfo(appInfo);
            // The intent helper may show a dialog before leaving the app; the jump result is then
            // reported.
            intentBuilder.setUseDialog(true);
            IntentHelper.reportJumpResult(intentBuilder.build().jump(), appInfo, TAG);
        }
    }

    /**
     * 跳转我的优惠券
     *
     * @param context context
     * @param position 位置
     * @param fromMainPage 是否从主页跳转
     */
    public static void jumpCoupon(Context context, int position, boolean fromMainPage) {
        MyCenterLog.info(TAG, "jumpCoupon, fromMainPage:" + fromMainPage);
        if (fromMainPage) {
            MyCenterAnalytics.reportMainQuickEntryClick("MainActivity", ResourceUtil.getString(R.string.mc_coupon_title),
                    null, "00002", position);
        }
        // Routes to the coupon list page inside the app; -1 is passed as the last router argument.
        InternalJump.startUriRouter(context, "/mycouponlist",
                null, -1);
    }

    /**
     * 跳转金币
     *
     * @param context context
     * @param position 位置
     * @param fromMainPage 是否从主页跳转
     */
    public static void jumpIapHcoin(Context context, int position, boolean fromMainPage) {
        MyCenterLog.info(TAG, "jumpIapHcoin, fromMainPage:" + fromMainPage);
        // The jump out is reported before the login check, so it is recorded even when a guest
        // ends up at login.
        ClickTracker.reportJumpOut(context, HmsPackageHelper.getInstance().getHmsPackageName());
        if (fromMainPage) {
            MyCenterAnalytics.reportMainQuickEntryClick("MainActivity", ResourceUtil.getString(R.string.mc_huawei_points),
                    null, "00003", position);
        }
        // Needs both a logged-in user and an Activity context; otherwise only login may be started
        // and nothing else opens.
        if (ensureHmsLogin() && context instanceof Activity) {
            HmsServiceManager.getInstance().jump2IapHcoin((Activity) context);
        }
    }

    /**
     * 跳转积分商城
     *
     * @param context context
     * @param position 位置
     * @param fromMainPage 是否从主页跳转
     */
    public static void jumpPointsMall(Context context, int position, boolean fromMainPage) {
        if (fromMainPage) {
            MyCenterAnalytics.reportDefaultQuickEntryClick(context.getResources().getString(R.string.mc_membership_point_mp), position);
        } else {
            MyCenterAnalytics.reportMinePageJump("MYCENTER_CLICK_MINE_POINTS", null, "points_mall");
        }
        if (AccountUtils.isGuestMode()) {
            ClickTracker.reportJumpOut(context, HmsPackageHelper.getInstance().getHmsPackageName());
            MyCenterAnalytics.reportJumpOutThirdApp("", "MyProperty", HmsPackageHelper.getInstance().getHmsPackageName(), "MyProperty", false);
            AccountService.getInstance().startLoginFlow(null);
        } else {
            MyIQueryUrlCallBack myIQueryUrlCallBack = new MyIQueryUrlCallBack(context);
            // The mall URL is looked up asynchronously; the page opens later from the callback.
            GrsUtil.getInstance().ayncGetGrsUrl("com.huawei.mycenter", "mycenter", myIQueryUrlCallBack);
        }
    }

    /**
     * Holds the caller's context until the lookup finishes, to start the route from it.
     */
    private static class MyIQueryUrlCallBack implements GrsUrlQueryCallback {
        private Context context;

        public MyIQueryUrlCallBack(Context context) {
            this.context = context;
        }

        @Override
        public void onCallBackSuccess(String value) {
            MyCenterLog.info(TAG, "MyIQueryUrlCallBack onCallBackSuccess");
            // An empty base address ends the flow with only a log entry, so the user sees no page.
            if (TextUtils.isEmpty(value)) {
                MyCenterLog.error(TAG, "MyIQueryUrlCallBack onCallBackSuccess, mycenter 's value is empty");
                return;
            }
            // The path comes from client config under "mallHomepage", with the built-in member
            // mall path as the default.
            String path = ClientCfgService.getClientCfgData("mallHomepage",
                "mc-action-list/member-mall/homepage?hwmcfullscreen=1&from=mine_page");
            if (path == null) {
                MyCenterLog.info(TAG, "onCallBackSuccess();-- url == null");
                return;
            }
            // The base address and path are joined as-is, so the base must end where the path can
            // follow; the Uri builder encodes the joined address as the "url" query value.
            Uri uri = Uri.parse("hwmycenter://com.huawei.mycenter/h5page").buildUpon().appendQueryParameter("needback", "1").appendQueryParameter("from", "mycenter").appendQueryParameter("url", value.concat(path)).build();
            new RouteRequest(context, uri).start();
            MyCenterLog.info(TAG, "MyIQueryUrlCallBack onCallBackSuccess, onNext()");
        }

        @Override
        public void onCallBackFail(int errorCode) {
            MyCenterLog.error(TAG, "MyIQueryUrlCallBack onCallBackFail:" + errorCode);
        }
    }
}
