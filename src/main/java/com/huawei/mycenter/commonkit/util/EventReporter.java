package com.huawei.mycenter.commonkit.util;

import android.content.Context;

import com.huawei.mycenter.servicekit.bean.AppInfo;

import unnamed.IntentHelper;
import unnamed.MyCenterLog;

/**
 * Opens the app that an item names (its AppInfo) and reports how the jump went.
 */
public final class EventReporter {
    private static final String TAG = "EventReporter";

    private EventReporter() {
    }

    /**
     * Opens the app through IntentHelper from the page the parameters name; when reporting is on,
     * the result code is reported for the app.
     *
     * @return IntentHelper's result code
     */
    public static int jumpToApp(AppJumpParams params, AppInfo appInfo, String packageName) {
        int result = new IntentHelper.Builder()
                .setContext(params.context)
                .setAppInfo(appInfo)
                .setKey(params.pageId)
                .setPageName(params.pageName)
                .setIntentType(params.jumpType)
                .build()
                .jump();
        MyCenterLog.info(TAG, "jumpToApp, position:" + params.position + ", result:" + result);
        if (params.reportEnabled) {
            IntentHelper.reportJumpResult(result, appInfo, packageName);
        }
        return result;
    }

    /**
     * Where a jump starts from and what it opens.
     */
    public static final class AppJumpParams {
        private Context context;

        private String pageId;

        private String pageName;

        private String activityName;

        private int jumpType;

        private AppInfo appInfo;

        private String campaignName;

        private int position;

        private boolean reportEnabled;

        /**
         * The parameters as jumpToApp takes them.
         */
        public AppJumpParams getParams() {
            return this;
        }
    }

    public static final class AppJumpBuilder {
        private final AppJumpParams params = new AppJumpParams();

        public void setPageId(String pageId) {
            params.pageId = pageId;
        }

        public void setPageName(String pageName) {
            params.pageName = pageName;
        }

        public void setActivityName(String activityName) {
            params.activityName = activityName;
        }

        public void setContext(Context context) {
            params.context = context;
        }

        public void setJumpType(int jumpType) {
            params.jumpType = jumpType;
        }

        public void setAppInfo(AppInfo appInfo) {
            params.appInfo = appInfo;
        }

        public void setCampaignName(String campaignName) {
            params.campaignName = campaignName;
        }

        public void setPosition(int position) {
            params.position = position;
        }

        public void setReportEnabled(boolean reportEnabled) {
            params.reportEnabled = reportEnabled;
        }

        public AppJumpParams build() {
            return params;
        }
    }
}
