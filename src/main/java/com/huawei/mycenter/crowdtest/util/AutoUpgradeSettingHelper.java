/*
 * Opens the auto-upgrade setting web page. It records a click event and asks GrsUtil
 * asynchronously for the mycenter service's base URL. When that URL arrives, it routes to an
 * in-app h5page deep link whose url parameter is the base URL joined with a configurable path.
 * Control passes from goToAutoUpgradeSetting to the callback class, which holds the context only
 * weakly.
 */
package com.huawei.mycenter.crowdtest.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.mycenter.common.util.GrsUtil;
import com.huawei.mycenter.router.core.RouteRequest;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import unnamed.ClientCfgService;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.GrsUrlQueryCallback;

/**
 * 自动更新尝鲜版-设置
 */
public class AutoUpgradeSettingHelper {
    private static final String TAG = "AutoUpgradeSettingHelper";

    /**
     * 启动自动更新尝鲜版页
     *
     * @param context context
     */
    public static void goToAutoUpgradeSetting(Context context) {
        if (context == null) {
            MyCenterLog.error(TAG, "go2AutoUpgradeSetting, context is null");
            return;
        }

        // LinkedHashMap keeps the event parameters in insertion order.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("pageid", "0111");
        map.put("pagename", "experience_pioneer_square_page");
        map.put("clickKey", "CLICK_AUTOMATIC_UPGRADE");
        MyCenterAnalytics.reportEventWithParams("", "CLICK_AUTOMATIC_UPGRADE", map);
        GrsUtil.getInstance().ayncGetGrsUrl("com.huawei.mycenter", "mycenter",
                new AutoUpgradeQueryUrlCallBack(context));
    }

    private static class AutoUpgradeQueryUrlCallBack implements GrsUrlQueryCallback {
        /**
         * Held weakly so a pending URL query does not keep the caller's context alive; if the
         * context is collected before the reply comes, nothing opens.
         */
        private final WeakReference<Context> contextRef;

        public AutoUpgradeQueryUrlCallBack(Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        @Override
        public void onCallBackFail(int i) {
            MyCenterLog.error(TAG, "AutoUpgradeQueryUrlCallBack.onCallBackFail:" + i);
        }

        @Override
        public void onCallBackSuccess(String baseUrl) {
            Context context = contextRef.get() != null ? contextRef.get() : null;
            // An empty base URL would leave only the relative path as the url parameter, so it is
            // handled the same as a missing context.
            if (context == null || TextUtils.isEmpty(baseUrl)) {
                MyCenterLog.error(TAG, "onCallBackSuccess, context is null or mycenter 's value is empty");
                return;
            }

            String mtcOrTestQueryUrl = ClientCfgService.getClientCfgData("autoUpgradeSettingPath",
                    "mc-action-list/crowd-test/autoUpgradeSetting?hwmcfullscreen=1");
            if (TextUtils.isEmpty(mtcOrTestQueryUrl)) {
                MyCenterLog.error(TAG, "onCallBackSuccess(), url isEmpty");
                return;
            }

            // Base URL and path are joined with no separator, so any slash between them must come
            // from one of them. appendQueryParameter encodes the joined URL as a single query
            // value.
            Uri uri = Uri.parse("hwmycenter://com.huawei.mycenter/h5page")
                    .buildUpon()
                    .appendQueryParameter("needback", "1")
                    .appendQueryParameter("url", baseUrl.concat(mtcOrTestQueryUrl))
                    .build();
            RouteRequest request = new RouteRequest(context, uri);
            request.start();
            MyCenterLog.info(TAG, "onCallBackSuccess, start");
        }
    }
}
