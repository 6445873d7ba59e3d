/*
 * Opens the workspace H5 page and stores whether it is enabled. startWorkspace reports the click
 * and starts an asynchronous GRS lookup; the callback appends a configured path to the returned
 * base address and routes it to the in-app h5page screen. The enabled flag is kept in preferences
 * and defaults to false.
 */
package com.huawei.mycenter.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.mycenter.common.util.GrsUtil;
import com.huawei.mycenter.router.core.RouteRequest;

import java.lang.ref.WeakReference;

import unnamed.PreferenceManager;
import unnamed.ClientCfgService;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.GrsUrlQueryCallback;

public class WorkSpaceHelper {
    private static final String TAG = "WorkSpaceHelper";
    private static final String MY_WORKSPACE_H5_URL = "MyWorkspaceH5Url";
    private static final String DEFAULT_MY_WORKSPACE_H5_URL = "mc-action-list/shopping-guide/workBench?hwmcfullscreen=1";

    /**
     * A null context ends the call before any analytics are reported.
     */
    public static void startWorkspace(Context context) {
        if (context == null) {
            return;
        }

        // 打点
        MyCenterAnalytics.reportMineActivityClick("CLICK_MINE_INFO_WORK", "MainActivity");

        GrsUtil grsUtil = GrsUtil.getInstance();
        MyWorkspaceQueryUrlCallBack callBack = new MyWorkspaceQueryUrlCallBack(context);
        grsUtil.ayncGetGrsUrl("com.huawei.mycenter", "mycenter", callBack);
    }

    /**
     * Reads false until setWorkspaceOpen has stored a value.
     */
    public static boolean isWorkspaceOpen() {
        return PreferenceManager.getInstance().getBoolean("my_workspace_open_flag", false);
    }

    public static void setWorkspaceOpen(boolean isOpen) {
        PreferenceManager.getInstance().putBoolean("my_workspace_open_flag", isOpen);
    }

    private static class MyWorkspaceQueryUrlCallBack implements GrsUrlQueryCallback {
        /**
         * A weak reference lets the context be freed while the lookup runs; if it is gone when the
         * result arrives, the callback logs and stops.
         */
        private WeakReference<Context> contextRef;

        public MyWorkspaceQueryUrlCallBack(Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        @Override
        public void onCallBackSuccess(String value) {
            Context context = contextRef != null && contextRef.get() != null ? contextRef.get() : null;
            if (context == null) {
                MyCenterLog.error(TAG, "MyWorkspaceQueryUrlCallBack.onCallBackSuccess, context is null.");
                return;
            }

            MyCenterLog.info(TAG, "MyWorkspaceQueryUrlCallBack onCallBackSuccess");
            if (TextUtils.isEmpty(value)) {
                MyCenterLog.error(TAG, "MyWorkspaceQueryUrlCallBack.onCallBackSuccess, mycenter 's value is empty");
                return;
            }
            // Uses the configured "MyWorkspaceH5Url" path, or the default workbench path when none
            // is configured.
            String path = ClientCfgService.getClientCfgData(MY_WORKSPACE_H5_URL,
                DEFAULT_MY_WORKSPACE_H5_URL);

            if (path == null) {
                MyCenterLog.info(TAG, "MyWorkspaceQueryUrlCallBack.onCallBackSuccess(), url == null");
                return;
            }

            // Same route as the points mall: the base address plus path goes in the "url" query
            // value with needback=1 and from=mycenter.
            Uri uri = Uri.parse("hwmycenter://com.huawei.mycenter/h5page")
                .buildUpon()
                .appendQueryParameter("needback", "1")
                .appendQueryParameter("from", "mycenter")
                .appendQueryParameter("url", value.concat(path))
                .build();
            new RouteRequest(context, uri).start();

            MyCenterLog.info(TAG, "MyWorkspaceQueryUrlCallBack.onCallBackSuccess, onNext()");
        }

        @Override
        public void onCallBackFail(int errorCode) {
            MyCenterLog.error(TAG, "MyWorkspaceQueryUrlCallBack.onCallBackFail:" + errorCode);
        }
    }
}
