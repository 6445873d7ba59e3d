/*
 * Lets page script list share targets and trigger sharing, or hand share UI over to the hosting
 * web view screen. getShareItems maps configured shareList entries to localized ShareItem names.
 * It skips unknown types and one type whose app is not installed, and it always appends a More
 * item. share parses the JSON share info and dispatches by type string to ShareUtil, with a weak
 * reference to the activity. showShareDialog and updateShareInfo act only when the engine's
 * activity is a WebViewActivity with a fragment; otherwise they do nothing.
 */
package com.huawei.mycenter.module.base.js;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.R;
import com.huawei.mycenter.commonkit.bean.ShareInfo;
import com.huawei.mycenter.jssupport.JsEngine;
import com.huawei.mycenter.mcwebview.bean.ShareItem;
import com.huawei.mycenter.mcwebview.contract.js.v2.JSShare;
import com.huawei.mycenter.module.webview.view.WebViewActivity;
import com.huawei.mycenter.module.webview.view.WebViewFragment;
import com.huawei.mycenter.util.CastUtils;
import com.huawei.mycenter.util.JsonUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.MyCenterLog;
import unnamed.Route;
import unnamed.ShareInfoUpdater;
import unnamed.ShareUtil;
import unnamed.SysCfgUtil;

@Route(uri = JSShare.class)
public class JSShareImp implements JSShare {
    private static final String TAG = "JSShareImp";

    private JsEngine mJsEngine;

    @Override
    public String getShareItems() {
        // Returns an empty string, not an empty JSON array, when the activity is gone or no
        // shareList is configured.
        Activity activity = mJsEngine.getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            MyCenterLog.logError(TAG, "share, activity is null or finished or destroyed");
            return "";
        }

        String[] shareTypes = SysCfgUtil.getUrls("shareList");
        if (shareTypes == null) {
            MyCenterLog.logError(TAG, "getShareItems, shareList is null");
            return "";
        }

        List<ShareItem> shareItems = new ArrayList<>();
        // Items follow the configured order, and duplicate entries produce duplicate items. For
        // example, three entries where one is unrecognized yield two named items, with that entry
        // logged and skipped, followed by More.
        for (String shareType : shareTypes) {
            int stringRes;
            switch (shareType) {
                case "WechatSession":
                    stringRes = R.string.mc_share_weixin;
                    break;
                case "WechatTimeline":
                    stringRes = R.string.mc_share_moments;
                    break;
                case "Weibo":
                    stringRes = R.string.mc_share_sina_weibo;
                    break;
                case "MeeTime":
                    if (!ShareUtil.isMeeTimeInstalled(activity)) {
                        // Here continue advances the for loop, so this type gets no item.
                        continue;
                    }
                    stringRes = R.string.mc_share_mee_time;
                    break;
                default:
                    MyCenterLog.logError(TAG, "share, unknown shareType: " + shareType);
                    continue;
            }
            String name = activity.getResources().getString(stringRes);
            shareItems.add(new ShareItem(name, shareType));
        }
        // More is appended unconditionally, so even an empty shareList yields a one-item list.
        String more = activity.getResources().getString(R.string.mc_sub_title_more);
        shareItems.add(new ShareItem(more, "More"));

        return JsonUtil.toJsonString(shareItems);
    }

    public void setJsEngine(JsEngine jsEngine) {
        this.mJsEngine = jsEngine;
    }

    @Override
    public void share(String shareType, String strShareInfo) {
        if (TextUtils.isEmpty(shareType) || TextUtils.isEmpty(strShareInfo)) {
            MyCenterLog.logError(TAG, "share, shareType or shareInfo is empty");
            return;
        }

        ShareInfo shareInfo = JsonUtil.parseObjectAs(strShareInfo, ShareInfo.class);
        if (shareInfo == null) {
            MyCenterLog.logError(TAG, "share, shareInfo is null");
            return;
        }

        Activity activity = mJsEngine.getActivity();
        // Only a live FragmentActivity is accepted, because every share helper below takes a
        // WeakReference<FragmentActivity>.
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || !(activity instanceof FragmentActivity)) {
            MyCenterLog.logError(TAG, "share, activity is null or finished " +
                    "or destroyed or is not instanceof FragmentActivity");
            return;
        }
        // The activity is passed weakly, so the share call does not hold a strong reference to it.
        WeakReference<FragmentActivity> activityWeakReference = new WeakReference<>((FragmentActivity) activity);

        // Type strings must match those produced by getShareItems, including More; any other value
        // is logged and ignored.
        switch (shareType) {
            case "WechatSession":
                ShareUtil.shareToWechatSession(activityWeakReference, shareInfo);
                break;
            case "WechatTimeline":
                ShareUtil.shareToWechatTimeline(activityWeakReference, shareInfo);
                break;
            case "Weibo":
                ShareUtil.shareToWeibo(activityWeakReference, shareInfo);
                break;
            case "MeeTime":
                ShareUtil.shareToMeeTime(activityWeakReference, shareInfo);
                break;
            case "More":
                ShareUtil.shareToSystemMore(activityWeakReference, shareInfo);
                break;
            default:
                MyCenterLog.logError(TAG, "share, unknown shareType");
                break;
        }
    }

    @Override
    public void showShareDialog(String strShareInfo) {
        if (mJsEngine == null) {
            MyCenterLog.logError(TAG, "showShareDialog, mJsEngine is null");
            return;
        }
        // The null checks cover a host that is not a WebViewActivity or has no fragment; in either
        // case no dialog is shown.
        WebViewActivity webViewActivity = CastUtils.castTo(mJsEngine.getActivity(), WebViewActivity.class);
        if (webViewActivity != null) {
            WebViewFragment webViewFragment = webViewActivity.getWebFragment();
            if (webViewFragment != null) {
                webViewFragment.showShareDialog(strShareInfo);
            }
        }
    }

    @Override
    public void updateShareInfo(boolean isShared, String strShareInfo) {
        if (mJsEngine == null) {
            MyCenterLog.logError(TAG, "updateShareInfo, mJsEngine is null");
            return;
        }
        WebViewActivity webViewActivity = CastUtils.castTo(mJsEngine.getActivity(), WebViewActivity.class);
        if (webViewActivity != null) {
            // The fragment is used through its ShareInfoUpdater type, so the same WebViewFragment
            // that shows the dialog also receives the update.
            ShareInfoUpdater shareInfoUpdater = webViewActivity.getWebFragment();
            if (shareInfoUpdater != null) {
                shareInfoUpdater.updateShareInfo(isShared, strShareInfo);
            }
        }
    }
}
