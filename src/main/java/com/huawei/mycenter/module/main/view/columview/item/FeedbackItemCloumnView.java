/*
 * Shows a settings row that opens the feedback screen of the phone-service feedback SDK. When
 * tapped it first runs the base network check. A guest user is sent to login instead. If no
 * log-server key is preset, nothing opens. Otherwise it saves language, token, OS version and
 * log-server settings into the SDK, then launches the feedback screen from the host activity.
 */
package com.huawei.mycenter.module.main.view.columview.item;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.base.view.columview.SpaceMode;
import com.huawei.mycenter.util.FaqStarter;
import com.huawei.phoneservice.feedback.utils.SdkFeedbackProblemManager;
import com.huawei.phoneservice.feedbackcommon.utils.SdkProblemManager;

import unnamed.AccountService;
import unnamed.AccountUtils;
import unnamed.ApkPresetInfoManager;
import unnamed.ClickTracker;
import unnamed.HmsPackageHelper;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;

public class FeedbackItemCloumnView extends ItemCloumnView<Object> {
    private Activity activity;

    public FeedbackItemCloumnView(@NonNull Context context) {
        super(context);
        // The context is cast directly, so this row can only be built with an Activity context.
        // Any other context throws ClassCastException.
        this.activity = (Activity) context;
        setTitle(context.getString(R.string.mc_pop_item_problem));
        setIconWithVisibility(R.drawable.svg_emui_suggestion);
        setLineType(SpaceMode.BOTTOM_LINE);
        postItemHeight(ResourceUtil.getDimensionPixelSize(R.dimen.dp48));
    }

    @Override
    protected boolean checkNetworkAvailable() {

        if (super.checkNetworkAvailable()) {
            // A guest user is not shown feedback. The jump-out to the HMS package is reported and
            // the login flow starts instead.
            if (AccountUtils.isGuestMode()) {
                ClickTracker.reportJumpOut(context, HmsPackageHelper.getInstance().getHmsPackageName());
                String pkgName = HmsPackageHelper.getInstance().getHmsPackageName();
                MyCenterAnalytics.reportJumpOutThirdApp("",
                        "", pkgName, "Feedback", false);
                AccountService.getInstance().startLoginFlow(null);
                return false;
            }

            MyCenterAnalytics.reportMinePageClick("MYCENTER_CLICK_MINE_SUGGESTION");
            // The log-server key comes from preset APK info. If it is empty, the row logs an error
            // and does not open anything.
            String logServerSecretKey = ApkPresetInfoManager.getInstance().getApkPresetInfo("enc_log_sdk");
            if (TextUtils.isEmpty(logServerSecretKey)) {
                MyCenterLog.error("FeedbackItemCloumnView", "jumpFaq appKeyFaq is empty. cant jump to faq!");
                return false;
            }
            // The SDK reads these values when it opens, so they must all be saved before the
            // gotoFeedback call.
            SdkProblemManager.getSdk().saveSdk("language", FaqStarter.FaqDeviceInfo.getLanguageTag());
            SdkProblemManager.getSdk().saveSdk("accessToken", AccountService.getInstance().getAccessToken());
            SdkProblemManager.getSdk().saveSdk("logServerAppId", "YOUR_LOG_SERVER_APP_ID");
            SdkProblemManager.getSdk().saveSdk("logServerSecretKey", logServerSecretKey);
            SdkProblemManager.getSdk().saveSdk("osVersion", Build.VERSION.RELEASE);
            SdkProblemManager.getSdk().saveSdk("logServerPath", "feedbacklogs");

            ClickTracker.reportJumpOut(activity, HmsPackageHelper.getInstance().getHmsPackageName());
            SdkFeedbackProblemManager.getManager().gotoFeedback(activity, null, -1);
        }
        // Always returns false, whether feedback opened, login started or nothing happened.
        return false;
    }
}
